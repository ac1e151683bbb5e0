/*
 * Binds the seven views of the teamview_card_type_base_date1_and_region layout. The layout is
 * inflated directly into a parent supplied by the caller, and that parent then serves as the root.
 * inflate adds the layout's views to the parent and passes the parent to bind. bind resolves each
 * view by id in a fixed order and throws, naming the first one missing, so a constructed binding
 * always holds all seven views.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

import java.util.Objects;

public final class TeamviewCardTypeBaseDate1AndRegionBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind. The seven views that are looked
   * up sit below it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date1;

  @NonNull
  public final LinearLayout date1Container;

  @NonNull
  public final TextView region;

  @NonNull
  public final LinearLayout rsnBar;

  @NonNull
  public final LinearLayout rsnName;

  @NonNull
  public final ImageView verticalGreyBarLeft;

  @NonNull
  public final ImageView verticalGreyBarRight;

  /**
   * Private, so a binding is only built by bind after all seven lookups have succeeded.
   */
  private TeamviewCardTypeBaseDate1AndRegionBinding(@NonNull View rootView, @NonNull TextView date1,
      @NonNull LinearLayout date1Container, @NonNull TextView region,
      @NonNull LinearLayout rsnBar, @NonNull LinearLayout rsnName,
      @NonNull ImageView verticalGreyBarLeft, @NonNull ImageView verticalGreyBarRight) {
    this.rootView = rootView;
    this.date1 = date1;
    this.date1Container = date1Container;
    this.region = region;
    this.rsnBar = rsnBar;
    this.rsnName = rsnName;
    this.verticalGreyBarLeft = verticalGreyBarLeft;
    this.verticalGreyBarRight = verticalGreyBarRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamviewCardTypeBaseDate1AndRegionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front. The layout has nowhere else to attach, and the parent is
    // the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, and its return value is not used.
    inflater.inflate(R.layout.teamview_card_type_base_date1_and_region, parent);
    return bind(parent);
  }

  @NonNull
  public static TeamviewCardTypeBaseDate1AndRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the one that failed. For example,
    // if rsn_bar is missing, date1, date1_container and region are found, id stays at
    // R.id.rsn_bar, and the exception message names rsn_bar.
    missingId: {
      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date1_container;
      LinearLayout date1Container = ViewBindings.findChildViewById(rootView, id);
      if (date1Container == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.rsn_bar;
      LinearLayout rsnBar = ViewBindings.findChildViewById(rootView, id);
      if (rsnBar == null) {
        break missingId;
      }

      id = R.id.rsn_name;
      LinearLayout rsnName = ViewBindings.findChildViewById(rootView, id);
      if (rsnName == null) {
        break missingId;
      }

      id = R.id.vertical_grey_bar_left;
      ImageView verticalGreyBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGreyBarLeft == null) {
        break missingId;
      }

      id = R.id.vertical_grey_bar_right;
      ImageView verticalGreyBarRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGreyBarRight == null) {
        break missingId;
      }

      // Reached only when none of the lookups returned null. The arguments follow the
      // constructor's parameter order.
      return new TeamviewCardTypeBaseDate1AndRegionBinding(rootView, date1, date1Container, region,
          rsnBar, rsnName, verticalGreyBarLeft, verticalGreyBarRight);
    }
    // getResourceName turns the stored numeric id back into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
