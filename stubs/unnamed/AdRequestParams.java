// Stands in for GMS common's ClientSettings (not served), a parameter of CommonUtils.createClient.
package unnamed;

public class AdRequestParams {
}
