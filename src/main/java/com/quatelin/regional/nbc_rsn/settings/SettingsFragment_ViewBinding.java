/*
 * Connects a SettingsFragment to its layout: the constructor looks up every required view under
 * the given root, stores each one in a field on the fragment, and attaches click handlers that
 * forward taps to the fragment's own methods. The binding keeps the fragment and seven clickable
 * views so that unbind can later null every fragment field and strip those listeners. unbind must
 * run at most once, after the constructor, and it leaves the fragment with no view references. Any
 * missing or wrongly typed view makes construction throw, so the layout must contain all of these
 * ids.
 */
package com.quatelin.regional.nbc_rsn.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsActionableView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeaderView;
import com.quatelin.regional.nbc_rsn.settings.settings_views.SettingsHeadingView;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Views that got a click listener, kept only so unbind can remove those listeners; views without
   * a handler are not stored here.
   */
  private View allowNotificationsView;
  private View breakingNewsView;
  private View teamNewsView;
  private View supportCcpaView;
  private View logoutClickView;
  private View loginClickView;
  private View versionClickView;

  /**
   * Unlike the countdown binding, there is no one-argument form here, so the caller must pass the
   * root view to search, typically the fragment's inflated layout.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click handler.
    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'nestedScrollView'", NestedScrollView.class);
    // statusBar is bound as a plain View, so no type check is made on it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_rtl, "field 'toggleButton'", ToggleButton.class);
    target.settingsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'settingsHeader'", SettingsHeaderView.class);
    target.myTeamsSettingsHeadingView = Utils.findRequiredViewAsType(source, R.id.my_teams_settings_heading_view, "field 'myTeamsSettingsHeadingView'", SettingsHeadingView.class);
    target.tvEditTeams = Utils.findRequiredViewAsType(source, R.id.edit_reorder_teams, "field 'tvEditTeams'", SettingsActionableView.class);
    target.notificationSettingsHeadingView = Utils.findRequiredViewAsType(source, R.id.notification_settings_heading_view, "field 'notificationSettingsHeadingView'", SettingsHeadingView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.allow_notifications, "field 'allowNotifications' and method 'toggleNotifications'");
    // castView checks the type after the fact, giving a typed field while the untyped view keeps
    // the listener.
    target.allowNotifications = Utils.castView(view, R.id.allow_notifications, "field 'allowNotifications'", SettingsActionableView.class);
    allowNotificationsView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one toggle
    // runs per burst of taps; the anonymous class captures the final target, which is why it must
    // be cleared in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.breaking_news, "field 'breakingNews' and method 'toggleBreakingNews'");
    target.breakingNews = Utils.castView(view, R.id.breaking_news, "field 'breakingNews'", SettingsActionableView.class);
    breakingNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBreakingNews();
      }
    });
    view = Utils.findRequiredView(source, R.id.team_news, "field 'teamNews' and method 'goToTeamNews'");
    target.teamNews = Utils.castView(view, R.id.team_news, "field 'teamNews'", SettingsActionableView.class);
    teamNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToTeamNews();
      }
    });
    // These settings rows are bound as fields only; taps on them are not handled by this binding.
    target.dataSettingsHeadingView = Utils.findRequiredViewAsType(source, R.id.data_settings_heading_view, "field 'dataSettingsHeadingView'", SettingsHeadingView.class);
    target.mediaSettings = Utils.findRequiredViewAsType(source, R.id.media_settings, "field 'mediaSettings'", SettingsActionableView.class);
    target.supportFaq = Utils.findRequiredViewAsType(source, R.id.support_faq, "field 'supportFaq'", SettingsActionableView.class);
    target.supportFeedback = Utils.findRequiredViewAsType(source, R.id.support_feedback, "field 'supportFeedback'", SettingsActionableView.class);
    target.supportAdChoices = Utils.findRequiredViewAsType(source, R.id.support_adChoices, "field 'supportAdChoices'", SettingsActionableView.class);
    target.supportPrivacy = Utils.findRequiredViewAsType(source, R.id.support_privacy, "field 'supportPrivacy'", SettingsActionableView.class);
    // The CCPA row forwards taps to ccpaClicked, while the other support rows around it get no
    // handler here.
    view = Utils.findRequiredView(source, R.id.support_ccpa, "field 'supportCCPA' and method 'ccpaClicked'");
    target.supportCCPA = Utils.castView(view, R.id.support_ccpa, "field 'supportCCPA'", SettingsActionableView.class);
    supportCcpaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ccpaClicked();
      }
    });
    target.supportShare = Utils.findRequiredViewAsType(source, R.id.support_share, "field 'supportShare'", SettingsActionableView.class);
    target.supportTerm = Utils.findRequiredViewAsType(source, R.id.support_term_of_use, "field 'supportTerm'", SettingsActionableView.class);
    target.supportUpdate = Utils.findRequiredViewAsType(source, R.id.support_update_app, "field 'supportUpdate'", SettingsActionableView.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", SettingsHeadingView.class);
    target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settings_layout, "field 'settingsLayout'", LinearLayout.class);
    // Logout and login are both bound and both clickable; which one shows is left to the fragment.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutView' and method 'logoutClicked'");
    target.logoutView = Utils.castView(view, R.id.logout, "field 'logoutView'", SettingsActionableView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_auth_login, "field 'loginView' and method 'loginClicked'");
    target.loginView = Utils.castView(view, R.id.settings_auth_login, "field 'loginView'", SettingsActionableView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    // The version line is a TextView, not a settings row, yet it is still clickable through
    // clickOnVersion.
    view = Utils.findRequiredView(source, R.id.settings_version, "field 'version' and method 'clickOnVersion'");
    target.version = Utils.castView(view, R.id.settings_version, "field 'version'", TextView.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnVersion();
      }
    });
    // This lookup runs last, so if an earlier id is missing it is never reached.
    target.supportCaNotice = Utils.findRequiredViewAsType(source, R.id.support_caNotice, "field 'supportCaNotice'", SettingsActionableView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // The target is taken into a local and the binding's own field cleared first, so a repeat call
    // hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment holds no views after
    // unbind.
    target.nestedScrollView = null;
    target.statusBar = null;
    target.toggleButton = null;
    target.settingsHeader = null;
    target.myTeamsSettingsHeadingView = null;
    target.tvEditTeams = null;
    target.notificationSettingsHeadingView = null;
    target.allowNotifications = null;
    target.breakingNews = null;
    target.teamNews = null;
    target.dataSettingsHeadingView = null;
    target.mediaSettings = null;
    target.supportFaq = null;
    target.supportFeedback = null;
    target.supportAdChoices = null;
    target.supportPrivacy = null;
    target.supportCCPA = null;
    target.supportShare = null;
    target.supportTerm = null;
    target.supportUpdate = null;
    target.support = null;
    target.settingsLayout = null;
    target.logoutView = null;
    target.loginView = null;
    target.version = null;
    target.supportCaNotice = null;

    // Removing the listeners drops the anonymous handlers that capture the fragment, so the views
    // no longer keep it reachable; these fields are assumed non-null because the constructor
    // always sets them or throws.
    allowNotificationsView.setOnClickListener(null);
    allowNotificationsView = null;
    breakingNewsView.setOnClickListener(null);
    breakingNewsView = null;
    teamNewsView.setOnClickListener(null);
    teamNewsView = null;
    supportCcpaView.setOnClickListener(null);
    supportCcpaView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
  }
}
