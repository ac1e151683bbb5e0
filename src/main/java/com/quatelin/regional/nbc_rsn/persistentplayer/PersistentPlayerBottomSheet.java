/*
 * A menu dialog of player actions, opened from the landscape player, that acts on the one shared
 * PersistentPlayer. The constructor shows the layout, binds its views and opens the sheet fully
 * expanded. Each click handler then works on that player. Mute changes the player's state and then
 * redraws the icon from it. Share sends the current source's title and link through a chooser and
 * closes the menu. Captions only flips its icon, and cancel closes the menu.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatelin.regional.nbc_rsn.R;

/** The landscape player's kebab menu: share, mute, captions, cast and cancel. */
public class PersistentPlayerBottomSheet extends BottomSheetDialog {

    TextView shareText;
    TextView muteText;
    ImageView muteIcon;
    TextView closedCaptionText;
    ImageView closedCaptionIcon;
    View chromecastView;

    private final PersistentPlayer player;

    public PersistentPlayerBottomSheet(Context context, PersistentPlayer player) {
        super(context);
        this.player = player;
        setContentView(R.layout.persistent_player_bottom_sheet);
        new PersistentPlayerBottomSheet_ViewBinding(this, getWindow().getDecorView());
        // muteIcon is read right after the binding call, so the binding has to run first.
        muteIcon.setSelected(player.isMuted());
        // Opened whole: collapsed, a landscape screen shows only its first row.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    void cancelButtonClicked() {
        dismiss();
    }

    void muteButtonClicked() {
        player.toggleMute();
        // The icon is redrawn from the player's state instead of just being flipped, so it can
        // never disagree with the player.
        muteIcon.setSelected(player.isMuted());
    }

    void shareButtonClicked() {
        // When no source is loaded there is nothing to share, and the menu stays open.
        if (player.getMediaSource() == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, player.getMediaSource().getShownTitle())
                .putExtra(Intent.EXTRA_TEXT, player.getMediaSource().getShareUrl());
        // The chooser is started from the dialog's context, which need not be an Activity, so the
        // new-task flag is added.
        getContext().startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        dismiss();
    }

    void closedCaptionClicked() {
        // Only the icon changes here; the player is not called.
        closedCaptionIcon.setSelected(!closedCaptionIcon.isSelected());
    }
}
