/*
 * Immutable value pairing a session token with an app ID, with null-tolerant equality, a hash that
 * combines both fields, and a readable string form.
 */
package unnamed;

public final class OverlayUpdateRequest {

    public final String sessionToken;

    public final String appId;

    public OverlayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof OverlayUpdateRequest)) {
            return false;
        }

        OverlayUpdateRequest other = (OverlayUpdateRequest) o;
        // Fields are compared with equals, and two nulls count as equal.
        return (sessionToken == null ? other.sessionToken == null : sessionToken.equals(other.sessionToken))
                && (appId == null ? other.appId == null : appId.equals(other.appId));
    }

    @Override
    public final int hashCode() {
        // Starts from 1000003, XORs in the token hash, multiplies by 1000003, then XORs in the app
        // ID hash; a null field contributes 0.
        int hash = 1000003;
        hash = (hash ^ (sessionToken == null ? 0 : sessionToken.hashCode())) * 1000003;
        hash ^= (appId == null ? 0 : appId.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        int tokenLength = String.valueOf(sessionToken).length();
        int appIdLength = String.valueOf(appId).length();
        // Capacity is both value lengths plus 49 for the literal text before appId and 1 for the
        // closing brace, so the builder does not grow; null values print as "null", which
        // String.valueOf measures the same way.
        StringBuilder sb = new StringBuilder(tokenLength + 49 + appIdLength + 1);
        sb.append("OverlayDisplayUpdateRequest{sessionToken=").append(sessionToken).append(", appId=").append(appId);
        sb.append("}");
        return sb.toString();
    }
}
