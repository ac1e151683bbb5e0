/*
 * Binds a video view holder's widgets from its inflated item view and later clears them. The
 * constructor finds each widget under source by id and casts it to the expected class. Unbind
 * nulls every field the constructor set, and it can run only once for each binding.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public class ViewHolderTypeVideo_ViewBinding implements Unbinder {
  private ViewHolderTypeVideo target;

  public ViewHolderTypeVideo_ViewBinding(ViewHolderTypeVideo target, View source) {
    this.target = target;

    // The player view is required, so a layout without that id fails here. The six lookups below
    // leave their field null when the id is absent, so the holder must check those fields before
    // use.
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.f1_standard_player, "field 'exoPlayerView'", PlayerView.class);
    target.artwork = Utils.findOptionalViewAsType(source, R.id.f1_standard_video_artwork, "field 'artwork'", PeacockImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.durationIndicatorLayout = Utils.findOptionalViewAsType(source, R.id.duration_indicator_layout, "field 'durationIndicatorLayout'", LinearLayout.class);
    target.durationIndicatorBar = Utils.findOptionalViewAsType(source, R.id.duration_indicator_bar, "field 'durationIndicatorBar'", ImageView.class);
    target.duration = Utils.findOptionalViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTypeVideo target = this.target;
    // A second unbind call throws instead of passing silently, because the first call cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayerView = null;
    target.artwork = null;
    target.title = null;
    target.description = null;
    target.durationIndicatorLayout = null;
    target.durationIndicatorBar = null;
    target.duration = null;
  }
}
