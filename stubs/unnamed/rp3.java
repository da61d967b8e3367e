// Stand-in for a library timed-property owner (obfuscated, unidentified): only what AdRequestHolder's onTimedValue branch uses.
package unnamed;

public class rp3 {
    public Object I;

    public static void C(long time, TimedValue value, Object owner) {
    }
}
