package unnamed;

public abstract class AdListenerAdapter {
    /** 
     * Called when the user clicks on "Remove All Ads".
     */
    public void onRemoveAllAdsClicked() {
    }
}
