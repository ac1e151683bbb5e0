package com.quatelin.regional.nbc_rsn.persistentplayer.switchscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The drawer beside the player where other videos are offered to switch to. */
public class SwitchScreenView extends FrameLayout {

    public SwitchScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
