/*
 * Shows one body paragraph as HTML with tappable links in the team's primary colour. The base bind
 * runs first, storing the item and filling any date and time views.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem;

/** One paragraph of the article's body: HTML, with its links in the team's colour. */
public class ViewHolderTypeBodyText extends ViewHolderEditorialTypeBase {

    TextView displayText;

    private final Team team;

    public ViewHolderTypeBodyText(@NonNull View itemView, @NonNull Team team, int viewType) {
        super(itemView, viewType);
        this.team = team;
        // This binding runs after the base constructor has bound the shared date and time views.
        new ViewHolderTypeBodyText_ViewBinding(this, itemView);
    }

    @Override
    public void bind(@Nullable EditorialDetailItem editorialDetailItem) {
        super.bind(editorialDetailItem);
        // A null item changes nothing, so a reused row keeps its earlier text.
        if (editorialDetailItem == null) {
            return;
        }
        // Without this movement method, links in the spanned text would not respond to taps.
        displayText.setMovementMethod(LinkMovementMethod.getInstance());
        // Color.parseColor throws an IllegalArgumentException when the team's colour string cannot
        // be parsed.
        displayText.setLinkTextColor(Color.parseColor(team.getPrimaryColor()));
        displayText.setText(Html.fromHtml(editorialDetailItem.getBodyText(), Html.FROM_HTML_MODE_LEGACY));
    }
}
