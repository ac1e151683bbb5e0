package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.concurrency.CMService
import javax.inject.Inject

class Landscape @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var cmService: CMService

    @Inject
    lateinit var cmConfiguration: CMConfiguration
}
