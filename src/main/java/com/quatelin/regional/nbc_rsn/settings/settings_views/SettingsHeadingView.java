/*
 * A ConstraintLayout that inflates the settings_heading layout, binds its heading TextView and,
 * when built from XML, sets that text's content, color and alpha from the SettingsHeadingView
 * attributes. It follows the same inflate, bind and style order as the description view, but reads
 * the attributes at other positions and uses a different alpha default. The class has no text
 * setter, so callers change the heading through getTextView.
 */
package com.quatelin.regional.nbc_rsn.settings.settings_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.regional.nbc_rsn.R;

public class SettingsHeadingView extends ConstraintLayout {

    @BindView(R.id.heading_description)
    TextView textView;

    public TextView getTextView() {
        return textView;
    }

    public SettingsHeadingView(Context context) {
        super(context);
        init();
    }

    public SettingsHeadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);


    }

    public SettingsHeadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The code-only path does no styling, so the heading shows whatever the layout defines.
     */
    private void init() {
        inflate(getContext(), R.layout.settings_heading, this);
        ButterKnife.bind(this);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.settings_heading, this);
        ButterKnife.bind(this);
        updateViewStyle(context, attrs);
    }

    private void updateViewStyle(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsHeadingView);

        // Positions differ from SettingsDescriptionView: text at 0, alpha at 1 and color at 2.
        String text = a.getString(0);
        String color = a.getString(2);
        // Without the attribute, the heading is fully opaque.
        float alpha = a.getFloat(1, 1f);

        a.recycle();

        textView.setText(text == null ? "" : text);
        // An unparseable color string throws from parseColor, and with no color the heading is
        // white.
        textView.setTextColor(color != null ? Color.parseColor(color) : Color.WHITE);
        textView.setAlpha(alpha);

    }

}
