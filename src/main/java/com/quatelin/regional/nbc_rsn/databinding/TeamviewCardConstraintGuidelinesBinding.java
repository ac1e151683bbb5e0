/*
 * Gives typed access to every Guideline view in the teamview_card_constraint_guidelines layout,
 * which is inflated straight into a parent supplied by the caller instead of into a root of its
 * own. inflate adds the layout's children to that parent and then passes the parent to bind, so
 * the parent becomes the root of the binding. bind looks up each guideline id under that root in a
 * fixed order. It either builds the binding from all of them or throws an exception naming the
 * first id it could not find. The fields are final and are set once, at construction.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;

import java.util.Objects;

public final class TeamviewCardConstraintGuidelinesBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. The guidelines that
   * are looked up sit below this view.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public Guideline field is non-null once a binding exists, because bind throws instead of
   * constructing when any one is missing. The field names follow the layout ids with underscores
   * removed and the next letter capitalised; for example, guideline_h5_1 becomes guidelineH51.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7Editorial;

  @NonNull
  public final Guideline guideline8Editorial;

  @NonNull
  public final Guideline guidelineH03;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH51;

  @NonNull
  public final Guideline guidelineH52;

  @NonNull
  public final Guideline guidelineThefeedsItems;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV12;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV22;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV32;

  @NonNull
  public final Guideline guidelineV33;

  @NonNull
  public final Guideline guidelineV34;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Guideline guidelineV97;

  /**
   * Private so that instances come only from bind, which has already checked every argument. It
   * only stores references and does no lookups or validation of its own.
   */
  private TeamviewCardConstraintGuidelinesBinding(@NonNull View rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull Guideline guideline7Editorial, @NonNull Guideline guideline8Editorial,
      @NonNull Guideline guidelineH03, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH51,
      @NonNull Guideline guidelineH52, @NonNull Guideline guidelineThefeedsItems,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV12, @NonNull Guideline guidelineV2,
      @NonNull Guideline guidelineV22, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV32, @NonNull Guideline guidelineV33,
      @NonNull Guideline guidelineV34, @NonNull Guideline guidelineV50,
      @NonNull Guideline guidelineV97) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline7Editorial = guideline7Editorial;
    this.guideline8Editorial = guideline8Editorial;
    this.guidelineH03 = guidelineH03;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH51 = guidelineH51;
    this.guidelineH52 = guidelineH52;
    this.guidelineThefeedsItems = guidelineThefeedsItems;
    this.guidelineV1 = guidelineV1;
    this.guidelineV12 = guidelineV12;
    this.guidelineV2 = guidelineV2;
    this.guidelineV22 = guidelineV22;
    this.guidelineV3 = guidelineV3;
    this.guidelineV32 = guidelineV32;
    this.guidelineV33 = guidelineV33;
    this.guidelineV34 = guidelineV34;
    this.guidelineV50 = guidelineV50;
    this.guidelineV97 = guidelineV97;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding was created through inflate, this is the caller's parent, not a view
    // inflated from the layout file.
    return rootView;
  }

  /**
   * Requires a non-null parent. The two-argument LayoutInflater.inflate attaches the layout's
   * children to that parent, and the parent is then bound as the root, so this binding has no
   * detached form.
   */
  @NonNull
  public static TeamviewCardConstraintGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The view returned here is not used. The lookups that follow run against parent, where the
    // inflated children now live.
    inflater.inflate(R.layout.teamview_card_constraint_guidelines, parent);
    return bind(parent);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById on rootView. It therefore works on any
   * view whose children carry all of the guideline ids, not only on a parent that inflate filled.
   */
  @NonNull
  public static TeamviewCardConstraintGuidelinesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup that finds nothing becomes a break out of this labeled block. id is written
    // before each lookup, so after a break it holds exactly the id that failed. For example, if
    // guideline_h2 is absent, the first six lookups succeed, id is left at R.id.guideline_h2, and
    // control jumps to the error code below.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline7_editorial;
      Guideline guideline7Editorial = ViewBindings.findChildViewById(rootView, id);
      if (guideline7Editorial == null) {
        break missingId;
      }

      id = R.id.guideline8_editorial;
      Guideline guideline8Editorial = ViewBindings.findChildViewById(rootView, id);
      if (guideline8Editorial == null) {
        break missingId;
      }

      id = R.id.guideline_h03;
      Guideline guidelineH03 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH03 == null) {
        break missingId;
      }

      id = R.id.guideline_h1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_h4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guideline_h5_1;
      Guideline guidelineH51 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH51 == null) {
        break missingId;
      }

      id = R.id.guideline_h5_2;
      Guideline guidelineH52 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH52 == null) {
        break missingId;
      }

      id = R.id.guideline_thefeeds_items;
      Guideline guidelineThefeedsItems = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThefeedsItems == null) {
        break missingId;
      }

      id = R.id.guideline_v1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v1_2;
      Guideline guidelineV12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV12 == null) {
        break missingId;
      }

      id = R.id.guideline_v2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guideline_v2_2;
      Guideline guidelineV22 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV22 == null) {
        break missingId;
      }

      id = R.id.guideline_v3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guideline_v3_2;
      Guideline guidelineV32 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV32 == null) {
        break missingId;
      }

      id = R.id.guideline_v3_3;
      Guideline guidelineV33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV33 == null) {
        break missingId;
      }

      id = R.id.guideline_v3_4;
      Guideline guidelineV34 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV34 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guideline_v97;
      Guideline guidelineV97 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV97 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must follow the
      // constructor's parameter order. All of them except rootView share the Guideline type, so
      // the compiler would not catch a swap.
      return new TeamviewCardConstraintGuidelinesBinding(rootView, guideline2, guideline4,
          guideline7Editorial, guideline8Editorial, guidelineH03, guidelineH1, guidelineH2,
          guidelineH3, guidelineH4, guidelineH51, guidelineH52, guidelineThefeedsItems,
          guidelineV1, guidelineV12, guidelineV2, guidelineV22, guidelineV3, guidelineV32,
          guidelineV33, guidelineV34, guidelineV50, guidelineV97);
    }
    // Turns the failing numeric id back into its full resource name, in package:id/entry form, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, which keeps to its @NonNull contract. Callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
