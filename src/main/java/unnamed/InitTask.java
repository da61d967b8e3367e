/*
 * Dispatches on kind to one short job and casts target to the type that kind expects, so a wrong
 * pairing fails with ClassCastException. The jobs are meant to be posted: kind 5 checks that the
 * activity is still alive before its three set-up steps, kinds 21 and 22 handle banners, kind 16
 * moves focus, and kinds 19 and 20 hand over or free a renderer's decoder surface. Any other kind
 * throws.
 */
package unnamed;

/**
 * Runnables posted by screens and views; kind picks the work. Kind 5: a binding activity's
 * remaining set-up after bindData (posted to its root view).
 */
public final class InitTask implements Runnable {
    public final int kind;
    public final Object target;

    public InitTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                BaseBindingActivity activity = (BaseBindingActivity) target;
                // A posted runnable can run after the activity has started finishing, so initData
                // and the listeners are skipped rather than run on a dying screen.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.initData();
                activity.setupObservers();
                activity.setupListeners();
                return;
            }
            case 21: {
                // ListVideoActivity: its banner, for users who have not bought.
                com.obrinex.cropvideo.screen.list_video.ListVideoActivity activity = (com.obrinex.cropvideo.screen.list_video.ListVideoActivity) target;
                ActivityListVideoBinding binding = (ActivityListVideoBinding) activity.getBinding();
                // Buyers get the banner area hidden. For others, the load is posted to
                // layoutBanner so that it runs on the UI thread once that view is attached.
                if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                    Assertions.hide(binding.layoutBanner);
                } else {
                    binding.layoutBanner.post(new DispatchRunnable(10, activity, binding.layoutBanner, binding));
                }
                return;
            }
            case 22:
                // ListVideoV2Activity: its banner, for users who have not bought.
                CommonUtils.loadBannerAd((com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity) target);
                return;
            case 16: {
                // TrimTimeDialogFragment: focus the start field once the sheet is shown.
                ActivityVideoTimeBinding binding = (ActivityVideoTimeBinding) target;
                binding.startMinute.requestFocus();
                return;
            }
            case 19: {
                // FilterRenderer: hands the new decoder Surface to its listener (the view's player).
                FilterRenderer renderer = (FilterRenderer) target;
                // params is null while no listener is set, and the surface is then not handed
                // over.
                if (renderer.params != null) {
                    renderer.params.invoke(renderer.surface);
                }
                return;
            }
            case 20: {
                // GLVideoView.release, on the GL thread: frees the renderer's decoder surface.
                FilterRenderer renderer = ((com.obrinex.cropvideo.opengl.GLVideoView) target).renderer;
                // Each resource is set to null right after it is released, so running this task a
                // second time releases nothing twice.
                if (renderer.surfaceTexture != null) {
                    renderer.surfaceTexture.release();
                    renderer.surfaceTexture = null;
                }
                if (renderer.surface != null) {
                    renderer.surface.release();
                    renderer.surface = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("InitTask kind " + kind + " has no work");
        }
    }
}
