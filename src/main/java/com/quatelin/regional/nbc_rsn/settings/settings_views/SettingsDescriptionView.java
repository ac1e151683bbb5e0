/*
 * A ConstraintLayout that inflates the settings_debug_subtext layout into itself, binds its
 * debugDescription TextView and, when built from XML, styles that text from the
 * SettingsDescriptionView attributes. The attribute constructors run inflate, bind and style in
 * that order. The code-only constructor skips styling, so the text keeps the layout's own look
 * until setDescription is called or the view returned by getDebugDescription is changed.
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

public class SettingsDescriptionView extends ConstraintLayout {


    @BindView(R.id.debug_description)
    TextView debugDescription;

    public SettingsDescriptionView(Context context) {
        super(context);
        init();
    }

    public SettingsDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);


    }

    public SettingsDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Binding must follow inflate, because the debug_description id only exists in this view once
     * the layout is attached.
     */
    private void init() {
        inflate(getContext(), R.layout.settings_debug_subtext, this);
        ButterKnife.bind(this);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.settings_debug_subtext, this);
        ButterKnife.bind(this);
        updateViewStyle(context, attrs);
    }

    private void updateViewStyle(Context context, AttributeSet attrs) {
        // Values are read by position in the styleable array: alpha at 0, color at 1 and text at
        // 2.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsDescriptionView);

        String text = a.getString(2);
        String color = a.getString(1);
        // Without the attribute, the text is drawn at 0.65 alpha.
        float alpha = a.getFloat(0, 0.65f);

        // All values are copied out before the TypedArray is recycled, so none are read from it
        // afterwards.
        a.recycle();

        debugDescription.setText(text == null ? "" : text);
        // Color.parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
        // on ones it cannot parse, which makes construction fail. With no color given, the text is
        // white.
        debugDescription.setTextColor(color != null ? Color.parseColor(color) : Color.WHITE);
        debugDescription.setAlpha(alpha);

    }

    /**
     * Changes only the text, keeping the color and alpha set from XML.
     */
    public void setDescription(String description) {
        debugDescription.setText(description);
    }

    public TextView getDebugDescription() {
        return debugDescription;
    }
}
