/*
 * Holds typed references to the views of the fragment_settings layout, so callers can reach each
 * settings row without doing their own id lookups. An instance comes only from inflate or bind.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * twenty-eight required child views by id and stops at the first one that is missing. Every field
 * is final and set once in the private constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
package com.quatelin.regional.nbc_rsn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeaderView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the tree and the only view getRoot returns. It is distinct from the
   * public rootView field, which is a NestedScrollView found by the id root_view beneath this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Each public field is final and non-null once bind has returned, so callers can use it directly
   * without null checks.
   */
  @NonNull
  public final SettingsActionableView allowNotifications;

  @NonNull
  public final SettingsActionableView breakingNews;

  @NonNull
  public final SettingsHeadingView dataSettingsHeadingView;

  @NonNull
  public final SettingsActionableView editReorderTeams;

  /**
   * footer and statusBar are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final SettingsHeaderView header;

  @NonNull
  public final SettingsActionableView logout;

  @NonNull
  public final SettingsActionableView mediaSettings;

  @NonNull
  public final SettingsHeadingView myTeamsSettingsHeadingView;

  @NonNull
  public final SettingsHeadingView notificationSettingsHeadingView;

  /**
   * Child view found by the id root_view, not the root of the tree; getRoot returns rootView_
   * instead.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView rtlLabel;

  @NonNull
  public final SettingsActionableView settingsAuthLogin;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SettingsHeadingView support;

  @NonNull
  public final SettingsActionableView supportAdChoices;

  @NonNull
  public final SettingsActionableView supportCaNotice;

  @NonNull
  public final SettingsActionableView supportCcpa;

  @NonNull
  public final SettingsActionableView supportFaq;

  @NonNull
  public final SettingsActionableView supportFeedback;

  @NonNull
  public final SettingsActionableView supportPrivacy;

  @NonNull
  public final SettingsActionableView supportShare;

  @NonNull
  public final SettingsActionableView supportTermOfUse;

  @NonNull
  public final SettingsActionableView supportUpdateApp;

  @NonNull
  public final SettingsActionableView teamNews;

  @NonNull
  public final ToggleButton toggleRtl;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor does no null checks of its own and only stores the references.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull SettingsActionableView allowNotifications,
      @NonNull SettingsActionableView breakingNews,
      @NonNull SettingsHeadingView dataSettingsHeadingView,
      @NonNull SettingsActionableView editReorderTeams, @NonNull View footer,
      @NonNull SettingsHeaderView header, @NonNull SettingsActionableView logout,
      @NonNull SettingsActionableView mediaSettings,
      @NonNull SettingsHeadingView myTeamsSettingsHeadingView,
      @NonNull SettingsHeadingView notificationSettingsHeadingView,
      @NonNull NestedScrollView rootView, @NonNull TextView rtlLabel,
      @NonNull SettingsActionableView settingsAuthLogin, @NonNull LinearLayout settingsLayout,
      @NonNull TextView settingsVersion, @NonNull View statusBar,
      @NonNull SettingsHeadingView support, @NonNull SettingsActionableView supportAdChoices,
      @NonNull SettingsActionableView supportCaNotice,
      @NonNull SettingsActionableView supportCcpa, @NonNull SettingsActionableView supportFaq,
      @NonNull SettingsActionableView supportFeedback,
      @NonNull SettingsActionableView supportPrivacy,
      @NonNull SettingsActionableView supportShare,
      @NonNull SettingsActionableView supportTermOfUse,
      @NonNull SettingsActionableView supportUpdateApp,
      @NonNull SettingsActionableView teamNews, @NonNull ToggleButton toggleRtl) {
    this.rootView_ = rootView_;
    this.allowNotifications = allowNotifications;
    this.breakingNews = breakingNews;
    this.dataSettingsHeadingView = dataSettingsHeadingView;
    this.editReorderTeams = editReorderTeams;
    this.footer = footer;
    this.header = header;
    this.logout = logout;
    this.mediaSettings = mediaSettings;
    this.myTeamsSettingsHeadingView = myTeamsSettingsHeadingView;
    this.notificationSettingsHeadingView = notificationSettingsHeadingView;
    this.rootView = rootView;
    this.rtlLabel = rtlLabel;
    this.settingsAuthLogin = settingsAuthLogin;
    this.settingsLayout = settingsLayout;
    this.settingsVersion = settingsVersion;
    this.statusBar = statusBar;
    this.support = support;
    this.supportAdChoices = supportAdChoices;
    this.supportCaNotice = supportCaNotice;
    this.supportCcpa = supportCcpa;
    this.supportFaq = supportFaq;
    this.supportFeedback = supportFeedback;
    this.supportPrivacy = supportPrivacy;
    this.supportShare = supportShare;
    this.supportTermOfUse = supportTermOfUse;
    this.supportUpdateApp = supportUpdateApp;
    this.teamNews = teamNews;
    this.toggleRtl = toggleRtl;
  }

  /**
   * Satisfies ViewBinding by returning the outer ConstraintLayout rather than the NestedScrollView
   * held in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, while a
    // non-null parent still supplies its layout params; the view is then added by hand only when
    // asked. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source as long as it holds every required id and is itself a
   * ConstraintLayout. A root of another type passes all the lookups and then fails at the cast
   * with ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the view that
    // was not found. The lookups run in this fixed order, so when several views are absent only
    // the first is reported. For example, if breaking_news and logout are both absent, the block
    // stops at breaking_news and never looks for logout.
    missingId: {
      id = R.id.allow_notifications;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      SettingsActionableView allowNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allowNotifications == null) {
        break missingId;
      }

      id = R.id.breaking_news;
      SettingsActionableView breakingNews = ViewBindings.findChildViewById(rootView, id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.data_settings_heading_view;
      SettingsHeadingView dataSettingsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (dataSettingsHeadingView == null) {
        break missingId;
      }

      id = R.id.edit_reorder_teams;
      SettingsActionableView editReorderTeams = ViewBindings.findChildViewById(rootView, id);
      if (editReorderTeams == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      SettingsHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingsActionableView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.media_settings;
      SettingsActionableView mediaSettings = ViewBindings.findChildViewById(rootView, id);
      if (mediaSettings == null) {
        break missingId;
      }

      id = R.id.my_teams_settings_heading_view;
      SettingsHeadingView myTeamsSettingsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsSettingsHeadingView == null) {
        break missingId;
      }

      id = R.id.notification_settings_heading_view;
      SettingsHeadingView notificationSettingsHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsHeadingView == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses the name rootView; this value fills the
      // public rootView field.
      NestedScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rtl_label;
      TextView rtlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtlLabel == null) {
        break missingId;
      }

      id = R.id.settings_auth_login;
      SettingsActionableView settingsAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingsAuthLogin == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.support;
      SettingsHeadingView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_adChoices;
      SettingsActionableView supportAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (supportAdChoices == null) {
        break missingId;
      }

      id = R.id.support_caNotice;
      SettingsActionableView supportCaNotice = ViewBindings.findChildViewById(rootView, id);
      if (supportCaNotice == null) {
        break missingId;
      }

      id = R.id.support_ccpa;
      SettingsActionableView supportCcpa = ViewBindings.findChildViewById(rootView, id);
      if (supportCcpa == null) {
        break missingId;
      }

      id = R.id.support_faq;
      SettingsActionableView supportFaq = ViewBindings.findChildViewById(rootView, id);
      if (supportFaq == null) {
        break missingId;
      }

      id = R.id.support_feedback;
      SettingsActionableView supportFeedback = ViewBindings.findChildViewById(rootView, id);
      if (supportFeedback == null) {
        break missingId;
      }

      id = R.id.support_privacy;
      SettingsActionableView supportPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (supportPrivacy == null) {
        break missingId;
      }

      id = R.id.support_share;
      SettingsActionableView supportShare = ViewBindings.findChildViewById(rootView, id);
      if (supportShare == null) {
        break missingId;
      }

      id = R.id.support_term_of_use;
      SettingsActionableView supportTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (supportTermOfUse == null) {
        break missingId;
      }

      id = R.id.support_update_app;
      SettingsActionableView supportUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (supportUpdateApp == null) {
        break missingId;
      }

      id = R.id.team_news;
      SettingsActionableView teamNews = ViewBindings.findChildViewById(rootView, id);
      if (teamNews == null) {
        break missingId;
      }

      id = R.id.toggle_rtl;
      ToggleButton toggleRtl = ViewBindings.findChildViewById(rootView, id);
      if (toggleRtl == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded. The arguments must follow the
      // constructor's parameter order, and many of them share a type, so two swapped arguments of
      // the same type would still compile.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, allowNotifications,
          breakingNews, dataSettingsHeadingView, editReorderTeams, footer, header, logout,
          mediaSettings, myTeamsSettingsHeadingView, notificationSettingsHeadingView, rootView2,
          rtlLabel, settingsAuthLogin, settingsLayout, settingsVersion, statusBar, support,
          supportAdChoices, supportCaNotice, supportCcpa, supportFaq, supportFeedback,
          supportPrivacy, supportShare, supportTermOfUse, supportUpdateApp, teamNews, toggleRtl);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name in package:type/entry form, so the message names the layout id rather than a number; a
    // missing support_faq, for example, gives a message ending in id/support_faq.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
