/*
 * A ConstraintLayout that builds a horizontal app list with an info badge over its top-left
 * corner. The constructor reads extra height and horizontal padding from styled attributes.
 * onFinishInflate adds the list and the badge, and a badge click goes to LiteViewClickListener.
 * onMeasure forces the height to the extra height plus 30dp. The info dialog is created lazily and
 * shared by showDialogInfoAds and setInfoAdsCallback.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;

import unnamed.InfoAdsDialog;
import unnamed.LiteViewClickListener;
import unnamed.InfoAdsDialogFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListAppLiteAd;
import unnamed.ResourceRef;
import unnamed.AdListenerAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ColorStateLists;

public final class EcoListAppLiteView extends ConstraintLayout {
    public static final int DEFAULT_CODE = 0;
    public final float extraHeight;
    public final float horizontalPadding;
    /**
     * Lazy, so the dialog is built only when first shown or given a callback.
     */
    public final Lazy dialogInfoAdsHolder;

    public EcoListAppLiteView(Context context,AttributeSet attrs) {
        super(context, attrs);
        this.dialogInfoAdsHolder = LazyKt.lazy(new InfoAdsDialogFactory(context,2));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EcoListAppLiteView);
        // Indices are positions in the EcoListAppLiteView styleable array. Absent attributes fall
        // back to 0, giving no extra height and no padding.
        int textViewId = typedArray.getResourceId(1, 0);
        this.extraHeight = typedArray.getDimension(0, 0.0F);
        this.horizontalPadding = typedArray.getDimension(2, 0.0F);
        if (textViewId > 0) {
            // Only a positive id is used, since 0 is the default for an absent attribute.
            new ResourceRef(textViewId);
        }

        // Recycled only after every value has been read, because a recycled TypedArray can no
        // longer be read.
        typedArray.recycle();
    }

    // bit 2 of mask selects the default (null) attrs
    public EcoListAppLiteView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public EcoListAppLiteView( Context context) {
        this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
    }

    private final InfoAdsDialog getDialogInfoAds() {
        return (InfoAdsDialog)this.dialogInfoAdsHolder.getValue();
    }

    // The ad is not kept: nothing on this view reads it.
    public final void setListAppLiteAd(ListAppLiteAd listAppLiteAd) {
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView rvMoreAppLite = new RecyclerView(this.getContext());
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        rvMoreAppLite.setLayoutParams(new LayoutParams(-1, -2));
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvMoreAppLite.getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, so items scroll sideways.
        layoutManager.setOrientation(0);
        rvMoreAppLite.setLayoutManager(layoutManager);
        rvMoreAppLite.setId(R.id.rvApp);
        // The float is truncated, so for example 12.7px becomes 12px on each side.
        int padding = (int)this.horizontalPadding;
        rvMoreAppLite.setPadding(padding, 0, padding, 0);
        // Lets items scroll through the padding instead of being clipped at it.
        rvMoreAppLite.setClipToPadding(false);
        this.addView(rvMoreAppLite);


        // Inflated without attaching, so the ConstraintLayout params below decide its placement.
        View adInfo = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_list_app_lite, this, false);
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        // 0 is ConstraintLayout's parent id, which pins the badge to the parent's start and top.
        layoutParams.startToStart = 0;
        layoutParams.topToTop = 0;
        adInfo.setLayoutParams(layoutParams);
        this.addView(adInfo);
        adInfo.setOnClickListener(new LiteViewClickListener(4, this));
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int extraHeightPx = (int)this.extraHeight;
        Context context = this.getContext();
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's height spec is ignored. For example,
        // an extra height of 20px plus 30dp that converts to 60px measures exactly 80px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(extraHeightPx + ColorStateLists.dpToPx(context, 30.0F), 1073741824));
    }

    public static void showDialogInfoAds(EcoListAppLiteView view) {
        // Static helper that shows the dialog, creating it on first use.
        view.getDialogInfoAds().show();
    }

    public final void setInfoAdsCallback(AdListenerAdapter callback) {
        // Reaching the dialog here creates it if it does not exist yet.
        this.getDialogInfoAds().callback = callback;
    }
}
