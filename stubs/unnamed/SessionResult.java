// Stands in for a Firebase Crashlytics internal result value (not served): a type only.
package unnamed;

public class SessionResult {
}
