/*
 * Binds the views of the fragment_stream_authentication layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes every result
 * to the private constructor. A binding is built only when every lookup succeeds; the first
 * missing id ends bind with an exception naming it. The layout root must be a FrameLayout, since
 * bind casts it.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.authentication.authentication_views.AuthenticationGridView;

/**
 * Holds one reference per required view. All fields are final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from.
 */
public final class FragmentStreamAuthenticationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * fragmentStreamAuthentication.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboveProvider;

  @NonNull
  public final LinearLayout aboveSearch;

  @NonNull
  public final NestedScrollView authenticationScrollView;

  @NonNull
  public final ConstraintLayout descriptionIndicator;

  @NonNull
  public final ImageView exitButton;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final FrameLayout fragmentStreamAuthentication;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RelativeLayout loadingScreen;

  @NonNull
  public final ImageView peacockLogo;

  @NonNull
  public final AuthenticationGridView providerLogoGrid;

  @NonNull
  public final RecyclerView providerNameRecyclerView;

  @NonNull
  public final EditText providerSearchField;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its subclass.
   */
  @NonNull
  public final View setupInformationIndicator;

  @NonNull
  public final ConstraintLayout streamCompanySearchContainer;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private FragmentStreamAuthenticationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboveProvider, @NonNull LinearLayout aboveSearch,
      @NonNull NestedScrollView authenticationScrollView,
      @NonNull ConstraintLayout descriptionIndicator, @NonNull ImageView exitButton,
      @NonNull FrameLayout fragmentStreamAuthentication, @NonNull TextView instructions,
      @NonNull RelativeLayout loadingScreen, @NonNull ImageView peacockLogo,
      @NonNull AuthenticationGridView providerLogoGrid,
      @NonNull RecyclerView providerNameRecyclerView, @NonNull EditText providerSearchField,
      @NonNull LinearLayout root, @NonNull ImageView searchIcon,
      @NonNull View setupInformationIndicator,
      @NonNull ConstraintLayout streamCompanySearchContainer) {
    this.rootView = rootView;
    this.aboveProvider = aboveProvider;
    this.aboveSearch = aboveSearch;
    this.authenticationScrollView = authenticationScrollView;
    this.descriptionIndicator = descriptionIndicator;
    this.exitButton = exitButton;
    this.fragmentStreamAuthentication = fragmentStreamAuthentication;
    this.instructions = instructions;
    this.loadingScreen = loadingScreen;
    this.peacockLogo = peacockLogo;
    this.providerLogoGrid = providerLogoGrid;
    this.providerNameRecyclerView = providerNameRecyclerView;
    this.providerSearchField = providerSearchField;
    this.root = root;
    this.searchIcon = searchIcon;
    this.setupInformationIndicator = setupInformationIndicator;
    this.streamCompanySearchContainer = streamCompanySearchContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root's layout params from the XML, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; the parent is still passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_stream_authentication, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one so that it holds the id of
      // the view being checked. For example, if above_provider and above_search are found but
      // authentication_scroll_view is not, the break leaves id at R.id.authentication_scroll_view.
      id = R.id.above_provider;
      LinearLayout aboveProvider = ViewBindings.findChildViewById(rootView, id);
      if (aboveProvider == null) {
        break missingId;
      }

      id = R.id.above_search;
      LinearLayout aboveSearch = ViewBindings.findChildViewById(rootView, id);
      if (aboveSearch == null) {
        break missingId;
      }

      id = R.id.authentication_scroll_view;
      NestedScrollView authenticationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationScrollView == null) {
        break missingId;
      }

      id = R.id.description_indicator;
      ConstraintLayout descriptionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIndicator == null) {
        break missingId;
      }

      id = R.id.exit_button;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout fragmentStreamAuthentication = (FrameLayout) rootView;

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      RelativeLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.peacock_logo;
      ImageView peacockLogo = ViewBindings.findChildViewById(rootView, id);
      if (peacockLogo == null) {
        break missingId;
      }

      id = R.id.provider_logo_grid;
      AuthenticationGridView providerLogoGrid = ViewBindings.findChildViewById(rootView, id);
      if (providerLogoGrid == null) {
        break missingId;
      }

      id = R.id.provider_name_recycler_view;
      RecyclerView providerNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.provider_search_field;
      EditText providerSearchField = ViewBindings.findChildViewById(rootView, id);
      if (providerSearchField == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.setup_information_indicator;
      View setupInformationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (setupInformationIndicator == null) {
        break missingId;
      }

      id = R.id.stream_company_search_container;
      ConstraintLayout streamCompanySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamCompanySearchContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the root is passed twice,
      // as rootView and as fragmentStreamAuthentication.
      return new FragmentStreamAuthenticationBinding((FrameLayout) rootView, aboveProvider,
          aboveSearch, authenticationScrollView, descriptionIndicator, exitButton,
          fragmentStreamAuthentication, instructions, loadingScreen, peacockLogo, providerLogoGrid,
          providerNameRecyclerView, providerSearchField, root, searchIcon, setupInformationIndicator,
          streamCompanySearchContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. A missing search
    // icon therefore gives a message ending in id/search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
