package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.regional.nbc_rsn.R;

/**
 * The "view more teams" row under a team list: its text and an arrow that points down while the
 * list is collapsed and up while it is expanded.
 */
public class SettingsToggleTeamsView extends ConstraintLayout {

    @BindView(R.id.setting_view_more_team_text_view)
    TextView viewMoreText;

    @BindView(R.id.setting_view_more_team_icon)
    ImageView viewMoreIcon;

    public SettingsToggleTeamsView(Context context) {
        this(context, null);
    }

    public SettingsToggleTeamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.settings_toggle_teams, this);
        ButterKnife.bind(this);
    }

    public void setExpanded(boolean expanded, String text) {
        viewMoreText.setText(text);
        viewMoreIcon.setRotation(expanded ? 180f : 0f);
    }
}
