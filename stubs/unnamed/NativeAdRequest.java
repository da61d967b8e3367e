// Stands in for an AppLovin SDK internal (native ad load request, not served): a type only.
package unnamed;

public class NativeAdRequest {
}
