/*
 * Fills the header through setUp; it shows nothing meaningful until that is called.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils;

/**
 * The settings screen's title over a background in the selected team's colour, faded by a
 * white gradient.
 */
public class SettingsHeaderView extends ConstraintLayout {

    @BindView(R.id.setting_background)
    ImageView settingsBackground;

    @BindView(R.id.settings_label)
    TextView settingLabel;

    @BindView(R.id.setting_background_container)
    ImageView gradient;

    public SettingsHeaderView(Context context) {
        this(context, null);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.settings_header, this);
        ButterKnife.bind(this);
    }

    /**
     * SettingsFragment passes the selected team's parsed colour, or dark grey. The gradient is
     * applied again on each call, over the coloured background.
     */
    public void setUp(String label, int color) {
        settingLabel.setText(label);
        settingsBackground.setBackgroundColor(color);
        DisplayUtils.INSTANCE.applyWhiteGradient(gradient);
    }
}
