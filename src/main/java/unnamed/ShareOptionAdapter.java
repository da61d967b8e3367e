/*
 * Shows the share targets held in items and routes each tap to share, which picks the receiving
 * app: the chosen package, else its first installed alternative, else the store page. share is
 * static and takes the screen as an argument, so it needs no adapter instance.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

import java.io.File;
import java.util.ArrayList;

/**
 * ViewVideoV2Activity's row of share targets. A tap shares the video to that app (or through the
 * system chooser for "share_more"); an app that isn't installed opens in the Play Store.
 */
public final class ShareOptionAdapter extends RecyclerView.Adapter<ShareOptionAdapter.Holder> {
    private final ViewVideoV2Activity activity;
    /**
     * Filled by the owner; changes show only after a notify call.
     */
    public final ArrayList<ShareOption> items = new ArrayList<>();

    public ShareOptionAdapter(ViewVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_video_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ShareOption option = items.get(position);
        holder.icon.setImageResource(option.iconRes);
        holder.title.setText(option.title);
        holder.itemView.setOnClickListener(v -> share(activity, option));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shares the screen's video; option null or "share_more" means the system chooser. */
    public static void share(ViewVideoV2Activity activity, ShareOption option) {
        // With no video there is nothing to share, so the tap does nothing and is not logged.
        if (activity.videoPath == null) {
            return;
        }
        AnalyticsHolder.logFeature("ResultPlayerRM_Share_Clicked", "share_to", option != null ? option.key : "share_more");
        // The authority must match the provider declared in the manifest, or this throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.obrinex.cropvideo.provider", new File(activity.videoPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type follows the extension: a .mp3 result is shared as audio.
        intent.setType(activity.videoPath.endsWith(".mp3") ? "audio/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (option == null || option.packageName == null || option.packageName.isEmpty()) {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.more)));
            return;
        }
        // The primary package wins when it is installed; otherwise the first installed alternative
        // is used, in list order.
        String target = installed(activity, option.packageName) ? option.packageName : null;
        if (target == null && option.altPackages != null) {
            for (String alt : option.altPackages) {
                if (installed(activity, alt)) {
                    target = alt;
                    break;
                }
            }
        }
        if (target == null) {
            // The store page is always for the primary package, even when alternatives exist.
            activity.openInPlayStore(option.packageName);
            return;
        }
        intent.setPackage(target);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.openInPlayStore(option.packageName);
        }
    }

    private static boolean installed(ViewVideoV2Activity activity, String packageName) {
        try {
            // Throws NameNotFoundException for unknown packages. On Android 11 and later, a
            // package hidden by package visibility also counts as not installed.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgOption);
            title = view.findViewById(R.id.txtOption);
        }
    }
}
