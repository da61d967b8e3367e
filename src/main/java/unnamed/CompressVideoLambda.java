package unnamed;

import android.content.Intent;
import android.view.View;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;

public final class CompressVideoLambda implements UnaryFunction {

    public final CompressVideoActivity activity;

    public final int mode;

    public CompressVideoLambda(CompressVideoActivity activity, int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                final Intent it = (Intent) o;
                it.putExtra("EXTRA_FROM_SCREEN", "CompressVideo");
                it.putExtra("EXTRA_VALUE_EDIT", 2);
                it.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
                it.putExtra("EXTRA_VIDEO_PATH", this.activity.videoPath);
                Intent widthSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_WIDTH",
                        widthSource != null ? Integer.valueOf(widthSource.getIntExtra("EXTRA_VIDEO_WIDTH", 720)) : null);
                Intent heightSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_HEIGHT",
                        heightSource != null ? Integer.valueOf(heightSource.getIntExtra("EXTRA_VIDEO_HEIGHT", 1080)) : null);
                it.putExtra("EXTRA_QUALITY", this.activity.isLowQuality ? 880 : this.activity.isMediumQuality ? 920 : 980);
                Intent durationSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_DURATION",
                        durationSource != null ? Integer.valueOf(durationSource.getIntExtra("EXTRA_VIDEO_DURATION", 0)) : null);
                it.putExtra("EXTRA_IS_CAN_SHOW_INTER", !this.activity.hideInter);
                it.putExtra("EXTRA_VIDEO_TRIM_BITRATE", this.activity.trimBitrate);
                it.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", this.activity.trimFramerate);
                return UnitValue.INSTANCE;
            }

            case 1: {
                CompressVideoActivity it = this.activity;
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setTextColor(it.getColor(R.color.white));
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setTextColor(it.getColor(R.color.darkColor));
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setTextColor(it.getColor(R.color.darkColor));
                it.isHighQuality = true;
                it.isLowQuality = false;
                it.isMediumQuality = false;
                return UnitValue.INSTANCE;
            }

            case 2: {
                CompressVideoActivity it = this.activity;
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setTextColor(it.getColor(R.color.darkColor));
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setTextColor(it.getColor(R.color.white));
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setTextColor(it.getColor(R.color.darkColor));
                it.isHighQuality = false;
                it.isMediumQuality = true;
                it.isLowQuality = false;
                return UnitValue.INSTANCE;
            }

            case 3: {
                CompressVideoActivity it = this.activity;
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((CompressVideoBinding) it.getBinding()).tvQualityHigh.setTextColor(it.getColor(R.color.darkColor));
                ((CompressVideoBinding) it.getBinding()).tvQualityMedium.setTextColor(it.getColor(R.color.darkColor));
                ((CompressVideoBinding) it.getBinding()).tvQualityLow.setTextColor(it.getColor(R.color.white));
                it.isHighQuality = false;
                it.isMediumQuality = false;
                it.isLowQuality = true;
                return UnitValue.INSTANCE;
            }

            default: {
                this.activity.onRenderFinished();
                return UnitValue.INSTANCE;
            }
        }
    }
}
