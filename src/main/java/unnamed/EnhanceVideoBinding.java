/*
 * Holds typed references to the views of the enhance-video screen and wires their tap targets,
 * building on AndroidX data binding's ViewDataBinding. The constructor walks the inflated tree
 * once with mapBindings, using viewIds to place id-only views in slots 27–145. It then casts each
 * slot into its field, creates 25 EnhanceMenuClickListener instances and requests a rebind.
 * executeBindings consumes pendingFlags under the object lock: bit 0x4 attaches the listeners, and
 * bit 0x2 or 0x4 refreshes tvEnhanceName from enhanceType. invalidateAll and hasPendingBindings
 * share that same flag word, and because requestRebind comes last in the constructor, every field
 * is assigned before the first pass reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.opengl.GLVideoView;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/**
 * Has no bound variables and no observed fields. Its only inputs to a binding pass are the public
 * enhanceType field and the bits in pendingFlags.
 */
public final class EnhanceVideoBinding extends ViewDataBinding {

    /**
     * Maps a view's resource id to its slot in the array returned by mapBindings. Entries run from
     * 27 to 145 with no gaps. Together with slots 0–26, which the layout itself assigns, they fill
     * exactly the 146-slot array the constructor requests.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The number stored here is the index the constructor casts from. If an entry is
        // renumbered without changing the matching cast, the wrong view lands in a field, which
        // causes a ClassCastException or a silently mis-wired reference.
        viewIds.put(R.id.toolBar, 27);
        viewIds.put(R.id.tvTitle, 28);
        viewIds.put(R.id.imgProNext, 29);
        viewIds.put(R.id.layoutMedia, 30);
        viewIds.put(R.id.glVideoView, 31);
        viewIds.put(R.id.exoPlayer, 32);
        viewIds.put(R.id.layoutCompareBar, 33);
        viewIds.put(R.id.imgUndo, 34);
        viewIds.put(R.id.imgRedo, 35);
        viewIds.put(R.id.btnCompare, 36);
        viewIds.put(R.id.imgCompare, 37);
        viewIds.put(R.id.groupOptionsContainer, 38);
        viewIds.put(R.id.layoutPresets, 39);
        viewIds.put(R.id.tvChoosePreset, 40);
        viewIds.put(R.id.tvPresetGuide, 41);
        viewIds.put(R.id.rvPresets, 42);
        viewIds.put(R.id.layoutCustomAdjust, 43);
        viewIds.put(R.id.imgBrightness, 44);
        viewIds.put(R.id.viewDotBrightness, 45);
        viewIds.put(R.id.tvBrightness, 46);
        viewIds.put(R.id.imgContrast, 47);
        viewIds.put(R.id.viewDotContrast, 48);
        viewIds.put(R.id.tvContrast, 49);
        viewIds.put(R.id.imgSaturation, 50);
        viewIds.put(R.id.viewDotSaturation, 51);
        viewIds.put(R.id.tvSaturation, 52);
        viewIds.put(R.id.imgTemperature, 53);
        viewIds.put(R.id.viewDotTemperature, 54);
        viewIds.put(R.id.tvTemperature, 55);
        viewIds.put(R.id.imgTint, 56);
        viewIds.put(R.id.viewDotTint, 57);
        viewIds.put(R.id.tvTint, 58);
        viewIds.put(R.id.imgGamma, 59);
        viewIds.put(R.id.viewDotGamma, 60);
        viewIds.put(R.id.tvGamma, 61);
        viewIds.put(R.id.imgShadows, 62);
        viewIds.put(R.id.viewDotShadows, 63);
        viewIds.put(R.id.tvShadows, 64);
        viewIds.put(R.id.imgHighlights, 65);
        viewIds.put(R.id.viewDotHighlights, 66);
        viewIds.put(R.id.tvHighlights, 67);
        viewIds.put(R.id.imgExposure, 68);
        viewIds.put(R.id.viewDotExposure, 69);
        viewIds.put(R.id.tvExposure, 70);
        viewIds.put(R.id.imgFade, 71);
        viewIds.put(R.id.viewDotFade, 72);
        viewIds.put(R.id.tvFade, 73);
        viewIds.put(R.id.imgVibrance, 74);
        viewIds.put(R.id.viewDotVibrance, 75);
        viewIds.put(R.id.tvVibrance, 76);
        viewIds.put(R.id.imgBlur, 77);
        viewIds.put(R.id.viewDotBlur, 78);
        viewIds.put(R.id.tvBlur, 79);
        viewIds.put(R.id.imgGrain, 80);
        viewIds.put(R.id.viewDotGrain, 81);
        viewIds.put(R.id.tvGrain, 82);
        viewIds.put(R.id.imgSharpen, 83);
        viewIds.put(R.id.viewDotSharpen, 84);
        viewIds.put(R.id.tvSharpen, 85);
        viewIds.put(R.id.imgVignette, 86);
        viewIds.put(R.id.viewDotVignette, 87);
        viewIds.put(R.id.tvVignette, 88);
        viewIds.put(R.id.imgHsl, 89);
        viewIds.put(R.id.viewDotHsl, 90);
        viewIds.put(R.id.tvHsl, 91);
        // The edit panel and its controls take slots 92–100. The five dot views follow in the
        // order 0, 100, 50, -100, -50, not in numeric order, so their slots are 96, 97, 98, 99 and
        // 100 in that sequence.
        viewIds.put(R.id.layoutEdit, 92);
        viewIds.put(R.id.btnReload, 93);
        viewIds.put(R.id.tvProgress, 94);
        viewIds.put(R.id.seekBarProgress, 95);
        viewIds.put(R.id.dot0, 96);
        viewIds.put(R.id.dot100, 97);
        viewIds.put(R.id.dot50, 98);
        viewIds.put(R.id.dotMinus100, 99);
        viewIds.put(R.id.dotMinus50, 100);
        // The HSL editor occupies slots 101–142: a color strip, then three rows of label, seek bar
        // and value text, then an action row with a reload button and a title.
        viewIds.put(R.id.layoutEditHsl, 101);
        viewIds.put(R.id.scrollHslColors, 102);
        viewIds.put(R.id.llHslColors, 103);
        // Each HSL color k (0–7) uses three consecutive slots: button, ring and adjusted dot at
        // 104 + 3k, 105 + 3k and 106 + 3k. For example, color 5 maps to slots 119, 120 and 121.
        viewIds.put(R.id.btnHslColor0, 104);
        viewIds.put(R.id.ringHslColor0, 105);
        viewIds.put(R.id.dotHslAdjusted0, 106);
        viewIds.put(R.id.btnHslColor1, 107);
        viewIds.put(R.id.ringHslColor1, 108);
        viewIds.put(R.id.dotHslAdjusted1, 109);
        viewIds.put(R.id.btnHslColor2, 110);
        viewIds.put(R.id.ringHslColor2, 111);
        viewIds.put(R.id.dotHslAdjusted2, 112);
        viewIds.put(R.id.btnHslColor3, 113);
        viewIds.put(R.id.ringHslColor3, 114);
        viewIds.put(R.id.dotHslAdjusted3, 115);
        viewIds.put(R.id.btnHslColor4, 116);
        viewIds.put(R.id.ringHslColor4, 117);
        viewIds.put(R.id.dotHslAdjusted4, 118);
        viewIds.put(R.id.btnHslColor5, 119);
        viewIds.put(R.id.ringHslColor5, 120);
        viewIds.put(R.id.dotHslAdjusted5, 121);
        viewIds.put(R.id.btnHslColor6, 122);
        viewIds.put(R.id.ringHslColor6, 123);
        viewIds.put(R.id.dotHslAdjusted6, 124);
        viewIds.put(R.id.btnHslColor7, 125);
        viewIds.put(R.id.ringHslColor7, 126);
        viewIds.put(R.id.dotHslAdjusted7, 127);
        viewIds.put(R.id.layoutHslHueRow, 128);
        viewIds.put(R.id.tvHslHueLabel, 129);
        viewIds.put(R.id.seekBarHslHue, 130);
        viewIds.put(R.id.tvHslHueVal, 131);
        viewIds.put(R.id.layoutHslSatRow, 132);
        viewIds.put(R.id.tvHslSatLabel, 133);
        viewIds.put(R.id.seekBarHslSat, 134);
        viewIds.put(R.id.tvHslSatVal, 135);
        viewIds.put(R.id.layoutHslLumRow, 136);
        viewIds.put(R.id.tvHslLumLabel, 137);
        viewIds.put(R.id.seekBarHslLum, 138);
        viewIds.put(R.id.tvHslLumVal, 139);
        viewIds.put(R.id.layoutHslActions, 140);
        viewIds.put(R.id.btnReloadHsl, 141);
        viewIds.put(R.id.tvHslTitle, 142);
        // The final three entries end at slot 145. That is why the constructor asks mapBindings
        // for 146 slots; a new id would need slot 146 and a size of 147.
        viewIds.put(R.id.layoutAds, 143);
        viewIds.put(R.id.viewBlockAds, 144);
        viewIds.put(R.id.ll_loading, 145);
    }

    /**
     * Found through viewIds (slot 36). Unlike the views in slots 0–26, its tag is not cleared here
     * and this binding attaches no listener to it.
     */
    public final FrameLayout btnCompare;

    /**
     * The eight color buttons are at slots 104, 107, …, 125, which is 104 + 3k. Their rings and
     * dots sit in the two slots after each button.
     */
    public final FrameLayout btnHslColor0;

    public final FrameLayout btnHslColor1;

    public final FrameLayout btnHslColor2;

    public final FrameLayout btnHslColor3;

    public final FrameLayout btnHslColor4;

    public final FrameLayout btnHslColor5;

    public final FrameLayout btnHslColor6;

    public final FrameLayout btnHslColor7;

    /**
     * Listener fields are final and are created once in the constructor. The digit in a field's
     * name is not the number passed to its listener: mCallback1 is built with 11 and is attached
     * to layoutSlot15, which is slot 11.
     */
    public final EnhanceMenuClickListener mCallback1;

    public final EnhanceMenuClickListener mCallback2;

    public final EnhanceMenuClickListener mCallback3;

    public final EnhanceMenuClickListener mCallback4;

    public final EnhanceMenuClickListener mCallback5;

    public final EnhanceMenuClickListener mCallback6;

    public final EnhanceMenuClickListener mCallback8;

    public final LinearLayout layoutSlot9;

    public final EnhanceMenuClickListener mCallback9;

    /**
     * Slot 5, assigned by the layout rather than by viewIds. It gets mCallback27, whose number is
     * also 5.
     */
    public final AppCompatTextView titleText;

    /**
     * Slot 2. It receives mCallback28, which is built with 2.
     */
    public final LinearLayoutCompat layoutOptionsBar;

    /**
     * Slot 4. It receives mCallback3, which is built with 4.
     */
    public final FrameLayout btnBack;

    public final EnhanceMenuClickListener mCallback10;

    public final AppCompatImageView btnReload;

    public final AppCompatImageView btnReloadHsl;

    public final EnhanceMenuClickListener mCallback11;

    /**
     * Slot 3. It receives mCallback11, which is built with 3.
     */
    public final FrameLayout btnClose;

    /**
     * Slot 96. This binding only casts the dot views; it never changes their visibility or state.
     */
    public final View dot0;

    public final View dot100;

    public final View dot50;

    public final View dotHslAdjusted0;

    public final View dotHslAdjusted1;

    public final View dotHslAdjusted2;

    public final View dotHslAdjusted3;

    public final View dotHslAdjusted4;

    public final View dotHslAdjusted5;

    public final View dotHslAdjusted6;

    public final View dotHslAdjusted7;

    public final View dotMinus100;

    public final View dotMinus50;

    /**
     * Media3 PlayerView at slot 32, placed next to glVideoView at slot 31. This binding only casts
     * both views and sets nothing on them.
     */
    public final PlayerView exoPlayer;

    public final GLVideoView glVideoView;

    public final FrameLayout groupOptionsContainer;

    /**
     * Slot 1. It receives mCallback23, which is built with 1.
     */
    public final FrameLayout layoutTopBar;

    public final EnhanceMenuClickListener mCallback12;

    public final AppCompatImageView imgBlur;

    public final AppCompatImageView imgBrightness;

    public final AppCompatImageView imgContrast;

    public final AppCompatImageView imgExposure;

    public final AppCompatImageView imgFade;

    public final AppCompatImageView imgGamma;

    public final AppCompatImageView imgGrain;

    public final AppCompatImageView imgHighlights;

    public final AppCompatImageView imgHsl;

    public final AppCompatImageView imgProNext;

    public final AppCompatImageView imgRedo;

    public final AppCompatImageView imgSaturation;

    public final AppCompatImageView imgShadows;

    public final AppCompatImageView imgSharpen;

    public final AppCompatImageView imgTemperature;

    public final AppCompatImageView imgTint;

    public final AppCompatImageView imgUndo;

    public final AppCompatImageView imgVibrance;

    public final AppCompatImageView imgVignette;

    public final LinearLayoutCompat layoutAds;

    /**
     * The twenty layoutSlotN containers fill slots 6–26, except 22, in an order unrelated to their
     * names: layoutSlot0 is slot 17 and layoutSlot1 is slot 6. Slots 4, 10, 11 and 12 are
     * FrameLayout and the rest are LinearLayout, so if the layout changes a container's class,
     * both the field type and its cast must change.
     */
    public final LinearLayout layoutSlot0;

    public final LinearLayout layoutSlot1;

    public final EnhanceMenuClickListener mCallback13;

    public final LinearLayout layoutSlot2;

    public final LinearLayout layoutSlot3;

    public final ConstraintLayout layoutCustomAdjust;

    public final ConstraintLayout layoutEdit;

    public final ConstraintLayout layoutEditHsl;

    public final FrameLayout layoutSlot11;

    public final FrameLayout layoutSlot12;

    public final LinearLayout layoutSlot13;

    public final LinearLayout layoutSlot14;

    public final LinearLayout layoutSlot15;

    public final LinearLayout layoutSlot16;

    public final EnhanceMenuClickListener mCallback14;

    public final LinearLayout layoutSlot17;

    public final LinearLayout layoutSlot18;

    public final LinearLayout layoutSlot19;

    public final FrameLayout layoutSlot4;

    public final FrameLayout layoutSlot10;

    public final LinearLayout layoutSlot5;

    public final LinearLayout layoutSlot6;

    public final LinearLayout layoutSlot7;

    public final LinearLayout layoutSlot8;

    public final FrameLayout layoutMedia;

    public final ConstraintLayout layoutPresets;

    public final EnhanceMenuClickListener mCallback15;

    /**
     * Filled from the id ll_loading at slot 145. The field name differs from the id, so search for
     * the id when tracing it in the layout.
     */
    public final LinearLayout loadingLayout;

    public final View ringHslColor0;

    public final View ringHslColor1;

    public final View ringHslColor2;

    public final View ringHslColor3;

    public final View ringHslColor4;

    public final View ringHslColor5;

    public final View ringHslColor6;

    public final View ringHslColor7;

    public final RecyclerView rvPresets;

    public final SeekBar seekBarHslHue;

    public final SeekBar seekBarHslLum;

    public final SeekBar seekBarHslSat;

    /**
     * Slot 95. No listener or progress value is set on it here; this binding only casts it.
     */
    public final SeekBar seekBarProgress;

    public final ConstraintLayout toolBar;

    /**
     * Slot 22, the only view whose content this binding writes, and the only view in slots 1–26
     * that gets no click listener.
     */
    public final AppCompatTextView tvEnhanceName;

    public final AppCompatTextView tvHslHueVal;

    public final AppCompatTextView tvHslLumVal;

    public final AppCompatTextView tvHslSatVal;

    public final AppCompatTextView tvHslTitle;

    public final AppCompatTextView tvPresetGuide;

    public final AppCompatTextView tvProgress;

    public final EnhanceMenuClickListener mCallback16;

    public final EnhanceMenuClickListener mCallback17;

    public final EnhanceMenuClickListener mCallback18;

    public final EnhanceMenuClickListener mCallback19;

    public final EnhanceMenuClickListener mCallback20;

    public final EnhanceMenuClickListener mCallback21;

    public final EnhanceMenuClickListener mCallback22;

    public final EnhanceMenuClickListener mCallback23;

    public final EnhanceMenuClickListener mCallback27;

    public final EnhanceMenuClickListener mCallback28;

    public final View viewBlockAds;

    public final View viewDotBlur;

    public final View viewDotBrightness;

    public final View viewDotContrast;

    public final View viewDotExposure;

    public final View viewDotFade;

    public final View viewDotGamma;

    public final View viewDotGrain;

    public final View viewDotHighlights;

    public final View viewDotHsl;

    public final View viewDotSaturation;

    public final View viewDotShadows;

    public final View viewDotSharpen;

    public final View viewDotTemperature;

    public final View viewDotTint;

    public final View viewDotVibrance;

    public final View viewDotVignette;

    public final EnhanceMenuClickListener mCallback31;

    /**
     * Dirty bits read and written only under synchronized(this). The value 0x4 requests a full
     * pass that attaches the listeners and sets the label; 0 means nothing is pending. The
     * constructor and invalidateAll write 4, and executeBindings reads the word and clears it to
     * 0.
     */
    public long pendingFlags;

    /**
     * Key that executeBindings matches to choose the label text. Assigning this field does not
     * mark anything dirty, so a new value appears only after a pass with bit 0x2 or 0x4 set runs,
     * for example one requested through invalidateAll().
     */
    public String enhanceType;

    public EnhanceVideoActivity activity;

    /**
     * The root must come from the enhance-video layout, because each cast below assumes that
     * layout's view class at a fixed slot.
     */
    public EnhanceVideoBinding(View root) {
        // Passes no binding component and zero local observable fields. This matches
        // onFieldChange, which never has anything to react to.
        super(null, root, 0);
        // Walks root's whole tree once. Views the layout tagged for binding land at their own
        // index (0–26), and views whose id appears in viewIds land at the mapped index (27–145).
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 146, null, viewIds);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        // Clears the marker tag mapBindings used to find this view, so the view tag is free for
        // other use. Only views in slots 0–26, including the root at slot 0, are cleared.
        this.titleText.setTag(null);
        this.btnCompare = (android.widget.FrameLayout) bindings[36];
        this.btnHslColor0 = (android.widget.FrameLayout) bindings[104];
        this.btnHslColor1 = (android.widget.FrameLayout) bindings[107];
        this.btnHslColor2 = (android.widget.FrameLayout) bindings[110];
        this.btnHslColor3 = (android.widget.FrameLayout) bindings[113];
        this.btnHslColor4 = (android.widget.FrameLayout) bindings[116];
        this.btnHslColor5 = (android.widget.FrameLayout) bindings[119];
        this.btnHslColor6 = (android.widget.FrameLayout) bindings[122];
        this.btnHslColor7 = (android.widget.FrameLayout) bindings[125];
        this.layoutOptionsBar = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.layoutOptionsBar.setTag(null);
        this.btnBack = (android.widget.FrameLayout) bindings[4];
        this.btnBack.setTag(null);
        this.btnReload = (androidx.appcompat.widget.AppCompatImageView) bindings[93];
        this.btnReloadHsl = (androidx.appcompat.widget.AppCompatImageView) bindings[141];
        this.btnClose = (android.widget.FrameLayout) bindings[3];
        this.btnClose.setTag(null);
        this.dot0 = (android.view.View) bindings[96];
        this.dot100 = (android.view.View) bindings[97];
        this.dot50 = (android.view.View) bindings[98];
        this.dotHslAdjusted0 = (android.view.View) bindings[106];
        this.dotHslAdjusted1 = (android.view.View) bindings[109];
        this.dotHslAdjusted2 = (android.view.View) bindings[112];
        this.dotHslAdjusted3 = (android.view.View) bindings[115];
        this.dotHslAdjusted4 = (android.view.View) bindings[118];
        this.dotHslAdjusted5 = (android.view.View) bindings[121];
        this.dotHslAdjusted6 = (android.view.View) bindings[124];
        this.dotHslAdjusted7 = (android.view.View) bindings[127];
        this.dotMinus100 = (android.view.View) bindings[99];
        this.dotMinus50 = (android.view.View) bindings[100];
        this.exoPlayer = (androidx.media3.ui.PlayerView) bindings[32];
        this.glVideoView = (com.obrinex.cropvideo.opengl.GLVideoView) bindings[31];
        this.groupOptionsContainer = (android.widget.FrameLayout) bindings[38];
        this.layoutTopBar = (android.widget.FrameLayout) bindings[1];
        this.layoutTopBar.setTag(null);
        this.imgBlur = (androidx.appcompat.widget.AppCompatImageView) bindings[77];
        this.imgBrightness = (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.imgContrast = (androidx.appcompat.widget.AppCompatImageView) bindings[47];
        this.imgExposure = (androidx.appcompat.widget.AppCompatImageView) bindings[68];
        this.imgFade = (androidx.appcompat.widget.AppCompatImageView) bindings[71];
        this.imgGamma = (androidx.appcompat.widget.AppCompatImageView) bindings[59];
        this.imgGrain = (androidx.appcompat.widget.AppCompatImageView) bindings[80];
        this.imgHighlights = (androidx.appcompat.widget.AppCompatImageView) bindings[65];
        this.imgHsl = (androidx.appcompat.widget.AppCompatImageView) bindings[89];
        this.imgProNext = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.imgRedo = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.imgSaturation = (androidx.appcompat.widget.AppCompatImageView) bindings[50];
        this.imgShadows = (androidx.appcompat.widget.AppCompatImageView) bindings[62];
        this.imgSharpen = (androidx.appcompat.widget.AppCompatImageView) bindings[83];
        this.imgTemperature = (androidx.appcompat.widget.AppCompatImageView) bindings[53];
        this.imgTint = (androidx.appcompat.widget.AppCompatImageView) bindings[56];
        this.imgUndo = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.imgVibrance = (androidx.appcompat.widget.AppCompatImageView) bindings[74];
        this.imgVignette = (androidx.appcompat.widget.AppCompatImageView) bindings[86];
        this.layoutAds = (androidx.appcompat.widget.LinearLayoutCompat) bindings[143];
        this.layoutSlot0 = (android.widget.LinearLayout) bindings[17];
        this.layoutSlot0.setTag(null);
        this.layoutSlot1 = (android.widget.LinearLayout) bindings[6];
        this.layoutSlot1.setTag(null);
        this.layoutSlot2 = (android.widget.LinearLayout) bindings[7];
        this.layoutSlot2.setTag(null);
        this.layoutSlot3 = (android.widget.LinearLayout) bindings[16];
        this.layoutSlot3.setTag(null);
        this.layoutCustomAdjust = (androidx.constraintlayout.widget.ConstraintLayout) bindings[43];
        this.layoutEdit = (androidx.constraintlayout.widget.ConstraintLayout) bindings[92];
        this.layoutEditHsl = (androidx.constraintlayout.widget.ConstraintLayout) bindings[101];
        this.layoutSlot11 = (android.widget.FrameLayout) bindings[23];
        this.layoutSlot11.setTag(null);
        this.layoutSlot12 = (android.widget.FrameLayout) bindings[25];
        this.layoutSlot12.setTag(null);
        this.layoutSlot13 = (android.widget.LinearLayout) bindings[14];
        this.layoutSlot13.setTag(null);
        this.layoutSlot14 = (android.widget.LinearLayout) bindings[15];
        this.layoutSlot14.setTag(null);
        this.layoutSlot15 = (android.widget.LinearLayout) bindings[11];
        this.layoutSlot15.setTag(null);
        this.layoutSlot16 = (android.widget.LinearLayout) bindings[18];
        this.layoutSlot16.setTag(null);
        this.layoutSlot17 = (android.widget.LinearLayout) bindings[13];
        this.layoutSlot17.setTag(null);
        this.layoutSlot18 = (android.widget.LinearLayout) bindings[21];
        this.layoutSlot18.setTag(null);
        this.layoutSlot19 = (android.widget.LinearLayout) bindings[8];
        this.layoutSlot19.setTag(null);
        this.layoutSlot4 = (android.widget.FrameLayout) bindings[24];
        this.layoutSlot4.setTag(null);
        this.layoutSlot10 = (android.widget.FrameLayout) bindings[26];
        this.layoutSlot10.setTag(null);
        this.layoutSlot5 = (android.widget.LinearLayout) bindings[12];
        this.layoutSlot5.setTag(null);
        this.layoutSlot6 = (android.widget.LinearLayout) bindings[19];
        this.layoutSlot6.setTag(null);
        this.layoutSlot7 = (android.widget.LinearLayout) bindings[9];
        this.layoutSlot7.setTag(null);
        this.layoutSlot8 = (android.widget.LinearLayout) bindings[10];
        this.layoutSlot8.setTag(null);
        this.layoutSlot9 = (android.widget.LinearLayout) bindings[20];
        this.layoutSlot9.setTag(null);
        this.layoutMedia = (android.widget.FrameLayout) bindings[30];
        this.layoutPresets = (androidx.constraintlayout.widget.ConstraintLayout) bindings[39];
        this.loadingLayout = (android.widget.LinearLayout) bindings[145];
        this.ringHslColor0 = (android.view.View) bindings[105];
        this.ringHslColor1 = (android.view.View) bindings[108];
        this.ringHslColor2 = (android.view.View) bindings[111];
        this.ringHslColor3 = (android.view.View) bindings[114];
        this.ringHslColor4 = (android.view.View) bindings[117];
        this.ringHslColor5 = (android.view.View) bindings[120];
        this.ringHslColor6 = (android.view.View) bindings[123];
        this.ringHslColor7 = (android.view.View) bindings[126];
        this.rvPresets = (androidx.recyclerview.widget.RecyclerView) bindings[42];
        this.seekBarHslHue = (android.widget.SeekBar) bindings[130];
        this.seekBarHslLum = (android.widget.SeekBar) bindings[138];
        this.seekBarHslSat = (android.widget.SeekBar) bindings[134];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.seekBarProgress = (android.widget.SeekBar) bindings[95];
        this.toolBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.tvEnhanceName = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.tvEnhanceName.setTag(null);
        this.tvHslHueVal = (androidx.appcompat.widget.AppCompatTextView) bindings[131];
        this.tvHslLumVal = (androidx.appcompat.widget.AppCompatTextView) bindings[139];
        this.tvHslSatVal = (androidx.appcompat.widget.AppCompatTextView) bindings[135];
        this.tvHslTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[142];
        this.tvPresetGuide = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.tvProgress = (androidx.appcompat.widget.AppCompatTextView) bindings[94];
        this.viewBlockAds = (android.view.View) bindings[144];
        this.viewDotBlur = (android.view.View) bindings[78];
        this.viewDotBrightness = (android.view.View) bindings[45];
        this.viewDotContrast = (android.view.View) bindings[48];
        this.viewDotExposure = (android.view.View) bindings[69];
        this.viewDotFade = (android.view.View) bindings[72];
        this.viewDotGamma = (android.view.View) bindings[60];
        this.viewDotGrain = (android.view.View) bindings[81];
        this.viewDotHighlights = (android.view.View) bindings[66];
        this.viewDotHsl = (android.view.View) bindings[90];
        this.viewDotSaturation = (android.view.View) bindings[51];
        this.viewDotShadows = (android.view.View) bindings[63];
        this.viewDotSharpen = (android.view.View) bindings[84];
        this.viewDotTemperature = (android.view.View) bindings[54];
        this.viewDotTint = (android.view.View) bindings[57];
        this.viewDotVibrance = (android.view.View) bindings[75];
        this.viewDotVignette = (android.view.View) bindings[87];
        // Initial value before the listeners exist. It is replaced by 4 under the lock below,
        // before any pass can run.
        this.pendingFlags = -1L;
        // Stores this object under R.id.dataBinding on the root, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback20 = new EnhanceMenuClickListener(this, 15);
        // The 25 listeners receive the distinct numbers 1 to 25. For views in slots 1–21 the
        // number equals the view's slot; for slots 23–26 it is one less (22–25), because slot 22
        // (tvEnhanceName) gets no listener. Example: layoutSlot4 is slot 24 and its listener
        // mCallback9 is built with 23.
        mCallback28 = new EnhanceMenuClickListener(this, 2);
        mCallback21 = new EnhanceMenuClickListener(this, 16);
        mCallback16 = new EnhanceMenuClickListener(this, 9);
        mCallback23 = new EnhanceMenuClickListener(this, 1);
        mCallback19 = new EnhanceMenuClickListener(this, 25);
        mCallback5 = new EnhanceMenuClickListener(this, 13);
        mCallback12 = new EnhanceMenuClickListener(this, 8);
        mCallback6 = new EnhanceMenuClickListener(this, 14);
        mCallback13 = new EnhanceMenuClickListener(this, 7);
        mCallback9 = new EnhanceMenuClickListener(this, 23);
        mCallback1 = new EnhanceMenuClickListener(this, 11);
        mCallback14 = new EnhanceMenuClickListener(this, 19);
        mCallback31 = new EnhanceMenuClickListener(this, 6);
        mCallback15 = new EnhanceMenuClickListener(this, 12);
        mCallback8 = new EnhanceMenuClickListener(this, 24);
        mCallback27 = new EnhanceMenuClickListener(this, 5);
        mCallback4 = new EnhanceMenuClickListener(this, 17);
        mCallback10 = new EnhanceMenuClickListener(this, 21);
        mCallback3 = new EnhanceMenuClickListener(this, 4);
        mCallback18 = new EnhanceMenuClickListener(this, 20);
        mCallback17 = new EnhanceMenuClickListener(this, 10);
        mCallback22 = new EnhanceMenuClickListener(this, 22);
        mCallback2 = new EnhanceMenuClickListener(this, 18);
        mCallback11 = new EnhanceMenuClickListener(this, 3);
        // Trace of the first pass: the flags become 4, and 4 & 0x4 is nonzero, so the listeners
        // are attached. 4 & 0x6 is 4, which is nonzero, so the label is set. The flags then drop
        // to 0 and hasPendingBindings returns false.
        synchronized (this) {
            pendingFlags = 4L;
        }
        // Only schedules executeBindings rather than running it. Placing it last means every field
        // and listener above is already assigned when that pass reads them.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot of the bits this pass handles. Reading and clearing them in one locked step
        // means a bit set by invalidateAll during the pass survives for the next pass instead of
        // being wiped afterwards.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Read once, so the whole pass uses a single value even if another thread assigns the
        // field meanwhile.
        java.lang.String enhanceType = this.enhanceType;

        // Only the constructor and invalidateAll produce bit 0x4. Each invalidateAll therefore
        // reattaches the same 25 instances, replacing any other click listener set on these views
        // in the meantime.
        if ((dirtyFlags & 0x4L) != 0) {
            // first bind: attach the click listeners
            this.titleText.setOnClickListener(mCallback27);
            this.layoutOptionsBar.setOnClickListener(mCallback28);
            this.btnBack.setOnClickListener(mCallback3);
            this.btnClose.setOnClickListener(mCallback11);
            this.layoutTopBar.setOnClickListener(mCallback23);
            this.layoutSlot0.setOnClickListener(mCallback4);
            this.layoutSlot1.setOnClickListener(mCallback31);
            this.layoutSlot2.setOnClickListener(mCallback13);
            this.layoutSlot11.setOnClickListener(mCallback22);
            this.layoutSlot12.setOnClickListener(mCallback8);
            this.layoutSlot13.setOnClickListener(mCallback6);
            this.layoutSlot14.setOnClickListener(mCallback20);
            this.layoutSlot15.setOnClickListener(mCallback1);
            this.layoutSlot16.setOnClickListener(mCallback2);
            this.layoutSlot17.setOnClickListener(mCallback5);
            this.layoutSlot18.setOnClickListener(mCallback10);
            this.layoutSlot19.setOnClickListener(mCallback12);
            this.layoutSlot4.setOnClickListener(mCallback9);
            this.layoutSlot10.setOnClickListener(mCallback19);
            this.layoutSlot5.setOnClickListener(mCallback15);
            this.layoutSlot6.setOnClickListener(mCallback14);
            this.layoutSlot7.setOnClickListener(mCallback16);
            this.layoutSlot8.setOnClickListener(mCallback17);
            this.layoutSlot3.setOnClickListener(mCallback21);
            this.layoutSlot9.setOnClickListener(mCallback18);
        }
        // The mask 0x6 tests bits 0x2 and 0x4 together. Flags of 4 give 4 & 6 = 4, so the label
        // runs; flags of 1 give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // show the localized name of the selected enhancement; unknown types keep the current text
            AppCompatTextView tvEnhanceName = this.tvEnhanceName;
            // A switch on a null String throws NullPointerException, so a null enhanceType skips
            // the switch and leaves the current text unchanged.
            if (enhanceType != null) {
                // Exact, case-sensitive matches against 15 keys. Two labels use a different word
                // from their key: ENHANCE_BLUR shows R.string.softness and ENHANCE_TEMPERATURE
                // shows R.string.warmth.
                switch (enhanceType) {
                    case "ENHANCE_SHADOWS":
                        // Resolves the string through the view's own context, so the text follows
                        // that context's current locale and configuration.
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.shadows));
                        break;
                    case "ENHANCE_SHARPEN":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.sharpen));
                        break;
                    case "ENHANCE_HIGHLIGHTS":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.highlights));
                        break;
                    case "ENHANCE_BRIGHTNESS":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.brightness));
                        break;
                    case "ENHANCE_BLUR":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.softness));
                        break;
                    case "ENHANCE_FADE":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.fade));
                        break;
                    case "ENHANCE_TINT":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.tint));
                        break;
                    case "ENHANCE_GAMMA":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.gamma));
                        break;
                    case "ENHANCE_GRAIN":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.grain));
                        break;
                    case "ENHANCE_VIBRANCE":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.vibrance));
                        break;
                    case "ENHANCE_VIGNETTE":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.vignette));
                        break;
                    case "ENHANCE_EXPOSURE":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.exposure));
                        break;
                    case "ENHANCE_SATURATION":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.saturation));
                        break;
                    case "ENHANCE_CONTRAST":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.contrast));
                        break;
                    case "ENHANCE_TEMPERATURE":
                        tvEnhanceName.setText(tvEnhanceName.getContext().getString(R.string.warmth));
                        break;
                    // Any other string leaves the previous text. For example, changing from
                    // "ENHANCE_FADE" to an unmatched key keeps the fade label on screen.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Assigns 4 rather than OR-ing it into the existing bits. Because 0x4 alone passes both masks
     * in executeBindings, nothing a pending 0x2 would have triggered is lost.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Always returns false, since the constructor registered zero observable fields and nothing
     * can report a change.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id. Code that uses the generic setVariable path cannot set
     * enhanceType or activity; those fields must be assigned directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * True whenever any bit is set. It is true between construction or invalidateAll and the next
     * pass, which resets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
