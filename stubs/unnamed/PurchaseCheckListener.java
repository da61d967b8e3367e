// Stands in for a library callback told whether any purchase was found (billing wrapper internal).
package unnamed;

public interface PurchaseCheckListener {
    void onResult(boolean hasPurchases);
}
