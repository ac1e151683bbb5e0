/*
 * Shows the article's head with a video. It extends the persistent player holder rather than the
 * article base row, so it carries its own date and time fields. Its bind is a separate method that
 * fills all the text itself and never calls a super bind. The adapter passed to the constructor
 * goes to the player base. The item's media source is handed to the player on each bind, alongside
 * the team-coloured flag.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.regional.nbc_rsn.common.Team;
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderPersistentPlayerMedium;
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem;
import com.quatelin.regional.nbc_rsn.team_feed.components.FragmentLifeCycleListener;

/**
 * The article's head with a video: as the picture head, with the persistent player in place of
 * the picture.
 */
public class ViewHolderTypeHeroVideo extends ViewHolderPersistentPlayerMedium {

    TextView title;
    ImageView authorImage;
    TextView authorName;
    View headerFlagTopColor;
    View headerFlagBottomColor;
    TextView date;
    TextView time;
    ImageView shareButton;
    ImageView exitButton;

    private final Team team;

    public ViewHolderTypeHeroVideo(@NonNull FragmentLifeCycleListener.Interface adapter, @NonNull View itemView,
                                   @NonNull Team team, int viewType,
                                   @NonNull View.OnClickListener onShare, @NonNull View.OnClickListener onExit) {
        // The adapter is handed to the player base class, which can use it to register for the
        // page's resume and pause.
        super(adapter, itemView, null, viewType);
        this.team = team;
        // The listeners are set only after the binding, since the button fields are null until it
        // fills them.
        new ViewHolderTypeHeroVideo_ViewBinding(this, itemView);
        shareButton.setOnClickListener(onShare);
        exitButton.setOnClickListener(onExit);
    }

    @Override
    public Team getTeam() {
        return team;
    }

    /**
     * This does not override a base bind, so the adapter must call it on this type directly, as
     * its first when branch does. The date and time views are written without null checks, unlike
     * the article base row.
     */
    public void bind(@Nullable EditorialDetailItem editorialDetailItem) {
        if (editorialDetailItem == null) {
            return;
        }
        title.setText(editorialDetailItem.getHeroText());
        authorName.setText(editorialDetailItem.getAuthor());
        date.setText(editorialDetailItem.getPublishedDate());
        time.setText(editorialDetailItem.getPublishedTime());
        headerFlagTopColor.setBackgroundColor(Color.parseColor(team.getPrimaryColor()));
        headerFlagBottomColor.setBackgroundColor(Color.parseColor(team.getSecondaryColor()));
        // The player receives the media source on every bind, so a reused row switches to the new
        // item's video.
        setMediaSource(editorialDetailItem.getMediaSource());
    }
}
