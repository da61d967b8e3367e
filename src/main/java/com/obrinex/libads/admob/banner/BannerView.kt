package com.obrinex.libads.admob.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container a banner ad of any network is shown in. */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
