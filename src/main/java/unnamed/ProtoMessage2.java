/*
 * Message class that creates one default instance when loaded and passes it to o37.k. Its f method
 * answers by case: byte 1 for 1, a ProtoRawInfo2 listing field entries and verifiers for 3, a
 * fresh instance for 4, a ProtoNewBuilder around the default instance for 5, and the default
 * instance for 6; any other value, 2 included, throws a NullPointerException.
 */
package unnamed;

public final class ProtoMessage2 extends o37 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        o37.k(ProtoMessage2.class, defaultInstance);
    }

    // Field names are resolved by name from the message info.
    private int zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzh;
    private int zzi;
    private int zzj;

    @Override
    public final Object f(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoRawInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.VERIFIER, "", "", "", UninitializedMarker.SECOND, "", JobKey.VERIFIER, "", UninitializedMarker.FIRST});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoNewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
