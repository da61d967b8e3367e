/*
 * A Kotlin function object whose mode picks one action on a compress-video screen. Mode 0 fills an
 * Intent with the settings for the next screen, modes 1 to 3 select the high, medium or low
 * quality option, and any other mode starts the storage check and render. The selection modes and
 * mode 0 share state through the activity's three quality flags: modes 1 to 3 set them, and mode 0
 * reads them to choose the quality value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.view.View;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;

public final class CompressVideoLambda implements Function1<Object, Object> {

    public final CompressVideoActivity activity;

    /**
     * Fixed at construction; chooses the branch that invoke() runs.
     */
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
                // The argument must be an Intent. The extras are written into it in place, and the
                // function returns Unit rather than the Intent.
                final Intent it = (Intent) o;
                it.putExtra("EXTRA_FROM_SCREEN", "CompressVideo");
                it.putExtra("EXTRA_VALUE_EDIT", 2);
                it.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
                it.putExtra("EXTRA_VIDEO_PATH", this.activity.videoPath);
                // Width, height and duration are copied from the activity's own launch intent,
                // defaulting to 720, 1080 and 0 when the extra is absent. If the activity has no
                // intent at all, the extra is stored as null.
                Intent widthSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_WIDTH",
                        widthSource != null ? Integer.valueOf(widthSource.getIntExtra("EXTRA_VIDEO_WIDTH", 720)) : null);
                Intent heightSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_HEIGHT",
                        heightSource != null ? Integer.valueOf(heightSource.getIntExtra("EXTRA_VIDEO_HEIGHT", 1080)) : null);
                // Low gives 880 and medium 920; high, or no flag set, gives 980. Low is tested
                // first, so if both low and medium were true the value would be 880.
                it.putExtra("EXTRA_QUALITY", this.activity.isLowQuality ? 880 : this.activity.isMediumQuality ? 920 : 980);
                Intent durationSource = this.activity.getIntent();
                it.putExtra("EXTRA_VIDEO_DURATION",
                        durationSource != null ? Integer.valueOf(durationSource.getIntExtra("EXTRA_VIDEO_DURATION", 0)) : null);
                // The extra is the negation of showInterAfterRender, so true on the activity puts
                // false here.
                it.putExtra("EXTRA_IS_CAN_SHOW_INTER", !this.activity.showInterAfterRender);
                it.putExtra("EXTRA_VIDEO_TRIM_BITRATE", this.activity.trimBitrate);
                it.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", this.activity.trimFramerate);
                return Unit.INSTANCE;
            }

            case 1: {
                // Each selection mode restyles all three buttons. The chosen one gets the selected
                // background and white text, and the other two get the plain background and dark
                // text.
                CompressVideoActivity it = this.activity;
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setTextColor(it.getColor(R.color.white));
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setTextColor(it.getColor(R.color.darkColor));
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setTextColor(it.getColor(R.color.darkColor));
                // Exactly one flag ends up true in each selection mode, and mode 0 reads these
                // flags to pick EXTRA_QUALITY.
                it.isHighQuality = true;
                it.isLowQuality = false;
                it.isMediumQuality = false;
                return Unit.INSTANCE;
            }

            case 2: {
                CompressVideoActivity it = this.activity;
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setTextColor(it.getColor(R.color.darkColor));
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setTextColor(it.getColor(R.color.white));
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setTextColor(it.getColor(R.color.darkColor));
                it.isHighQuality = false;
                it.isMediumQuality = true;
                it.isLowQuality = false;
                return Unit.INSTANCE;
            }

            case 3: {
                CompressVideoActivity it = this.activity;
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setBackgroundResource(R.drawable.shape_bg_quality_compress_selected);
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setBackgroundResource(R.drawable.shape_bg_quality_compress);
                ((ActivityCompressVideoBinding) it.getBinding()).tvHigh.setTextColor(it.getColor(R.color.darkColor));
                ((ActivityCompressVideoBinding) it.getBinding()).tvMedium.setTextColor(it.getColor(R.color.darkColor));
                ((ActivityCompressVideoBinding) it.getBinding()).tvLow.setTextColor(it.getColor(R.color.white));
                it.isHighQuality = false;
                it.isMediumQuality = false;
                it.isLowQuality = true;
                return Unit.INSTANCE;
            }

            default: {
                // Runs for every mode other than 0 to 3.
                this.activity.checkStorageAndRender();
                return Unit.INSTANCE;
            }
        }
    }
}
