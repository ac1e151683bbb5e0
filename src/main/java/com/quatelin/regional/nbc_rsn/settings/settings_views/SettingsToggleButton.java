package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.regional.nbc_rsn.R;

/**
 * The on/off switch of a settings row: the knob (button) and its track (buttonBackground) are
 * activated while on, and the track fades while off. The row that holds it decides when it flips.
 */
public class SettingsToggleButton extends FrameLayout {

    @BindView(R.id.button)
    ImageView button;

    @BindView(R.id.button_background)
    ImageView buttonBackground;

    private boolean checked;

    public SettingsToggleButton(Context context) {
        this(context, null);
    }

    public SettingsToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_toggle_button_layout, this);
        ButterKnife.bind(this);
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        button.setActivated(checked);
        buttonBackground.setActivated(checked);
        buttonBackground.setAlpha(checked ? 1f : 0.4f);
    }
}
