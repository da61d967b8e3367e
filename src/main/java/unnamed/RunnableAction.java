/*
 * Runs one AdController operation chosen by actionId, so a single Runnable class can be posted for
 * several tasks.
 */
package unnamed;

public final class RunnableAction implements Runnable {

    public final int actionId;
    public final AdController target;

    public RunnableAction(AdController target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        AdController ad = this.target;
        // Codes 0, 1, 4 and 6 all destroy the ad, 2 pauses it, 3 resumes it and 5 sends
        // onSdkImpression with a new ParamMap(0). Any other code, including a negative one, calls
        // onDefaultAction.
        switch (this.actionId) {
            case 0: {
                ad.destroy();
                break;
            }
            case 1: {
                ad.destroy();
                break;
            }
            case 2: {
                ad.onPause();
                break;
            }
            case 3: {
                ad.onResume();
                break;
            }
            case 4: {
                ad.destroy();
                break;
            }
            case 5: {
                ad.sendEvent("onSdkImpression", new ParamMap(0));
                break;
            }
            case 6: {
                ad.destroy();
                break;
            }
            default: {
                ad.onDefaultAction();
            }
        }
    }

}
