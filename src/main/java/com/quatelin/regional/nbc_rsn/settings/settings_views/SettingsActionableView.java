package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.regional.nbc_rsn.R;

/**
 * A settings row: its label and optional sub-description, then either an on/off switch or a
 * function icon (the row opens something), and a line under it.
 */
public class SettingsActionableView extends ConstraintLayout {

    @BindView(R.id.actionable_description)
    TextView textView;

    @BindView(R.id.toggle_button)
    SettingsToggleButton toggleButton;

    @BindView(R.id.icon_container)
    LinearLayout functionButton;

    @BindView(R.id.actionable_sub_description)
    TextView subDescription;

    @BindView(R.id.function_icon)
    ImageView functionIcon;

    @BindView(R.id.setting_actionable_line)
    View line;

    public SettingsActionableView(Context context) {
        this(context, null);
    }

    public SettingsActionableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.settings_actionable, this);
        ButterKnife.bind(this);
        subDescription.setVisibility(GONE);
        toggleButton.setVisibility(GONE);
    }

    public void setDescription(String description) {
        textView.setText(description);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setSubDescription(String description) {
        subDescription.setText(description);
        subDescription.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
    }

    /** Makes the row a switch, showing the given state in place of the function icon. */
    public void setChecked(boolean checked) {
        toggleButton.setVisibility(VISIBLE);
        functionButton.setVisibility(GONE);
        toggleButton.setChecked(checked);
    }

    public boolean isChecked() {
        return toggleButton.isChecked();
    }
}
