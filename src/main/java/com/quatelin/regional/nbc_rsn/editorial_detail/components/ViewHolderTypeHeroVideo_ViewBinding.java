/*
 * Binds the hero-video header row on top of the medium persistent-player binding, whose
 * constructor runs first. It adds the title, author, colour flags, date, time, the player's Medium
 * layout, and the share and exit buttons. unbind clears these fields and then hands off to the
 * parent's unbind.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderPersistentPlayerMedium_ViewBinding;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;

public class ViewHolderTypeHeroVideo_ViewBinding extends ViewHolderPersistentPlayerMedium_ViewBinding {
  private ViewHolderTypeHeroVideo target;

  public ViewHolderTypeHeroVideo_ViewBinding(ViewHolderTypeHeroVideo target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.authorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'authorImage'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.headerFlagTopColor = Utils.findRequiredView(source, R.id.header_flag_top_color, "field 'headerFlagTopColor'");
    target.headerFlagBottomColor = Utils.findRequiredView(source, R.id.header_flag_bottom_color, "field 'headerFlagBottomColor'");
    // Here date and time are required, unlike the optional lookups in the editorial base binding,
    // so a video layout without them fails at bind time.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The persistent-player container must be a Medium; any other view type under this id fails
    // the typed lookup.
    target.medium = Utils.findRequiredViewAsType(source, R.id.persistent_player_medium, "field 'medium'", Medium.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'exitButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTypeHeroVideo target = this.target;
    // This check guards only this class's own target copy; the parent's unbind keeps a separate
    // reference with its own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.authorImage = null;
    target.authorName = null;
    target.headerFlagTopColor = null;
    target.headerFlagBottomColor = null;
    target.date = null;
    target.time = null;
    target.medium = null;
    target.shareButton = null;
    target.exitButton = null;

    // Runs after this class's fields are cleared, so the parent releases its bindings last.
    super.unbind();
  }
}
