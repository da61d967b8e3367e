// Stand-in for the Google Mobile Ads Pangle mediation error factory (not served): only what MultiRoleHolder's Pangle reward branch uses.
package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static MediationError create(int code, String message) {
        return new MediationError(code, message);
    }
}
