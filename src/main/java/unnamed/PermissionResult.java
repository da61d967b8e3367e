/*
 * Two-valued result type whose only constants are GRANTED and DENIED.
 */
package unnamed;

public enum PermissionResult {

    GRANTED,

    DENIED,

}
