/*
 * Binds the hero-image header row: the title, author image and name, two colour-flag views, the
 * hero image, and the share and exit buttons. Date and time come from the base binding, which runs
 * first. unbind clears this class's fields and then delegates to the base.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.team_view.PeacockImageView;

public class ViewHolderTypeHeroImage_ViewBinding extends ViewHolderEditorialTypeBase_ViewBinding {
  private ViewHolderTypeHeroImage target;

  public ViewHolderTypeHeroImage_ViewBinding(ViewHolderTypeHeroImage target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.authorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'authorImage'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    // The flag views are looked up as plain View with no cast, so any view type in the layout
    // satisfies these two ids.
    target.headerFlagTopColor = Utils.findRequiredView(source, R.id.header_flag_top_color, "field 'headerFlagTopColor'");
    target.headerFlagBottomColor = Utils.findRequiredView(source, R.id.header_flag_bottom_color, "field 'headerFlagBottomColor'");
    // A view with this id that is not a PeacockImageView makes the required lookup fail instead of
    // storing a wrong type.
    target.heroImage = Utils.findRequiredViewAsType(source, R.id.hero_image, "field 'heroImage'", PeacockImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
    target.exitButton = Utils.findRequiredViewAsType(source, R.id.exit_button, "field 'exitButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTypeHeroImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.authorImage = null;
    target.authorName = null;
    target.headerFlagTopColor = null;
    target.headerFlagBottomColor = null;
    target.heroImage = null;
    target.shareButton = null;
    target.exitButton = null;

    // Called last so the base clears date and time only after this class's guard has passed.
    super.unbind();
  }
}
