/*
 * Dispatches a ViewVideoActivity button click by kind, fixed at construction. Back tries the
 * interstitial first, then the cross-promotion controller held in pendingJob, and finishes here
 * only when neither shows. Share builds an ACTION_SEND intent for the video at videoUri.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ViewVideoActivity's buttons. kind 1: back, through the interstitial (or the cross-promotion ad)
 * for users who have not bought; the ad listener finishes the screen when the ad closes. kind 2:
 * delete. kind 3: share.
 */
public final class ViewVideoClickAction implements Function1<Object, Object> {
    private final ViewVideoActivity activity;
    private final int kind;

    public ViewVideoClickAction(ViewVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        ViewVideoActivity a = activity;
        switch (kind) {
            case 1:
                back(a);
                break;
            case 2:
                a.deleteVideoAndGoHome();
                break;
            // Every kind other than 1 and 2 shares, not only kind 3.
            default:
                share(a);
        }
        return Unit.INSTANCE;
    }

    private static void back(ViewVideoActivity a) {
        boolean purchased = PrefsUtil.getBoolean(a, "PREFS_PURCHASED");
        // The interstitial is offered only to users who have not bought, while the screen is not
        // paused and the ad is loaded.
        if (!purchased && !a.paused && a.getInterstitialAd().isLoaded()) {
            a.wasPlaying = true;
            Assertions.show(((VideoPreviewBinding) a.getBinding()).loadingLayout);
            a.getInterstitialAd().maybeShowAd(a, shown -> {
                // Only a failed show finishes here, so the screen never closes under an ad that is
                // showing.
                if (!shown) {
                    a.finish();
                }
                return Unit.INSTANCE;
            });
            return;
        }
        FullScreenAdController crossAd = a.pendingJob;
        // showAd's result is part of the test, so a controller that is ready but fails to show
        // still falls through to finish.
        if (!purchased && !a.paused && crossAd != null && crossAd.isReady() && AdChecker.canShow(a.getViewModel())
                && crossAd.showAd(a)) {
            return;
        }
        a.finish();
    }

    private static void share(ViewVideoActivity a) {
        // With no path there is nothing to share, so the click is ignored.
        if (a.videoUri == null) {
            return;
        }
        File file = new File(a.videoUri);
        Uri uri = file.exists() ? FileProvider.getUriForFile(a, "com.obrinex.cropvideo.provider", file) : Uri.parse(a.videoUri);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A path ending in .mp3 is offered as audio; anything else is offered as video.
        intent.setType(a.videoUri.endsWith(".mp3") ? "audio/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant, the receiving app could not open a content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        a.startActivity(Intent.createChooser(intent, null));
    }
}
