/*
 * Shows folders in a RecyclerView, each row with a Glide-loaded thumbnail of the folder's first
 * media item, a display name and the number of media items. The mode field is fixed by whichever
 * constructor ran, and it selects one of two row layouts and bind paths. Both paths build a
 * FolderItemBinding by looking up each required child view and throw NullPointerException naming
 * the first one missing. Each bind sets a new ItemClickListener on the row, passing the adapter, a
 * branch code and the holder.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called with the tapped folder's position. */
    public Function1 onItemClick;

    // 0 uses item_folder with FolderViewHolder, any other value item_folder_v2 with FolderViewHolder
    public final int mode;

    /**
     * Used to inflate rows and as the Glide context; mode 1 casts it to ListVideoV2Activity, so
     * there it must be that activity.
     */
    public Context context;

    /**
     * Each element must be a FolderInfo; mode 1 also casts the list itself to ArrayList.
     */
    public List folders;

    // ===== onCreateViewHolder =====

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false);
                int id;
                // The required views are checked in the order card_view, imgGo, img_thumb,
                // txt_name, txt_number, and the first one not found becomes the id reported below.
                // card_view and imgGo are only checked for presence and are not kept in the
                // binding.
                if ((CardView) view.findViewById(R.id.card_view) != null) {
                    if ((AppCompatImageView) view.findViewById(R.id.imgGo) != null) {
                        AppCompatImageView thumbView = (AppCompatImageView) view.findViewById(R.id.img_thumb);
                        if (thumbView != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            RelativeLayout rootView = (RelativeLayout) view;
                            AppCompatTextView nameView = (AppCompatTextView) view.findViewById(R.id.txt_name);
                            if (nameView != null) {
                                AppCompatTextView numberView = (AppCompatTextView) view.findViewById(R.id.txt_number);
                                if (numberView != null) {
                                    FolderItemBinding binding = new FolderItemBinding(rootView, thumbView, nameView, numberView, 8, false);
                                    return new FolderViewHolder(this, binding);
                                }
                                id = R.id.txt_number;
                            } else {
                                id = R.id.txt_name;
                            }
                        } else {
                            id = R.id.img_thumb;
                        }
                    } else {
                        id = R.id.imgGo;
                    }
                } else {
                    id = R.id.card_view;
                }
                // Reports the full resource name of the missing id, for example the txt_name entry
                // when only that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:
                // Same lookups as mode 0, but against item_folder_v2, whose root must be a
                // CardView.
                View view2 = LayoutInflater.from((ListVideoV2Activity) context).inflate(R.layout.item_folder_v2, parent, false);
                int id2;
                if ((CardView) view2.findViewById(R.id.card_view) != null) {
                    if ((AppCompatImageView) view2.findViewById(R.id.imgGo) != null) {
                        AppCompatImageView thumb = (AppCompatImageView) view2.findViewById(R.id.img_thumb);
                        if (thumb != null) {
                            CardView cardView = (CardView) view2;
                            AppCompatTextView nameText = (AppCompatTextView) view2.findViewById(R.id.txt_name);
                            if (nameText != null) {
                                AppCompatTextView numberText = (AppCompatTextView) view2.findViewById(R.id.txt_number);
                                if (numberText != null) {
                                    FolderItemBinding binding2 = new FolderItemBinding(cardView, thumb, nameText, numberText, 8, false);
                                    return new FolderViewHolder(this, binding2);
                                }
                                id2 = R.id.txt_number;
                            } else {
                                id2 = R.id.txt_name;
                            }
                        } else {
                            id2 = R.id.img_thumb;
                        }
                    } else {
                        id2 = R.id.imgGo;
                    }
                } else {
                    id2 = R.id.card_view;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(id2)));
        }

    }

    // ===== onBindViewHolder =====

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String pathProcessing;
        switch (this.mode) {
            case 0:
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;

                FolderInfo folderInfo3 = (FolderInfo) folders.get(position);

                Context ctx = folderViewHolder.adapter.context;

                RequestManager rm = Glide.with(ctx);

                // Requires at least one media item: an empty mediaItems list makes get(0) throw
                // IndexOutOfBoundsException.
                RequestBuilder loadedRequest = rm.load(
                        ((MediaItem) folderInfo3
                                .mediaItems
                                .get(0))
                                .uri
                );

                AppCompatImageView imageView = (AppCompatImageView) folderViewHolder.binding.thumb;

                loadedRequest.into(imageView);

                // A folder whose path equals the external storage directory's path is labelled
                // "Root folder"; any other folder shows its name.
                if (!Objects.equals(Environment.getExternalStorageDirectory().getPath(), folderInfo3.path)) {
                    pathProcessing = folderInfo3.name;
                } else {
                    pathProcessing = "Root folder";
                }

                AppCompatTextView nameText = (AppCompatTextView) folderViewHolder.binding.nameText;
                nameText.setText(pathProcessing);

                ArrayList mediaItems = folderInfo3.mediaItems;
                AppCompatTextView numberText = (AppCompatTextView) folderViewHolder.binding.numberText;
                // The count is shown as plain decimal text, so 12 items give "12".
                String str = "" + mediaItems.size();
                numberText.setText(str);

                // setOnClickListener replaces the listener left from the row's earlier use, so a
                // recycled row reports its current holder; mode 0 passes 0 here and mode 1 passes
                // 1.
                ItemClickListener ic = new ItemClickListener(this, 0, folderViewHolder);
                View itemView = folderViewHolder.itemView;
                itemView.setOnClickListener(ic);

                break;
            default:
                FolderViewHolder videoFolderViewHolder = (FolderViewHolder) holder;

                FolderInfo folderInfo4 = (FolderInfo) ((ArrayList) folders).get(position);

                FolderItemBinding binding = videoFolderViewHolder.binding;

                ArrayList items = folderInfo4.mediaItems;
                // Unlike mode 0, an empty folder skips the thumbnail load and leaves the image
                // view as it was.
                if (!items.isEmpty()) {
                    ListVideoV2Activity ctx2 = (ListVideoV2Activity) videoFolderViewHolder.adapter.context;
                    RequestManager rm2 = Glide.with(ctx2);
                    RequestBuilder loadedRequest2 = rm2.load(((MediaItem) items.get(0)).uri);
                    AppCompatImageView thumb = (AppCompatImageView) binding.thumb;
                    loadedRequest2.into(thumb);
                }

                if (!Objects.equals(Environment.getExternalStorageDirectory().getPath(), folderInfo4.path)) {
                    pathProcessing = folderInfo4.name;
                } else {
                    pathProcessing = "Root folder";
                }

                AppCompatTextView nameView = (AppCompatTextView) binding.nameText;
                nameView.setText(pathProcessing);

                AppCompatTextView numberTextView = (AppCompatTextView) binding.numberText;

                int size = items.size();
                String sizeStr = String.valueOf(size);
                numberTextView.setText(sizeStr);

                itemView = videoFolderViewHolder.itemView;

                ItemClickListener ic2 = new ItemClickListener(this, 1, videoFolderViewHolder);
                itemView.setOnClickListener(ic2);
                break;
        }
    }

    // ===== getItemCount =====

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return folders.size();
            default:
                return ((ArrayList) folders).size();
        }
    }

    /**
     * Sets mode 0 and keeps the given list by reference, so the adapter sees later changes to it
     * once it is notified.
     */
    public FolderListAdapter(Context context, ArrayList folders) {
        this.mode = 0;
        new ArrayList<>();
        this.context = context;
        this.folders = folders;
    }

    /**
     * Sets mode 1 only; context and folders stay null here and must be assigned before
     * RecyclerView counts or binds rows.
     */
    public FolderListAdapter() {
        this.mode = 1;
    }
}
