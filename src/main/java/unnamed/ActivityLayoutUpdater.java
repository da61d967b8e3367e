/*
 * Reacts to a failed banner ad load on one of eleven screens by passing that screen's ad container
 * to a hide or collapse helper. The constructor pairs an activity with an integer screen type.
 * onAdFailedToLoad switches on that type, casts the activity to the matching screen class, reads
 * the container from its view binding and hands it to Assertions. The type and the activity must
 * agree, because a mismatch makes the cast throw ClassCastException.
 */
package unnamed;

import com.obrinex.libads.admob.banner.BannerAdListener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

public final class ActivityLayoutUpdater implements BannerAdListener {
    /**
     * Selects the branch in onAdFailedToLoad: 0 to 9 each map to one screen, and any other value,
     * negatives included, falls through to the VoiceChangeActivity branch.
     */
    public final int screenType;
    /**
     * Must be an instance of the screen class that screenType selects, since every branch casts it
     * without an instanceof check.
     */
    public final BaseBindingActivity activity;

    public ActivityLayoutUpdater(BaseBindingActivity activityToUpdate, int type) {
        screenType = type;
        activity = activityToUpdate;
    }

    @Override
    public void onAdFailedToLoad(String string) {
        // The error string is ignored, so screenType alone decides which container is affected.
        int i = screenType;
        BaseBindingActivity baseBindingActivity = activity;
        switch (i) {
            case 0:
                LinearLayoutCompat compressLayout = ((ActivityCompressVideoBinding) ((CompressVideoActivity) baseBindingActivity).getBinding()).layoutBanner;
                // getClass() acts as a null check: a missing binding view throws
                // NullPointerException here instead of inside the helper. The same step appears in
                // every branch.
                compressLayout.getClass();
                Assertions.hideView(compressLayout);
                return;
            case 1:
                LinearLayoutCompat compressV2Layout = ((ActivityCompressVideoV2Binding) ((CompressVideoV2Activity) baseBindingActivity).getBinding()).layoutBanner;
                compressV2Layout.getClass();
                Assertions.hideView(compressV2Layout);
                return;
            case 2:
                LinearLayoutCompat mp3Layout = ((ActivityTrimVideoBinding) ((ConvertToMp3Activity) baseBindingActivity).getBinding()).bannerContainer;
                mp3Layout.getClass();
                // Types 2, 3 and 8 go through collapseView; every other branch uses hideView.
                Assertions.collapseView(mp3Layout);
                return;
            case 3:
                LinearLayoutCompat enhanceLayout = ((EnhanceVideoBinding) ((EnhanceVideoActivity) baseBindingActivity).getBinding()).layoutAds;
                enhanceLayout.getClass();
                Assertions.collapseView(enhanceLayout);
                return;
            case 4:
                LinearLayoutCompat myVideosLayout = ((ActivityMyVideoBinding) ((MyVideosActivity) baseBindingActivity).getBinding()).layoutBanner;
                myVideosLayout.getClass();
                Assertions.hideView(myVideosLayout);
                return;
            case 5:
                FrameLayout previewLayout = ((CropVideoBinding) ((PreviewActivity) baseBindingActivity).getBinding()).layoutAds;
                previewLayout.getClass();
                Assertions.hideView(previewLayout);
                return;
            case 6:
                FrameLayout previewV2Layout = ((ActivityPreviewBinding) ((PreviewV2Activity) baseBindingActivity).getBinding()).containerAdLayout;
                previewV2Layout.getClass();
                Assertions.hideView(previewV2Layout);
                return;
            case 7:
                LinearLayoutCompat renderLayout = ((DialogPermissionBinding) ((RenderActivity) baseBindingActivity).getBinding()).layoutAds;
                renderLayout.getClass();
                Assertions.hideView(renderLayout);
                return;
            case 8:
                LinearLayoutCompat trimLayout = ((ActivityTrimVideoNewBinding) ((TrimVideoActivity) baseBindingActivity).getBinding()).bannerContainer;
                trimLayout.getClass();
                Assertions.collapseView(trimLayout);
                return;
            case 9:
                // The crop screen has two ad views, the layoutAds container and viewBottomAd, and
                // each is null-checked and passed to hideView.
                VideoCropActivity cropActivity = (VideoCropActivity) baseBindingActivity;
                LinearLayoutCompat cropLayout = ((CropVideoBinding2) cropActivity.getBinding()).layoutAds;
                cropLayout.getClass();
                Assertions.hideView(cropLayout);
                View cropView = ((CropVideoBinding2) cropActivity.getBinding()).viewBottomAd;
                cropView.getClass();
                Assertions.hideView(cropView);
                return;
            default:
                // Reached for any type outside 0 to 9, so an unexpected value ends in a cast to
                // VoiceChangeActivity.
                LinearLayoutCompat voiceLayout = ((PreviewBinding) ((VoiceChangeActivity) baseBindingActivity).getBinding()).layoutAds;
                voiceLayout.getClass();
                Assertions.hideView(voiceLayout);
        }
    }
}
