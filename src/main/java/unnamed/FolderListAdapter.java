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

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

import java.util.ArrayList;
import java.util.List;

public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnFolderClickListener listener;

    // 0 uses item_folder with FolderViewHolder, any other value item_folder_v2 with VideoFolderViewHolder
    public final int mode;

    public Context context;

    public List folders;

    // ===== onCreateViewHolder =====

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false);
                int id;
                if ((CardView) ViewFinder.find(R.id.card_view, view) != null) {
                    if ((AppCompatImageView) ViewFinder.find(R.id.imgGo, view) != null) {
                        AppCompatImageView thumbView = (AppCompatImageView) ViewFinder.find(R.id.img_thumb, view);
                        if (thumbView != null) {
                            RelativeLayout rootView = (RelativeLayout) view;
                            AppCompatTextView nameView = (AppCompatTextView) ViewFinder.find(R.id.txt_name, view);
                            if (nameView != null) {
                                AppCompatTextView numberView = (AppCompatTextView) ViewFinder.find(R.id.txt_number, view);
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
                ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                break;
            default:
                View view2 = LayoutInflater.from((ListVideoV2Activity) context).inflate(R.layout.item_folder_v2, parent, false);
                int id2;
                if ((CardView) ViewFinder.find(R.id.card_view, view2) != null) {
                    if ((AppCompatImageView) ViewFinder.find(R.id.imgGo, view2) != null) {
                        AppCompatImageView thumb = (AppCompatImageView) ViewFinder.find(R.id.img_thumb, view2);
                        if (thumb != null) {
                            CardView cardView = (CardView) view2;
                            AppCompatTextView nameText = (AppCompatTextView) ViewFinder.find(R.id.txt_name, view2);
                            if (nameText != null) {
                                AppCompatTextView numberText = (AppCompatTextView) ViewFinder.find(R.id.txt_number, view2);
                                if (numberText != null) {
                                    VideoFolderItemBinding binding2 = new VideoFolderItemBinding(cardView, thumb, nameText, numberText, 8);
                                    return new VideoFolderViewHolder(this, binding2);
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
                ErrorReporter.report("Missing required view with ID: ".concat(view2.getResources().getResourceName(id2)));
                break;
        }

        return null;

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

                ImageRequestManager rm = com.bumptech.glide.a.b(ctx).c(ctx);

                ImageRequest loadedRequest = rm.load(
                        ((MediaFile) folderInfo3
                                .mediaItems
                                .get(0))
                                .uri
                );

                AppCompatImageView imageView = (AppCompatImageView) folderViewHolder.binding.thumb;

                loadedRequest.into(imageView);

                if (!FileUtils.isSamePath(Environment.getExternalStorageDirectory().getPath(), folderInfo3.path)) {
                    pathProcessing = folderInfo3.name;
                } else {
                    pathProcessing = "Root folder";
                }

                AppCompatTextView nameText = (AppCompatTextView) folderViewHolder.binding.nameText;
                nameText.setText(pathProcessing);

                ArrayList mediaItems = folderInfo3.mediaItems;
                AppCompatTextView numberText = (AppCompatTextView) folderViewHolder.binding.numberText;
                String str = "" + mediaItems.size();
                numberText.setText(str);

                ItemClickListener ic = new ItemClickListener(this, 0, folderViewHolder);
                View itemView = folderViewHolder.itemView;
                itemView.setOnClickListener(ic);

                break;
            default:
                VideoFolderViewHolder videoFolderViewHolder = (VideoFolderViewHolder) holder;

                FolderInfo folderInfo4 = (FolderInfo) ((ArrayList) folders).get(position);

                VideoFolderItemBinding binding = videoFolderViewHolder.binding;

                ArrayList items = folderInfo4.mediaItems;
                if (!items.isEmpty()) {
                    ListVideoV2Activity ctx2 = (ListVideoV2Activity) videoFolderViewHolder.adapter.context;
                    ImageRequestManager rm2 = com.bumptech.glide.a.b(ctx2).c(ctx2);
                    ImageRequest loadedRequest2 = rm2.load(((MediaFile) items.get(0)).uri);
                    AppCompatImageView thumb = (AppCompatImageView) binding.thumb;
                    loadedRequest2.into(thumb);
                }

                if (!FileUtils.isSamePath(Environment.getExternalStorageDirectory().getPath(), folderInfo4.path)) {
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

    public FolderListAdapter(Context context, ArrayList folders) {
        this.mode = 0;
        new ArrayList<>();
        this.context = context;
        this.folders = folders;
    }

    public FolderListAdapter() {
        this.mode = 1;
    }
}
