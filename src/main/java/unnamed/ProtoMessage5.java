/*
 * A lite protobuf message with two string fields that defaults to empty strings and routes its
 * generic operations through dynamicMethod. A default instance is registered when the class loads,
 * and a parser built from it is created lazily on the first request for one.
 */
package unnamed;

public final class ProtoMessage5 extends ProtoLiteBase {
  private int bitField0;
  private String firstField = "";
  private String secondField = "";

  @Override
  public final Object dynamicMethod(
      int method,
      ProtoLiteBase other) {
    // IntEnums.toIndex maps the method code to the case index. Indexes without a case reach throw
    // null, which raises NullPointerException.
    switch (IntEnums.toIndex(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ProtoMessage5();
      }
      case 4: {
        return new ProtoMessage5Builder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: PARSER is read once without a lock and again under the class
        // lock, so concurrent first calls create exactly one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage5.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }


  private static final ProtoMessage5 DEFAULT_INSTANCE;
  static {
    ProtoMessage5 defaultInstance = new ProtoMessage5();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoLiteBase.registerDefaultInstance(
      ProtoMessage5.class, defaultInstance);
  }

  /**
   * volatile, so a parser published inside the lock is fully visible to threads that read it
   * without locking.
   */
  private static volatile MessageParser PARSER;

}
