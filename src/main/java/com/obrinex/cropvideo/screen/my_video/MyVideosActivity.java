/*
 * Shows videos in three tabs that share one MediaViewModel, with a banner and header actions.
 * bindData registers with EventBus and logs the screen. setupListeners builds the tab pager,
 * configures the banner, and then either asks for storage access or loads the videos.
 * onRequestPermissionsResult loads the videos once access arrives. Back first leaves selection
 * mode, and a sticky FinishEvent closes the screen. onDestroy cancels the loading animation and
 * unregisters from EventBus before calling super.
 */
package com.obrinex.cropvideo.screen.my_video;

import android.animation.AnimatorSet;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.MultiAdConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.VideosPagerAdapter;
import unnamed.FragmentProvider;
import unnamed.AppUtils;
import unnamed.MediaViewModel;
import unnamed.TabFragment;
import unnamed.AdListenerAdapter;
import unnamed.BannerListener;
import unnamed.LifecycleOwnerUtils;
import unnamed.ParcelWriter;
import unnamed.Assertions;
import unnamed.StoragePermissionDialog;
import unnamed.ClickHandler;
import unnamed.MyVideosCallback;
import unnamed.ActivityLambda;
import unnamed.ViewUtils;
import unnamed.FinishEvent;
import unnamed.VideosUiRunnable;
import unnamed.CoroutineBlock;
import unnamed.PagerListener;
import unnamed.BaseBindingActivity;
import unnamed.LazyBannerHolder;
import unnamed.ActivityMyVideoBinding;
import unnamed.ResultContract;

public final class MyVideosActivity extends BaseBindingActivity {
    /**
     * The lazy uses mode NONE, so it takes no lock and assumes access from one thread.
     * getViewModel2 reads it.
     */
    public final Lazy viewModelLazy2;
    /**
     * Reset to false in setupObservers together with pausedFlag.
     */
    public boolean pendingAction;
    /**
     * Each tab fragment is a synchronized lazy from its own FragmentProvider variant, so the tab
     * indices and the pager adapter refer to the same three instances.
     */
    public final Lazy firstTabFragment;
    public final Lazy secondTabFragment;
    public final Lazy thirdTabFragment;
    /**
     * Both launchers are registered in the constructor, before the activity starts, as
     * registerForActivityResult requires. Their results go to MyVideosCallback variants 0 and 1.
     */
    public final ParcelWriter videoPickerLauncher;
    public final LazyBannerHolder bannerAdLazy;
    public AnimatorSet loadingAnimator;
    public Boolean isSelectionMode;
    public final ParcelWriter permissionLauncher;

    public MyVideosActivity() {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(this, 3));
        viewModelLazy2 = lazy;
        bannerAdLazy = new LazyBannerHolder(new ActivityLambda(this, 0));
        firstTabFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentProvider(this, 0));
        secondTabFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentProvider(this, 1));
        thirdTabFragment = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FragmentProvider(this, 2));
        ResultContract resultContract = new ResultContract(1);
        videoPickerLauncher = registerForActivityResult(new MyVideosCallback(this, 0), resultContract);
        ResultContract resultContract2 = new ResultContract(2);
        permissionLauncher = registerForActivityResult(new MyVideosCallback(this, 1), resultContract2);
    }

    @Override
    public final void initViews() {
        runOnUiThread(new VideosUiRunnable(this, 0));
    }

    @Override
    public final void bindData() {
        // Paired with unregister in onDestroy, which runs before super.onDestroy.
        EventBus.getDefault().register(this);
        applyStatusBarStyleFrom(this);

        ConstraintLayout constraintLayout = ((ActivityMyVideoBinding) getBinding()).layoutHeader;

        constraintLayout.getClass();
        marginTopViewHeightStatusBar(constraintLayout);
        logEvent("CollectionScr_Show");
    }

    @Override
    public final void setupObservers() {
        // When the base class has set pausedFlag, it is cleared along with pendingAction and ads
        // are reloaded through ViewUtils.reloadAds.
        if (this.pausedFlag) {
            this.pausedFlag = false;

            this.pendingAction = false;
            ViewUtils.reloadAds(this);
        }
    }

    @Override
    public final void updateBannerContainer() {
        LinearLayoutCompat linearLayoutCompat = ((ActivityMyVideoBinding) getBinding()).layoutBanner;
        linearLayoutCompat.getClass();
        Assertions.setInvisible(linearLayoutCompat);
    }

    @Override
    public final void setupListeners() {
        ((TabFragment) this.firstTabFragment.getValue()).tabIndex = 0;
        ((TabFragment) this.secondTabFragment.getValue()).tabIndex = 1;
        ((TabFragment) this.thirdTabFragment.getValue()).tabIndex = 2;
        // Indices 0 to 2 match the order in which the fragments are passed to the adapter.
        VideosPagerAdapter videosPagerAdapter = new VideosPagerAdapter(this, (TabFragment) this.firstTabFragment.getValue(), (TabFragment) this.secondTabFragment.getValue(), (TabFragment) this.thirdTabFragment.getValue());
        ((ActivityMyVideoBinding) getBinding()).viewPager.setAdapter(videosPagerAdapter);
        ((ActivityMyVideoBinding) getBinding()).viewPager.setSaveEnabled(false);
        TabLayout tabLayout = ((ActivityMyVideoBinding) getBinding()).tabLayout;
        ViewPager2 viewPager2 = ((ActivityMyVideoBinding) getBinding()).viewPager;
        MyVideosCallback eco_tabLayoutMediatorNew = new MyVideosCallback(this, 2);
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        // TabLayoutMediator requires the pager to have an adapter, so all remaining setup sits in
        // this branch; without an adapter the method throws.
        if (adapter != null) {
            // Attach the tabs to the pager so both stay in sync
            new TabLayoutMediator(tabLayout, viewPager2, eco_tabLayoutMediatorNew).attach();
            TabLayout tabLayout1 = ((ActivityMyVideoBinding) getBinding()).tabLayout;
            tabLayout1.addOnTabSelectedListener(new PagerListener(this, 0));
            MultiAdConfig.INSTANCE.setSessionCountProvider(new ActivityLambda(this, 3));
            ((MultiBannerAd) this.bannerAdLazy.getValue()).setUnitId("ADMOB_BANNER_COLLECTION_UNIT_ID", "BANNER_COLLECTION_UNIT_ID_2", "BANNER_COLLECTION_UNIT_ID_3", "");
            ((MultiBannerAd) this.bannerAdLazy.getValue()).setListener(new BannerListener(this, 7));
            ViewUtils.reloadAds(this);
            // Below SDK 34 without the storage grant, the rationale dialog is shown and its
            // confirm runs ActivityLambda variant 2. Otherwise videos load at once, so on SDK 34
            // they load even without the grant.
            if (!getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
                StoragePermissionDialog eco_storagePermissionDialog = new StoragePermissionDialog(0);
                eco_storagePermissionDialog.onConfirm = new ActivityLambda(this, 2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.getClass();
                eco_storagePermissionDialog.show(fragmentManager, "showStorage");
            } else {
                getViewModel2().loadVideos();
            }
            // This coroutine is launched in the lifecycle scope after the load decision, and its
            // Job is not kept.
            BuildersKt.launch(LifecycleOwnerUtils.getScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 4));

            AppCompatImageView appCompatImageView = ((ActivityMyVideoBinding) getBinding()).ivHeaderAction;
            appCompatImageView.getClass();
            Assertions.setOnSingleClick(appCompatImageView, new ClickHandler(this, 0));
            LinearLayoutCompat linearLayoutCompat = ((ActivityMyVideoBinding) getBinding()).itemFirstAction;
            linearLayoutCompat.getClass();
            Assertions.setOnSingleClick(linearLayoutCompat, new ClickHandler(this, 1));
            LinearLayoutCompat linearLayoutCompat1 = ((ActivityMyVideoBinding) getBinding()).itemSecondAction;
            linearLayoutCompat1.getClass();
            Assertions.setOnSingleClick(linearLayoutCompat1, new ClickHandler(this, 2));
            LinearLayoutCompat linearLayoutCompat2 = ((ActivityMyVideoBinding) getBinding()).itemThirdAction;
            linearLayoutCompat2.getClass();
            Assertions.setOnSingleClick(linearLayoutCompat2, new ClickHandler(this, 3));
            return;
        }
        throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }

    @Override
    public final int getLayoutId() {
        configureWindow();
        return com.obrinex.cropvideo.R.layout.activity_my_video;
    }

    /**
     * Returns the group's height plus its bottom margin. A group not yet laid out uses
     * layoutContent's height instead; for example, height 0, content 600 and margin 16 give 616.0.
     * The margin counts as 0 when the layout params carry no margins.
     */
    public final float measureGroupHeight(ViewGroup viewGroup) {
        int i;
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams1;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams1 = null;
        }
        if (marginLayoutParams1 != null) {
            i = marginLayoutParams1.bottomMargin;
        } else {
            i = 0;
        }
        int measuredHeight = viewGroup.getHeight();
        return (measuredHeight > 0 ? measuredHeight : ((ActivityMyVideoBinding) getBinding()).layoutContent.getHeight()) + i;
    }

    public final MediaViewModel getViewModel2() {
        return (MediaViewModel) this.viewModelLazy2.getValue();
    }

    @Override
    public final void onBackPressed() {
        // While selection mode is on, back only clears the selection and keeps the screen open.
        if (((Boolean) getViewModel2().selectionMode.state.getValue()).booleanValue()) {
            getViewModel2().clearSelection();
            return;
        }
        logEvent("CollectionScr_Back_Clicked");
        // When EXTRA_FROM_PREVIEW is true, back opens the main screen through openMainActivity
        // instead of the default back handling.
        if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
            openMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        AnimatorSet animatorSet = this.loadingAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, a FinishEvent posted before this screen registered is
     * still delivered on registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onFinish(FinishEvent event) {
        event.getClass();
        finish();
        // The sticky event is removed after finish is called.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only code 2 is handled. A missing grant below SDK 34 shows a long toast; otherwise the
        // videos load.
        if (i == 2) {
            if (!getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
                Toast.makeText(this, com.obrinex.cropvideo.R.string.permission_alert, Toast.LENGTH_LONG).show();
            } else {
                getViewModel2().loadVideos();
            }
        }
    }

    public static final int INITIAL_PAGE = 0;
}
