/*
 * Inflates dialog_info_ads in onCreate and gives each of its three text views a
 * BannerDialogClickListener built from this dialog and a number, 0 for close, 1 for policy and 2
 * for remove ads; that listener holds the per-button behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obrinex.cropvideo.R;

/**
 * The "about these ads" dialog of the in-house ads: the policy link keeps it open, "remove all ads"
 * tells the callback and closes it, close closes it.
 */
public final class InfoAdsDialog extends Dialog {
    public AdListenerAdapter callback;

    public InfoAdsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info_ads);
        // The listeners are attached only after setContentView, because findViewById can only find
        // views once the layout is inflated.
        findViewById(R.id.tvCloseInfoAds).setOnClickListener(new BannerDialogClickListener(this, 0));
        findViewById(R.id.tvAdsPolicy).setOnClickListener(new BannerDialogClickListener(this, 1));
        findViewById(R.id.tvRemoveAds).setOnClickListener(new BannerDialogClickListener(this, 2));
    }
}
