/*
 * Turns an inflated layout's root view into its binding object for the data binding library. The
 * static table maps each R.layout id to a local index from 1 to 52, and getDataBinder switches on
 * that index, compares the root view's plain tag with one exact string, and builds the binding
 * class that case names. Root-only cases pass just the view to a one-argument constructor.
 * Expanded cases read a slot array from GeneratedBindingAccess.mapBindings, cast each slot,
 * construct the binding, set dirtyFlags, clear plain tags, store the binding under
 * R.id.dataBinding, then call invalidateAll() or GeneratedBindingAccess.requestRebind. The table
 * is the only state, filled once at class load and read by both getDataBinder overloads;
 * getLayoutId and convertBrIdToString return 0 and null for every input.
 */
package com.obrinex.cropvideo;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.GeneratedBindingAccess;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.widget.TextViewGradient2;
import com.obrinex.cropvideo.widget.TextViewGradient6;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoCropBinding;
import unnamed.LayoutPaywall15AllFeatureBinding;
import unnamed.ItemShareV2HorizontalBinding;
import unnamed.CropVideoBinding;
import unnamed.LayoutPaywall15Binding;
import unnamed.DialogNoInternetPaywallBinding;
import unnamed.ActivityPreviewBinding;
import unnamed.LayoutPaywall7Binding;
import unnamed.DialogPremiumBinding;
import unnamed.DialogPermissionBinding;
import unnamed.LayoutPaywall8Binding;
import unnamed.ResultBinding;
import unnamed.LayoutDialogBillingOffer1Binding;
import unnamed.LayoutPaywall9Binding;
import unnamed.DialogRenderFailedBinding;
import unnamed.LayoutDialogBillingOffer2Binding;
import unnamed.DialogSaveChangeEnhanceBinding;
import unnamed.FragmentOnboardOneBinding;
import unnamed.NativeAdViewBinding;
import unnamed.LayoutDialogBillingOffer4Binding;
import unnamed.FragmentOnboardThreeBinding;
import unnamed.ActivitySettingBinding;
import unnamed.LayoutDialogBillingOffer5Binding;
import unnamed.FragmentBottomStorageGotoSettingBinding;
import unnamed.FragmentOnboardTwoBinding;
import unnamed.ActivityAboutUsBinding;
import unnamed.ActivityStartBinding;
import unnamed.AllowPermissionBinding;
import unnamed.ActivityTrimVideoBinding;
import unnamed.ItemContinueEditBinding;
import unnamed.LayoutDialogCancelBinding;
import unnamed.DialogDirectAnotherAppBinding;
import unnamed.ActivityCompressVideoBinding;
import unnamed.ActivityTrimVideoNewBinding;
import unnamed.LayoutDialogProgressCompressBinding;
import unnamed.FragmentCollectionAllBinding;
import unnamed.ActivityCompressVideoV2Binding;
import unnamed.CropVideoBinding2;
import unnamed.ItemDateMyVideosBinding;
import unnamed.EnhanceVideoBinding;
import unnamed.VideoPreviewBinding;
import unnamed.ActivityVideoTimeBinding;
import unnamed.ActivityListVideoBinding;
import unnamed.ViewVideoV2Binding;
import unnamed.ListVideoBinding;
import unnamed.PreviewBinding;
import unnamed.ItemMyVideosBinding;
import unnamed.CropVideoBinding3;
import unnamed.LayoutPaywall12Binding;
import unnamed.Checks;
import unnamed.ActivityMyVideoBinding;
import unnamed.ItemPreviewV2FeatureBinding;
import unnamed.BundleFactory;
import unnamed.DialogImproveVideoShareBinding;

/**
 * Holds no instance fields: the lookup table and the index constants are static, so any number of
 * instances share one table and give identical answers. collectDependencies and both getDataBinder
 * overloads are final; getLayoutId and convertBrIdToString are not, and each returns a constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 rather than 0 because SparseIntArray.get answers 0 for a key it
     * does not hold, and getDataBinder reads 0 as a layout outside this table. Each constant must
     * be distinct, since Java rejects two case labels with the same value. Each one must also
     * equal the value put for its layout below, or a view of that layout reaches the wrong case
     * and fails that case's tag check.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;

    private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 2;

    private static final int LAYOUT_ACTIVITYCOMPRESSVIDEOV2 = 3;

    private static final int LAYOUT_ACTIVITYENHANCEVIDEO = 4;

    private static final int LAYOUT_ACTIVITYLISTVIDEO = 5;

    private static final int LAYOUT_ACTIVITYLISTVIDEOV2 = 6;

    /**
     * Index 7 belongs to activity_main, but its case builds CropVideoBinding3. The constant names
     * follow the layout file names, while the binding class each index leads to is set only by the
     * switch in getDataBinder. Read the case, not the constant, to learn which class a layout
     * produces.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 7;

    private static final int LAYOUT_ACTIVITYMYVIDEO = 8;

    private static final int LAYOUT_ACTIVITYONBOARD = 9;

    private static final int LAYOUT_ACTIVITYPREVIEW = 10;

    private static final int LAYOUT_ACTIVITYPREVIEWV2 = 11;

    private static final int LAYOUT_ACTIVITYRENDER = 12;

    private static final int LAYOUT_ACTIVITYSETTING = 13;

    private static final int LAYOUT_ACTIVITYSTART = 14;

    private static final int LAYOUT_ACTIVITYTRIMVIDEO = 15;

    private static final int LAYOUT_ACTIVITYTRIMVIDEONEW = 16;

    private static final int LAYOUT_ACTIVITYVIDEOCROP = 17;

    private static final int LAYOUT_ACTIVITYVIEWVIDEO = 18;

    private static final int LAYOUT_ACTIVITYVIEWVIDEOV2 = 19;

    private static final int LAYOUT_ACTIVITYVOICECHANGER = 20;

    /**
     * Indices 21 to 27 cover the dialog layouts. Of these, 22, 25, 26 and 27 map and cast child
     * views inside this class. 21, 23 and 24 hand only the root view to a one-argument
     * constructor.
     */
    private static final int LAYOUT_DIALOGDIRECTANOTHERAPP = 21;

    private static final int LAYOUT_DIALOGIMPROVEVIDEOSHARE = 22;

    private static final int LAYOUT_DIALOGNOINTERNETPAYWALL = 23;

    private static final int LAYOUT_DIALOGPREMIUM = 24;

    private static final int LAYOUT_DIALOGRENDERDONE = 25;

    private static final int LAYOUT_DIALOGRENDERFAILED = 26;

    private static final int LAYOUT_DIALOGSAVECHANGEENHANCE = 27;

    private static final int LAYOUT_FRAGMENTBOTTOMSTORAGEGOTOSETTING = 28;

    private static final int LAYOUT_FRAGMENTBOTTOMSTORAGEPERMISSION = 29;

    private static final int LAYOUT_FRAGMENTCOLLECTIONALL = 30;

    private static final int LAYOUT_FRAGMENTONBOARDONE = 31;

    private static final int LAYOUT_FRAGMENTONBOARDTHREE = 32;

    private static final int LAYOUT_FRAGMENTONBOARDTWO = 33;

    /**
     * Among the item layouts, 34 to 38, only 36 (item_my_videos) takes the root-only constructor.
     * The other four map between three and five slots each and end with invalidateAll().
     */
    private static final int LAYOUT_ITEMCONTINUEEDIT = 34;

    private static final int LAYOUT_ITEMDATEMYVIDEOS = 35;

    private static final int LAYOUT_ITEMMYVIDEOS = 36;

    private static final int LAYOUT_ITEMPREVIEWV2FEATURE = 37;

    private static final int LAYOUT_ITEMSHAREV2HORIZONTAL = 38;

    private static final int LAYOUT_LAYOUTDIALOGBILLINGOFFER1 = 39;

    private static final int LAYOUT_LAYOUTDIALOGBILLINGOFFER2 = 40;

    private static final int LAYOUT_LAYOUTDIALOGBILLINGOFFER4 = 41;

    private static final int LAYOUT_LAYOUTDIALOGBILLINGOFFER5 = 42;

    private static final int LAYOUT_LAYOUTDIALOGCANCEL = 43;

    private static final int LAYOUT_LAYOUTDIALOGPROGRESSCOMPRESS = 44;

    /**
     * Index 45 is layout_editing_trim_time, whose case builds ActivityVideoTimeBinding. It is
     * another place where the binding class name does not echo the layout name, so searches by
     * layout name will not find the class.
     */
    private static final int LAYOUT_LAYOUTEDITINGTRIMTIME = 45;

    /**
     * Indices 46 to 51 are the paywall layouts. All but 48 map between 23 and 30 slots and end
     * with GeneratedBindingAccess.requestRebind rather than invalidateAll(). Index 48, the
     * all-feature layout, takes the root-only path.
     */
    private static final int LAYOUT_LAYOUTPAYWALL12 = 46;

    private static final int LAYOUT_LAYOUTPAYWALL15 = 47;

    private static final int LAYOUT_LAYOUTPAYWALL15ALLFEATURE = 48;

    private static final int LAYOUT_LAYOUTPAYWALL7 = 49;

    private static final int LAYOUT_LAYOUTPAYWALL8 = 50;

    private static final int LAYOUT_LAYOUTPAYWALL9 = 51;

    /**
     * 52 is both the highest index and the number of layouts, and it matches the capacity given to
     * the lookup table below. Adding a layout takes three edits kept in step: a constant 53 here,
     * a put in the static block, and a case in getDataBinder. Leaving out the put makes the new
     * case unreachable, because the lookup would answer 0.
     */
    private static final int LAYOUT_NATIVEADVIEW = 52;

    // Maps layout resource ids to the local indices used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Runs once when the class loads, so the table is full before any getDataBinder call reads
        // it. Keys are R.layout resource ids, whose values are not fixed here, so the table is
        // read with get rather than indexed like an array. A second put for a key already present
        // would replace the first value, leaving the earlier index without any layout that reaches
        // it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video_v2, LAYOUT_ACTIVITYCOMPRESSVIDEOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enhance_video, LAYOUT_ACTIVITYENHANCEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video, LAYOUT_ACTIVITYLISTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video_v2, LAYOUT_ACTIVITYLISTVIDEOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_v2, LAYOUT_ACTIVITYPREVIEWV2);
        // Worked example: a root inflated from activity_render is looked up with
        // R.layout.activity_render. The table answers 12, the switch enters case
        // LAYOUT_ACTIVITYRENDER, and the tag must be exactly "layout/activity_render_0". The
        // result is a DialogPermissionBinding built from that root.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_render, LAYOUT_ACTIVITYRENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video_new, LAYOUT_ACTIVITYTRIMVIDEONEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_crop, LAYOUT_ACTIVITYVIDEOCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_video, LAYOUT_ACTIVITYVIEWVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_video_v2, LAYOUT_ACTIVITYVIEWVIDEOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_changer, LAYOUT_ACTIVITYVOICECHANGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_direct_another_app, LAYOUT_DIALOGDIRECTANOTHERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_improve_video_share, LAYOUT_DIALOGIMPROVEVIDEOSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet_paywall, LAYOUT_DIALOGNOINTERNETPAYWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_render_done, LAYOUT_DIALOGRENDERDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_render_failed, LAYOUT_DIALOGRENDERFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_change_enhance, LAYOUT_DIALOGSAVECHANGEENHANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_storage_goto_setting, LAYOUT_FRAGMENTBOTTOMSTORAGEGOTOSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_storage_permission, LAYOUT_FRAGMENTBOTTOMSTORAGEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_all, LAYOUT_FRAGMENTCOLLECTIONALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_one, LAYOUT_FRAGMENTONBOARDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_three, LAYOUT_FRAGMENTONBOARDTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_two, LAYOUT_FRAGMENTONBOARDTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_edit, LAYOUT_ITEMCONTINUEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_my_videos, LAYOUT_ITEMDATEMYVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_videos, LAYOUT_ITEMMYVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_v2_feature, LAYOUT_ITEMPREVIEWV2FEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_v2_horizontal, LAYOUT_ITEMSHAREV2HORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_billing_offer_1, LAYOUT_LAYOUTDIALOGBILLINGOFFER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_billing_offer_2, LAYOUT_LAYOUTDIALOGBILLINGOFFER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_billing_offer_4, LAYOUT_LAYOUTDIALOGBILLINGOFFER4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_billing_offer_5, LAYOUT_LAYOUTDIALOGBILLINGOFFER5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_cancel, LAYOUT_LAYOUTDIALOGCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_progress_compress, LAYOUT_LAYOUTDIALOGPROGRESSCOMPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_editing_trim_time, LAYOUT_LAYOUTEDITINGTRIMTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_12, LAYOUT_LAYOUTPAYWALL12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_15, LAYOUT_LAYOUTPAYWALL15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_15_all_feature, LAYOUT_LAYOUTPAYWALL15ALLFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_7, LAYOUT_LAYOUTPAYWALL7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_8, LAYOUT_LAYOUTPAYWALL8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paywall_9, LAYOUT_LAYOUTPAYWALL9);
        // Last of the 52 puts, one per constant. An initial capacity of 52 lets SparseIntArray
        // hold all of them without allocating more storage as the block runs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_view, LAYOUT_NATIVEADVIEW);
    }

    /**
     * Returns a new list on each call. The list holds one new instance of
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl and nothing from this
     * package, so callers can change their copy without affecting later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single entry added next, so the list does not resize.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view to its binding in three gates: the layout id must be in the table,
     * the view's plain tag must be non-null, and the tag must equal that case's literal. A binding
     * is built only when all three pass, and each failed gate ends in null. The component
     * parameter is not read anywhere in this method; the expanded cases pass null as the first
     * constructor argument instead. A null view throws NullPointerException at getTag, but only
     * for a layout id found in the table.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id missing from the table, SparseIntArray.get yields 0. The test below then
        // skips the whole switch and the method returns null at its end, without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored index lies in 1 to 52, so a result greater than zero means the id was found
        // in the table.
        if(localizedLayoutId > 0) {
            // The plain tag, read once into a final local, is what every case below compares. The
            // keyed R.id.dataBinding tag that expanded cases write later is a separate slot and is
            // not consulted here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is logged under "DataBinderMapperImpl" and answered with null before
                // the switch. No case runs, and Checks.fail is not called for this input.
                Log.e("DataBinderMapperImpl", "view must have a tag");
                return null;
            }
            // There is no default label. Every value the table can return has a case here, and
            // each case block returns on both of its branches, so control never falls from one
            // case into the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTUS: {
                    // The match is String.equals called on the literal, so it is exact:
                    // "layout/activity_about_us_1", a tag with different case, or a non-String
                    // object holding the same text all fail. The same pattern of one expected
                    // literal per case holds throughout the switch.
                    if ("layout/activity_about_us_0".equals(tag)) {
                        // On this path the binding gets only the root view and is returned as
                        // constructed. None of the flag, tag-clearing or keyed-tag steps of the
                        // expanded cases run in this mapper for it.
                        return new ActivityAboutUsBinding(view);
                    }
                    // On a wrong tag, the expected-tag message and the received tag go through
                    // BundleFactory.concat to Checks.fail. The return null on the next line is
                    // reached only if that call returns normally. Every case's failure branch
                    // follows this same two-step shape.
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_about_us is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
                    if ("layout/activity_compress_video_0".equals(tag)) {
                        return new ActivityCompressVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_compress_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYCOMPRESSVIDEOV2: {
                    if ("layout/activity_compress_video_v2_0".equals(tag)) {
                        return new ActivityCompressVideoV2Binding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_compress_video_v2 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYENHANCEVIDEO: {
                    if ("layout/activity_enhance_video_0".equals(tag)) {
                        // activity_enhance_video produces EnhanceVideoBinding, which has no
                        // Activity prefix, unlike its neighbours such as
                        // ActivityCompressVideoV2Binding.
                        return new EnhanceVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_enhance_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYLISTVIDEO: {
                    if ("layout/activity_list_video_0".equals(tag)) {
                        return new ActivityListVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_list_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYLISTVIDEOV2: {
                    if ("layout/activity_list_video_v2_0".equals(tag)) {
                        // activity_list_video_v2 produces ListVideoBinding, while
                        // activity_list_video just above produces ActivityListVideoBinding. The
                        // two classes are distinct, so the v2 tag cannot be handled by the first
                        // case.
                        return new ListVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_list_video_v2 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // For tag "layout/activity_main_0" this returns CropVideoBinding3. Code
                        // that casts the result of binding activity_main must cast to that class.
                        return new CropVideoBinding3(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_main is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYMYVIDEO: {
                    if ("layout/activity_my_video_0".equals(tag)) {
                        return new ActivityMyVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_my_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYONBOARD: {
                    if ("layout/activity_onboard_0".equals(tag)) {
                        // activity_onboard produces VideoCropBinding. This case and
                        // activity_video_crop, which produces CropVideoBinding2, lead to different
                        // classes despite the similar names.
                        return new VideoCropBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_onboard is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYPREVIEW: {
                    if ("layout/activity_preview_0".equals(tag)) {
                        // activity_preview produces CropVideoBinding, while activity_preview_v2 in
                        // the next case produces ActivityPreviewBinding. Swapping the two
                        // constructors would hand each preview layout the other's binding.
                        return new CropVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_preview is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYPREVIEWV2: {
                    if ("layout/activity_preview_v2_0".equals(tag)) {
                        return new ActivityPreviewBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_preview_v2 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYRENDER: {
                    if ("layout/activity_render_0".equals(tag)) {
                        // The worked example traced at the table ends here: tag
                        // "layout/activity_render_0" gives a DialogPermissionBinding built from
                        // the root view.
                        return new DialogPermissionBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_render is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_setting is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYSTART: {
                    if ("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_start is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYTRIMVIDEO: {
                    if ("layout/activity_trim_video_0".equals(tag)) {
                        return new ActivityTrimVideoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_trim_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYTRIMVIDEONEW: {
                    if ("layout/activity_trim_video_new_0".equals(tag)) {
                        return new ActivityTrimVideoNewBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_trim_video_new is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYVIDEOCROP: {
                    if ("layout/activity_video_crop_0".equals(tag)) {
                        // activity_video_crop produces CropVideoBinding2, the second of three
                        // CropVideoBinding classes in this switch. The others come from
                        // activity_preview (CropVideoBinding) and activity_main
                        // (CropVideoBinding3).
                        return new CropVideoBinding2(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_video_crop is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYVIEWVIDEO: {
                    if ("layout/activity_view_video_0".equals(tag)) {
                        // activity_view_video produces VideoPreviewBinding, while
                        // activity_view_video_v2 below produces ViewVideoV2Binding.
                        return new VideoPreviewBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_view_video is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYVIEWVIDEOV2: {
                    if ("layout/activity_view_video_v2_0".equals(tag)) {
                        return new ViewVideoV2Binding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_view_video_v2 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ACTIVITYVOICECHANGER: {
                    if ("layout/activity_voice_changer_0".equals(tag)) {
                        // activity_voice_changer produces PreviewBinding, a different class from
                        // the CropVideoBinding built for activity_preview.
                        return new PreviewBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for activity_voice_changer is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGDIRECTANOTHERAPP: {
                    if ("layout/dialog_direct_another_app_0".equals(tag)) {
                        return new DialogDirectAnotherAppBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_direct_another_app is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGIMPROVEVIDEOSHARE: {
                    if ("layout/dialog_improve_video_share_0".equals(tag)) {
                        // Views are collected by their index in the layout.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 16, null, DialogImproveVideoShareBinding.sViewsWithIds);
                        // The 16 passed to mapBindings above matches indices 0 to 15 read here. Adding a
                        // view to the layout means raising that count, and a cast to the wrong
                        // widget type throws ClassCastException at this point.
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        TextView text12 = (TextView) bindings[12];
                        ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
                        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        LinearLayout linear13 = (LinearLayout) bindings[13];
                        ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
                        LinearLayout linear6 = (LinearLayout) bindings[6];
                        LinearLayout linear8 = (LinearLayout) bindings[8];
                        TextView text10 = (TextView) bindings[10];
                        TextView text7 = (TextView) bindings[7];
                        TextView text9 = (TextView) bindings[9];
                        TextView text15 = (TextView) bindings[15];
                        TextView text14 = (TextView) bindings[14];
                        TextView text4 = (TextView) bindings[4];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        // The constructor takes null, the root, and then eight of the sixteen
                        // mapped views in its own order: image3, text12, constraint11,
                        // constraint1, image2, text15, text14, constraint0. Parameter order, not
                        // slot order, decides which field each view fills. Swapping two arguments
                        // of the same type would compile and silently bind the wrong views.
                        DialogImproveVideoShareBinding binding = new DialogImproveVideoShareBinding(null, view, image3,
                                text12, constraint11, constraint1, image2, text15, text14, constraint0);
                        // -1L sets all 64 bits of dirtyFlags. The later steps run in the same
                        // order in every expanded case that ends with invalidateAll(): set the flags, clear
                        // tags, store the binding on the view, then call invalidateAll().
                        binding.dirtyFlags = -1L;
                        // Clearing the plain tag on rootLayout leaves keyed tags alone, because
                        // View keeps keyed tags apart from the plain one. The R.id.dataBinding
                        // entry written next is therefore unaffected by this call.
                        binding.rootLayout.setTag(null);
                        // DataBindingUtil.getBinding reads a view's binding back from this key.
                        // From here on, code holding only the view can reach this binding object.
                        view.setTag(R.id.dataBinding, binding);
                        // invalidateAll() is called last, once the flags are set and the binding can be
                        // reached from the view.
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_improve_video_share is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGNOINTERNETPAYWALL: {
                    if ("layout/dialog_no_internet_paywall_0".equals(tag)) {
                        return new DialogNoInternetPaywallBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_no_internet_paywall is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGPREMIUM: {
                    if ("layout/dialog_premium_0".equals(tag)) {
                        return new DialogPremiumBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_premium is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGRENDERDONE: {
                    if ("layout/dialog_render_done_0".equals(tag)) {
                        // Five slots, 0 to 4. The constructor takes frame0, image2, text4 and
                        // text3; relative1 at slot 1 is cast but not passed on. Its cast still
                        // runs, so a layout that changes slot 1's type throws here.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 5, null, ResultBinding.sViewsWithIds);
                        FrameLayout frame0 = (FrameLayout) bindings[0];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        ResultBinding binding = new ResultBinding(null, view, frame0, image2, text4, text3);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_render_done is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGRENDERFAILED: {
                    if ("layout/dialog_render_failed_0".equals(tag)) {
                        // Six slots, 0 to 5. Only frame0, text4 and text5 reach the constructor;
                        // text2, text3 and relative1 are cast but not passed on. A type change at
                        // any of these six slots still throws ClassCastException before the
                        // binding exists.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 6, null, DialogRenderFailedBinding.sViewsWithIds);
                        FrameLayout frame0 = (FrameLayout) bindings[0];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        RelativeLayout relative1 = (RelativeLayout) bindings[1];
                        DialogRenderFailedBinding binding = new DialogRenderFailedBinding(null, view, frame0, text4, text5);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_render_failed is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_DIALOGSAVECHANGEENHANCE: {
                    if ("layout/dialog_save_change_enhance_0".equals(tag)) {
                        // Follows the same steps as the cases around it, but the root field
                        // cleared below is boundView, not rootLayout. Each binding class declares
                        // its own field names, so a case copied from another must use the fields
                        // of the class it builds.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 6, null, DialogSaveChangeEnhanceBinding.sViewsWithIds);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        FrameLayout frame0 = (FrameLayout) bindings[0];
                        DialogSaveChangeEnhanceBinding binding = new DialogSaveChangeEnhanceBinding(null, view, frame0,
                                text5, text4);
                        binding.dirtyFlags = -1L;
                        binding.boundView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for dialog_save_change_enhance is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTBOTTOMSTORAGEGOTOSETTING: {
                    if ("layout/fragment_bottom_storage_goto_setting_0".equals(tag)) {
                        return new FragmentBottomStorageGotoSettingBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_bottom_storage_goto_setting is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTBOTTOMSTORAGEPERMISSION: {
                    if ("layout/fragment_bottom_storage_permission_0".equals(tag)) {
                        return new AllowPermissionBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_bottom_storage_permission is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTCOLLECTIONALL: {
                    if ("layout/fragment_collection_all_0".equals(tag)) {
                        return new FragmentCollectionAllBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_collection_all is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTONBOARDONE: {
                    if ("layout/fragment_onboard_one_0".equals(tag)) {
                        // Slot 1 is a VideoView. The constructor receives image2, constraint0 and
                        // video1 in that order, which differs from slot order, while linear3,
                        // text4 and text5 are cast but not passed on.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 6, null, FragmentOnboardOneBinding.sViewsWithIds);
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        VideoView video1 = (VideoView) bindings[1];
                        FragmentOnboardOneBinding binding = new FragmentOnboardOneBinding(null, view, image2,
                                constraint0, video1);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_onboard_one is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTONBOARDTHREE: {
                    if ("layout/fragment_onboard_three_0".equals(tag)) {
                        // fragment_onboard_three and fragment_onboard_two take the root-only path,
                        // while fragment_onboard_one above maps six slots. The three onboarding
                        // layouts are therefore not interchangeable in this switch.
                        return new FragmentOnboardThreeBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_onboard_three is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTONBOARDTWO: {
                    if ("layout/fragment_onboard_two_0".equals(tag)) {
                        return new FragmentOnboardTwoBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for fragment_onboard_two is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMCONTINUEEDIT: {
                    if ("layout/item_continue_edit_0".equals(tag)) {
                        // item_continue_edit and item_preview_v2_feature cast the same types at
                        // the same five slots except slot 0: LinearLayoutCompat here, LinearLayout
                        // there. LinearLayoutCompat does not extend LinearLayout, so moving one
                        // layout's container to the other widget means changing that cast as well.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 5, null, ItemContinueEditBinding.sViewsWithIds);
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                        LinearLayoutCompat linear0 = (LinearLayoutCompat) bindings[0];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        ItemContinueEditBinding binding = new ItemContinueEditBinding(null, view, image3, image1,
                                lottie2, linear0, text4);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for item_continue_edit is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMDATEMYVIDEOS: {
                    if ("layout/item_date_my_videos_0".equals(tag)) {
                        // Three slots, 0 to 2, the smallest count among the mapped cases, equal to
                        // item_share_v2_horizontal below. All three are passed to the constructor,
                        // in the order image1, frame0, text2.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 3, null, ItemDateMyVideosBinding.sViewsWithIds);
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        FrameLayout frame0 = (FrameLayout) bindings[0];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        ItemDateMyVideosBinding binding = new ItemDateMyVideosBinding(null, view, image1, frame0, text2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for item_date_my_videos is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMMYVIDEOS: {
                    if ("layout/item_my_videos_0".equals(tag)) {
                        return new ItemMyVideosBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for item_my_videos is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMPREVIEWV2FEATURE: {
                    if ("layout/item_preview_v2_feature_0".equals(tag)) {
                        // Same slot types as item_continue_edit except slot 0, which is read as
                        // LinearLayout. Both cases pass their five views to their constructors in
                        // the same order.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 5, null, ItemPreviewV2FeatureBinding.sViewsWithIds);
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                        LinearLayout linear0 = (LinearLayout) bindings[0];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        ItemPreviewV2FeatureBinding binding = new ItemPreviewV2FeatureBinding(null, view, image3, image1,
                                lottie2, linear0, text4);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for item_preview_v2_feature is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_ITEMSHAREV2HORIZONTAL: {
                    if ("layout/item_share_v2_horizontal_0".equals(tag)) {
                        // Here the constructor takes linear0, image1 and text2 in slot order,
                        // unlike most expanded cases. All three mapped views are passed on.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 3, null, ItemShareV2HorizontalBinding.sViewsWithIds);
                        LinearLayout linear0 = (LinearLayout) bindings[0];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        ItemShareV2HorizontalBinding binding = new ItemShareV2HorizontalBinding(null, view, linear0,
                                image1, text2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for item_share_v2_horizontal is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGBILLINGOFFER1: {
                    if ("layout/layout_dialog_billing_offer_1_0".equals(tag)) {
                        // Billing offers 1, 2 and 4 take the root-only path; only offer 5 maps its
                        // views in this class. There is no case for an offer 3 layout, so no index
                        // for it exists in the table.
                        return new LayoutDialogBillingOffer1Binding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_billing_offer_1 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGBILLINGOFFER2: {
                    if ("layout/layout_dialog_billing_offer_2_0".equals(tag)) {
                        return new LayoutDialogBillingOffer2Binding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_billing_offer_2 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGBILLINGOFFER4: {
                    if ("layout/layout_dialog_billing_offer_4_0".equals(tag)) {
                        return new LayoutDialogBillingOffer4Binding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_billing_offer_4 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGBILLINGOFFER5: {
                    if ("layout/layout_dialog_billing_offer_5_0".equals(tag)) {
                        // Fourteen slots, 0 to 13. Slot 4 is the app's TextViewGradient6 widget
                        // and slot 13 a ConstraintLayout Group. text3 and text11 are cast but not
                        // passed to the constructor.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 14, null, LayoutDialogBillingOffer5Binding.sViewsWithIds);
                        Group group13 = (Group) bindings[13];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        AppCompatImageView image12 = (AppCompatImageView) bindings[12];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        ScrollView scroll9 = (ScrollView) bindings[9];
                        LottieAnimationView lottie2 = (LottieAnimationView) bindings[2];
                        ProgressBar progress7 = (ProgressBar) bindings[7];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        TextViewGradient6 gradient4 = (TextViewGradient6) bindings[4];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        LayoutDialogBillingOffer5Binding binding = new LayoutDialogBillingOffer5Binding(null, view,
                                group13, image1, image12, constraint0, scroll9, lottie2, progress7, text8, text6, text5,
                                gradient4, text10);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_billing_offer_5 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGCANCEL: {
                    if ("layout/layout_dialog_cancel_0".equals(tag)) {
                        // Four slots, 0 to 3. The constructor takes frame0, text2 and text3; text1
                        // at slot 1 is cast but not passed on.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 4, null, LayoutDialogCancelBinding.sViewsWithIds);
                        FrameLayout frame0 = (FrameLayout) bindings[0];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView text1 = (AppCompatTextView) bindings[1];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        LayoutDialogCancelBinding binding = new LayoutDialogCancelBinding(null, view, frame0, text2, text3);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_cancel is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTDIALOGPROGRESSCOMPRESS: {
                    if ("layout/layout_dialog_progress_compress_0".equals(tag)) {
                        return new LayoutDialogProgressCompressBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_dialog_progress_compress is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTEDITINGTRIMTIME: {
                    if ("layout/layout_editing_trim_time_0".equals(tag)) {
                        // layout_editing_trim_time produces ActivityVideoTimeBinding; searching
                        // for a class named after the layout would not find it.
                        return new ActivityVideoTimeBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_editing_trim_time is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL12: {
                    if ("layout/layout_paywall_12_0".equals(tag)) {
                        // Twenty-six slots, 0 to 25. Slot 4 holds the app's TextViewGradient2 and
                        // slot 8 a SwitchCompat. linear12, linear19, gradient4 and text5 are cast
                        // but not passed to the constructor.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 26, null, LayoutPaywall12Binding.sViewsWithIds);
                        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
                        LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
                        LinearLayoutCompat linear19 = (LinearLayoutCompat) bindings[19];
                        ProgressBar progress16 = (ProgressBar) bindings[16];
                        ProgressBar progress22 = (ProgressBar) bindings[22];
                        ProgressBar progress25 = (ProgressBar) bindings[25];
                        SwitchCompat toggle8 = (SwitchCompat) bindings[8];
                        AppCompatTextView text23 = (AppCompatTextView) bindings[23];
                        AppCompatTextView text24 = (AppCompatTextView) bindings[24];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text18 = (AppCompatTextView) bindings[18];
                        AppCompatTextView text7 = (AppCompatTextView) bindings[7];
                        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
                        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
                        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
                        TextViewGradient2 gradient4 = (TextViewGradient2) bindings[4];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        LayoutPaywall12Binding binding = new LayoutPaywall12Binding(null, view, constraint1, constraint2,
                                image3, constraint0, constraint6, progress16, progress22, progress25, toggle8, text23,
                                text24, text11, text18, text7, text13, text20, text15, text9, text10, text17, text14,
                                text21);
                        binding.dirtyFlags = -1L;
                        // Three plain tags are cleared here, where most smaller cases clear one.
                        // Each of these binding fields must be non-null by this point, or setTag
                        // throws NullPointerException after the binding has been built.
                        binding.constraintLayout1.setTag(null);
                        binding.constraintLayout2.setTag(null);
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // This case ends with a plain rebind request, not invalidateAll() as in the
                        // other expanded cases, and leaves dirtyFlags at -1L.
                        GeneratedBindingAccess.requestRebind(binding);
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_12 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL15: {
                    if ("layout/layout_paywall_15_0".equals(tag)) {
                        // Only this case passes an includes table, sIncludes, instead of null. It
                        // is also the only case that casts a slot (7) to a binding class rather
                        // than to a view type.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 23, LayoutPaywall15Binding.sIncludes,
                                LayoutPaywall15Binding.sViewsWithIds);
                        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
                        AppCompatImageView image21 = (AppCompatImageView) bindings[21];
                        LottieAnimationView lottie8 = (LottieAnimationView) bindings[8];
                        FrameLayout frame10 = (FrameLayout) bindings[10];
                        View divider22 = (View) bindings[22];
                        LayoutPaywall15AllFeatureBinding allFeature7 = (LayoutPaywall15AllFeatureBinding) bindings[7];
                        ProgressBar progress15 = (ProgressBar) bindings[15];
                        ProgressBar progress19 = (ProgressBar) bindings[19];
                        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
                        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
                        AppCompatTextView text16 = (AppCompatTextView) bindings[16];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text18 = (AppCompatTextView) bindings[18];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
                        AppCompatTextView text2 = (AppCompatTextView) bindings[2];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        // lottie8 and text9 are cast but not passed to the constructor. Slot 0 is
                        // not cast in the list above; it is read again from the array further
                        // down, when its tag is cleared.
                        LayoutPaywall15Binding binding = new LayoutPaywall15Binding(null, view, constraint1, constraint4,
                                image21, frame10, divider22, allFeature7, progress15, progress19, text13, text17, text11,
                                text12, text16, text14, text18, text3, text6, text20, text2, text5);
                        binding.dirtyFlags = -1L;
                        binding.constraintLayout1.setTag(null);
                        binding.constraintLayout4.setTag(null);
                        // Link the included layout back to this binding.
                        ViewDataBinding included = binding.allFeatureBinding;
                        if (included != null) {
                            GeneratedBindingAccess.setContainedBinding(included, binding);
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Unlike the other paywall cases, four text view fields also have their
                        // plain tags cleared here. Each must be non-null at this point, or setTag
                        // throws NullPointerException.
                        binding.textView3.setTag(null);
                        binding.textView6.setTag(null);
                        binding.textView2.setTag(null);
                        binding.textView5.setTag(null);
                        // Stored before dirtyFlags is reset and before the included binding is
                        // invalidated, so any code that finds the binding through the view sees it
                        // from this point on.
                        view.setTag(R.id.dataBinding, binding);
                        // The -1L written just above is replaced here by 4L, binary 100, so only
                        // bit 2 is set when the rebind is requested. Only this write is made while holding the
                        // binding's lock.
                        synchronized (binding) {
                            binding.dirtyFlags = 4L;
                        }
                        // The included binding's invalidateAll() runs before the outer rebind request, and only after the
                        // back link above has been set. This call reads allFeatureBinding
                        // directly, while the link step checks it for null first.
                        binding.allFeatureBinding.invalidateAll();
                        GeneratedBindingAccess.requestRebind(binding);
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_15 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL15ALLFEATURE: {
                    if ("layout/layout_paywall_15_all_feature_0".equals(tag)) {
                        return new LayoutPaywall15AllFeatureBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_15_all_feature is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL7: {
                    if ("layout/layout_paywall_7_0".equals(tag)) {
                        // Thirty slots, 0 to 29, the largest count here, shared with
                        // layout_paywall_8. linear13, linear19, progress29, text26, text5 and
                        // text6 are cast but not passed to the constructor.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 30, null, LayoutPaywall7Binding.sViewsWithIds);
                        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
                        LinearLayoutCompat linear13 = (LinearLayoutCompat) bindings[13];
                        LinearLayoutCompat linear19 = (LinearLayoutCompat) bindings[19];
                        LinearLayoutCompat linear25 = (LinearLayoutCompat) bindings[25];
                        ProgressBar progress16 = (ProgressBar) bindings[16];
                        ProgressBar progress22 = (ProgressBar) bindings[22];
                        ProgressBar progress24 = (ProgressBar) bindings[24];
                        ProgressBar progress29 = (ProgressBar) bindings[29];
                        SwitchCompat toggle9 = (SwitchCompat) bindings[9];
                        AppCompatTextView text23 = (AppCompatTextView) bindings[23];
                        AppCompatTextView text28 = (AppCompatTextView) bindings[28];
                        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
                        AppCompatTextView text18 = (AppCompatTextView) bindings[18];
                        AppCompatTextView text26 = (AppCompatTextView) bindings[26];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
                        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatTextView text27 = (AppCompatTextView) bindings[27];
                        LayoutPaywall7Binding binding = new LayoutPaywall7Binding(null, view, constraint1, constraint2,
                                image4, image3, constraint0, constraint7, linear25, progress16, progress22, progress24,
                                toggle9, text23, text28, text12, text18, text10, text8, text14, text20, text11, text17,
                                text15, text21, text27);
                        binding.dirtyFlags = -1L;
                        binding.constraintLayout1.setTag(null);
                        binding.constraintLayout2.setTag(null);
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // Same pattern as the paywall 15 case, but the value left before the rebind request is
                        // 2L, binary 10, so only bit 1 is set. The earlier -1L, with all 64 bits
                        // set, does not survive past this block.
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        GeneratedBindingAccess.requestRebind(binding);
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_7 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL8: {
                    if ("layout/layout_paywall_8_0".equals(tag)) {
                        // Also thirty slots, with nearly the same types as layout_paywall_7, but
                        // slots 16 and 17 are swapped: paywall 7 has a ProgressBar at 16 and a
                        // text view at 17, and this case has the reverse. Unlike paywall 7, this
                        // constructor takes progress29. Copying casts from one case to the other
                        // would therefore throw.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 30, null, LayoutPaywall8Binding.sViewsWithIds);
                        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
                        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
                        LinearLayoutCompat linear19 = (LinearLayoutCompat) bindings[19];
                        LinearLayoutCompat linear25 = (LinearLayoutCompat) bindings[25];
                        LinearLayoutCompat linear13 = (LinearLayoutCompat) bindings[13];
                        ProgressBar progress17 = (ProgressBar) bindings[17];
                        ProgressBar progress22 = (ProgressBar) bindings[22];
                        ProgressBar progress24 = (ProgressBar) bindings[24];
                        ProgressBar progress29 = (ProgressBar) bindings[29];
                        SwitchCompat toggle9 = (SwitchCompat) bindings[9];
                        AppCompatTextView text23 = (AppCompatTextView) bindings[23];
                        AppCompatTextView text28 = (AppCompatTextView) bindings[28];
                        AppCompatTextView text12 = (AppCompatTextView) bindings[12];
                        AppCompatTextView text26 = (AppCompatTextView) bindings[26];
                        AppCompatTextView text8 = (AppCompatTextView) bindings[8];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
                        AppCompatTextView text16 = (AppCompatTextView) bindings[16];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text18 = (AppCompatTextView) bindings[18];
                        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
                        AppCompatTextView text5 = (AppCompatTextView) bindings[5];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatTextView text27 = (AppCompatTextView) bindings[27];
                        LayoutPaywall8Binding binding = new LayoutPaywall8Binding(null, view, constraint1, constraint2,
                                image4, image3, constraint0, constraint7, linear25, progress17, progress22, progress24,
                                progress29, toggle9, text23, text28, text12, text8, text14, text20, text16, text10,
                                text11, text18, text15, text21, text27);
                        binding.dirtyFlags = -1L;
                        binding.constraintLayout1.setTag(null);
                        binding.constraintLayout2.setTag(null);
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // Leaves 2L, the same value as the layout_paywall_7 case. Paywall 9 below
                        // leaves 1L and paywall 15 leaves 4L.
                        synchronized (binding) {
                            binding.dirtyFlags = 2L;
                        }
                        GeneratedBindingAccess.requestRebind(binding);
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_8 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_LAYOUTPAYWALL9: {
                    if ("layout/layout_paywall_9_0".equals(tag)) {
                        // Twenty-four slots, 0 to 23. Only rootLayout has its plain tag cleared,
                        // while paywalls 7, 8 and 12 also clear two constraint layout fields.
                        // linear12, progress23, text20, text9, text3 and text4 are cast but not
                        // passed to the constructor.
                        Object[] bindings = GeneratedBindingAccess.mapBindings(view, 24, null, LayoutPaywall9Binding.sViewsWithIds);
                        ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
                        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                        ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
                        LinearLayoutCompat linear19 = (LinearLayoutCompat) bindings[19];
                        LinearLayoutCompat linear12 = (LinearLayoutCompat) bindings[12];
                        ProgressBar progress16 = (ProgressBar) bindings[16];
                        ProgressBar progress18 = (ProgressBar) bindings[18];
                        ProgressBar progress23 = (ProgressBar) bindings[23];
                        SwitchCompat toggle7 = (SwitchCompat) bindings[7];
                        AppCompatTextView text17 = (AppCompatTextView) bindings[17];
                        AppCompatTextView text22 = (AppCompatTextView) bindings[22];
                        AppCompatTextView text11 = (AppCompatTextView) bindings[11];
                        AppCompatTextView text15 = (AppCompatTextView) bindings[15];
                        AppCompatTextView text20 = (AppCompatTextView) bindings[20];
                        AppCompatTextView text9 = (AppCompatTextView) bindings[9];
                        AppCompatTextView text6 = (AppCompatTextView) bindings[6];
                        AppCompatTextView text13 = (AppCompatTextView) bindings[13];
                        AppCompatTextView text10 = (AppCompatTextView) bindings[10];
                        AppCompatTextView text14 = (AppCompatTextView) bindings[14];
                        AppCompatTextView text3 = (AppCompatTextView) bindings[3];
                        AppCompatTextView text4 = (AppCompatTextView) bindings[4];
                        AppCompatTextView text21 = (AppCompatTextView) bindings[21];
                        LayoutPaywall9Binding binding = new LayoutPaywall9Binding(null, view, constraint8, image2, image1,
                                constraint0, constraint5, linear19, progress16, progress18, toggle7, text17, text22,
                                text11, text15, text6, text13, text10, text14, text21);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // Here the value left before the rebind request is 1L, so only bit 0 is set. The three
                        // paywall cases that request the rebind this way each leave a different single bit, and these
                        // numbers have to change along with the bindings that read them.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        GeneratedBindingAccess.requestRebind(binding);
                        return binding;
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for layout_paywall_9 is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_NATIVEADVIEW: {
                    if ("layout/native_ad_view_0".equals(tag)) {
                        // native_ad_view has the highest index, 52, and takes the root-only path.
                        // A layout added after it would take 53 and need its own case here.
                        return new NativeAdViewBinding(view);
                    }
                    Checks.fail(BundleFactory.concat(tag, "The tag for native_ad_view is invalid. Received: "));
                    return null;
                }
            }
        }
        // Reached only when the lookup gave 0, that is, for a layout id not put in the table.
        // Every index found in the table enters a case that returns from inside the switch.
        return null;
    }

    /**
     * This multi-view overload builds no binding: every path ends in null. An empty array returns
     * at once; a null array throws NullPointerException at views.length. For a known layout id, it
     * only logs when the first view's tag is null, and the component argument is not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // Uses the same table lookup as the single-view overload. Only views[0] has its tag read;
        // later views in the array are not examined at all.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                Log.e("DataBinderMapperImpl", "view must have a tag");
            }
        }
        // Returned whether the tag was null, present, or never read because the layout id was
        // unknown.
        return null;
    }

    /**
     * Layout ids are looked up by resource id only; tags are never turned back into ids.
     */
    @Override
    public int getLayoutId(String tag) {
        // Answers 0 for every tag, including null, without parsing or looking it up. 0 is also the
        // value the lookup table uses for an unknown layout, so no tag leads to any of indices 1
        // to 52 through this method.
        return 0;
    }

    /**
     * The app's layouts declare no binding variables, so no BR id has a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, whether positive, zero or negative, without consulting
        // any table.
        return null;
    }
}
