/*
 * A lite protobuf message with three private fields whose generic operations are dispatched
 * through dynamicMethod. A static default instance is created and registered when the class loads.
 */
package unnamed;

public final  class ProtoFlags extends
    CompactMessageBase {
  private int versionCode;
  private int flags;
  private boolean enabled;

  @Override
  public final Object dynamicMethod(
      int method) {
    // method is shifted down by one. Argument 1 returns the initialized flag 1, 3 the message
    // info, 4 a new instance, 5 a builder and 6 the default instance. Argument 2 or any other
    // value reaches throw null, which raises NullPointerException.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            StringConstants.FIELD_NAME,
            "",
          };
          return new CompactMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoFlags();
      }
      case 4: {
        return new ProtoFlagsBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    throw null;
  }


  private static final ProtoFlags DEFAULT_INSTANCE;
  static {
    ProtoFlags defaultInstance = new ProtoFlags();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens once, in the static initializer, so the base class can look up the
    // default instance by class.
    CompactMessageBase.registerDefaultInstance(
      ProtoFlags.class, defaultInstance);
  }


}
