/*
 * Shows the article's head with a picture: hero text, author, and a two-part flag in the team's
 * primary and secondary colours. The share and exit listeners come from the adapter and are set
 * once, at construction. The base bind stores the item and fills any date and time views before
 * this class fills its own.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

/**
 * The article's head with a picture: title, author, the team's colour flag, and the share and
 * exit buttons, which hand their taps to the page.
 */
public class ViewHolderTypeHeroImage extends ViewHolderEditorialTypeBase {

    TextView title;
    ImageView authorImage;
    TextView authorName;
    View headerFlagTopColor;
    View headerFlagBottomColor;
    PeacockImageView heroImage;
    ImageView shareButton;
    ImageView exitButton;

    private final Team team;

    public ViewHolderTypeHeroImage(@NonNull View itemView, @NonNull Team team, int viewType,
                                   @NonNull View.OnClickListener onShare, @NonNull View.OnClickListener onExit) {
        super(itemView, viewType);
        this.team = team;
        // The listeners are set only after the binding, since the button fields are null until it
        // fills them.
        new ViewHolderTypeHeroImage_ViewBinding(this, itemView);
        shareButton.setOnClickListener(onShare);
        exitButton.setOnClickListener(onExit);
    }

    @Override
    public void bind(@Nullable EditorialDetailItem editorialDetailItem) {
        super.bind(editorialDetailItem);
        // A null item leaves a reused row showing its earlier article.
        if (editorialDetailItem == null) {
            return;
        }
        title.setText(editorialDetailItem.getHeroText());
        authorName.setText(editorialDetailItem.getAuthor());
        // Each flag colour goes through Color.parseColor, which throws on a colour string it
        // cannot parse.
        headerFlagTopColor.setBackgroundColor(Color.parseColor(team.getPrimaryColor()));
        headerFlagBottomColor.setBackgroundColor(Color.parseColor(team.getSecondaryColor()));
        // The image loads from the item's asset URL, and the team's primary colour is passed along
        // with it.
        heroImage.loadImage(false, editorialDetailItem.getComponentAssetUrl(), team.getPrimaryColor(), null);
    }
}
