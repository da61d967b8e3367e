/*
 * Handles the voice changer's buttons by kind and decides how Save proceeds. isLocked is the gate:
 * it is false for buyers and unlimited-pro users. Otherwise it is true when the selected option is
 * pro or the screen's pro badge is showing. A locked Save pauses playback and launches the paywall
 * through resultLauncher. An unlocked Save goes to moveToRender, either directly or from the ad
 * callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

/**
 * Voice changer buttons: 0 play/pause, 1 back, 2 Save. Saving with the pro voice selected opens
 * the paywall for users who have neither bought nor hold unlimited pro; otherwise Save renders,
 * after an interstitial when one is due.
 */
public final class VoiceChangeClickListener implements View.OnClickListener {
    public final VoiceChangeActivity activity;
    public final int kind;

    public VoiceChangeClickListener(VoiceChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** True when the selected voice is locked for this user. */
    public static boolean isLocked(VoiceChangeActivity activity) {
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") || activity.isUnlimitedPro()) {
            return false;
        }
        VoiceOption option = (VoiceOption) activity.voiceOptions.get(activity.selectedVoiceIndex);
        // Either condition locks Save, so a visible imgPro badge locks it even for a voice whose
        // option is not pro.
        return option.isPro || ((PreviewBinding) activity.getBinding()).imgPro.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View view) {
        VoiceChangeActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.player == null) {
                    return;
                }
                if (activity.player.isPlaying()) {
                    activity.pausePlayback();
                } else {
                    // Starting goes through setPlayWhenReady and sets the pause icon here, while
                    // pausing is left entirely to pausePlayback.
                    activity.player.setPlayWhenReady(true);
                    ((PreviewBinding) activity.getBinding()).icPlay.setImageResource(R.drawable.ic_pause_music);
                }
                return;
            case 1:
                activity.onBackPressed();
                return;
            default: {
                Bundle bundle = new Bundle();
                bundle.putString("voice", ((VoiceOption) activity.voiceOptions.get(activity.selectedVoiceIndex)).label);
                BaseActivity.logBundleEvent(bundle, "VoiceChangerScr_Save_Clicked");
                // The click is logged before this check, so a rapid second tap is still logged but
                // does nothing else.
                if (activity.isDoubleClick()) {
                    return;
                }
                if (isLocked(activity)) {
                    activity.pausePlayback();
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    intent.putExtra("EXTRA_IAP_SCREEN", "Pro_Voice_Changer");
                    // Launching through resultLauncher lets the screen act on the paywall's result
                    // when it returns.
                    activity.resultLauncher.launch(intent);
                    return;
                }
                // The ad is tried only for users who have not bought, when showInterAd is set, the
                // ad is loaded and the screen is not paused.
                if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && activity.showInterAd
                        && activity.getInterstitialAd().isLoaded() && !activity.paused) {
                    // The loading overlay goes up before the ad opens.
                    Assertions.show(((PreviewBinding) activity.getBinding()).layoutLoading);
                    activity.getInterstitialAd().maybeShowAd(activity, shown -> {
                        // Runs whatever the shown flag says, so Save always reaches the render
                        // screen.
                        activity.moveToRender();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    activity.moveToRender();
                }
            }
        }
    }
}
