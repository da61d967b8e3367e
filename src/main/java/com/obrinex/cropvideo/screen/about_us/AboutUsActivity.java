/*
 * Shows a static about screen through the BaseBindingActivity hooks: only window setup, status-bar
 * styling with a header offset and a back-button click listener do any work, and the other hooks
 * are empty.
 */
package com.obrinex.cropvideo.screen.about_us;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.R;

import unnamed.ActivityAboutUsBinding;
import unnamed.BaseBindingActivity;
import unnamed.ViewClickListener;

public final class AboutUsActivity extends BaseBindingActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        // Window setup runs here, as a side effect of the layout lookup, before the layout id is
        // returned.
        configureWindow();
        return R.layout.activity_about_us;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void bindData() {
        applyStatusBarStyleFrom(this);

        ConstraintLayout header = ((ActivityAboutUsBinding) getBinding()).header;
        // Moves the header down by the status-bar height, so the header sits below the status bar.
        marginTopViewHeightStatusBar(header);
    }

    @Override
    public final void setupListeners() {
        ((ActivityAboutUsBinding) getBinding()).backButton.setOnClickListener(new ViewClickListener(DEFAULT_CODE, this));
    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final void initData() {

    }
}
