// Stand-in for a Play services RemoteCall (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

public interface eb {
    void accept(Object client, Object completionSource);
}
