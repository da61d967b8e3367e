package unnamed;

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

public final class ActivityLayoutUpdater extends CommonUtils {
    public final int screenType;
    public final BaseBindingActivity activity;

    public ActivityLayoutUpdater(BaseBindingActivity activityToUpdate, int type) {
        super();
        screenType = type;
        activity = activityToUpdate;
    }

    @Override
    public void updateLayout(String string) {
        int i = screenType;
        BaseBindingActivity baseBindingActivity = activity;
        switch (i) {
            case 0:
                LinearLayoutCompat compressLayout = ((CompressVideoBinding) ((CompressVideoActivity) baseBindingActivity).getBinding()).containerLayout;
                compressLayout.getClass();
                Assertions.hideView(compressLayout);
                return;
            case 1:
                LinearLayoutCompat compressV2Layout = ((CompressVideoV2Binding) ((CompressVideoV2Activity) baseBindingActivity).getBinding()).containerLayout;
                compressV2Layout.getClass();
                Assertions.hideView(compressV2Layout);
                return;
            case 2:
                LinearLayoutCompat mp3Layout = ((ConvertToMp3Binding) ((ConvertToMp3Activity) baseBindingActivity).getBinding()).containerLayout;
                mp3Layout.getClass();
                Assertions.collapseView(mp3Layout);
                return;
            case 3:
                LinearLayoutCompat enhanceLayout = ((EnhanceVideoBinding) ((EnhanceVideoActivity) baseBindingActivity).getBinding()).containerLayout;
                enhanceLayout.getClass();
                Assertions.collapseView(enhanceLayout);
                return;
            case 4:
                LinearLayoutCompat myVideosLayout = ((MyVideosBinding) ((MyVideosActivity) baseBindingActivity).getBinding()).containerLayout;
                myVideosLayout.getClass();
                Assertions.hideView(myVideosLayout);
                return;
            case 5:
                FrameLayout previewLayout = ((PreviewBinding) ((PreviewActivity) baseBindingActivity).getBinding()).containerLayout;
                previewLayout.getClass();
                Assertions.hideView(previewLayout);
                return;
            case 6:
                FrameLayout previewV2Layout = ((PreviewV2Binding) ((PreviewV2Activity) baseBindingActivity).getBinding()).containerLayout;
                previewV2Layout.getClass();
                Assertions.hideView(previewV2Layout);
                return;
            case 7:
                LinearLayoutCompat renderLayout = ((RenderBinding) ((RenderActivity) baseBindingActivity).getBinding()).containerLayout;
                renderLayout.getClass();
                Assertions.hideView(renderLayout);
                return;
            case 8:
                LinearLayoutCompat trimLayout = ((TrimVideoBinding) ((TrimVideoActivity) baseBindingActivity).getBinding()).containerLayout;
                trimLayout.getClass();
                Assertions.collapseView(trimLayout);
                return;
            case 9:
                VideoCropActivity cropActivity = (VideoCropActivity) baseBindingActivity;
                LinearLayoutCompat cropLayout = ((VideoCropBinding) cropActivity.getBinding()).containerLayout;
                cropLayout.getClass();
                Assertions.hideView(cropLayout);
                View cropView = ((VideoCropBinding) cropActivity.getBinding()).containerView;
                cropView.getClass();
                Assertions.hideView(cropView);
                return;
            default:
                LinearLayoutCompat voiceLayout = ((VoiceChangeBinding) ((VoiceChangeActivity) baseBindingActivity).getBinding()).containerLayout;
                voiceLayout.getClass();
                Assertions.hideView(voiceLayout);
        }
    }
}
