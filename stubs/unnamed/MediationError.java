// Stand-in for Google Mobile Ads AdError (not served): only what MultiRoleHolder's Pangle reward branch uses.
package unnamed;

public class MediationError {
    public final int code;
    public final String message;

    public MediationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
