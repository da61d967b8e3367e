// Stands in for an unidentified library's service holder that CommonUtils' volatile field types.
package unnamed;

public class AppServiceHolder {
}
