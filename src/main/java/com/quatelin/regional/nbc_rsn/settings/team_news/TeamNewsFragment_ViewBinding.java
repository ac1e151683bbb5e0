/*
 * Wires a TeamNewsFragment to its inflated layout: the constructor looks up each required view by
 * id, stores it in the fragment's fields, and attaches click listeners so the back and exit
 * buttons call goBackToSettings and exitTeamNewsFragment. The two clicked views are also kept here
 * so unbind can detach their listeners. unbind clears the fragment's view fields and those
 * listeners, and a second call throws because target is already null.
 */
package com.quatelin.regional.nbc_rsn.settings.team_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatelin.regional.nbc_rsn.R;

public class TeamNewsFragment_ViewBinding implements Unbinder {
  private TeamNewsFragment target;

  private View view7f0a009c;

  private View view7f0a021e;

  public TeamNewsFragment_ViewBinding(final TeamNewsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or it has the wrong type, naming the
    // field in the message.
    target.root = Utils.findRequiredViewAsType(source, R.id.fragment_root, "field 'root'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'goBackToSettings'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    view7f0a009c = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap does not run the navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBackToSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "field 'exitButton' and method 'exitTeamNewsFragment'");
    target.exitButton = Utils.castView(view, R.id.exit_button, "field 'exitButton'", ImageView.class);
    view7f0a021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitTeamNewsFragment();
      }
    });
    target.teamNewsHeaderText = Utils.findRequiredViewAsType(source, R.id.team_news_text, "field 'teamNewsHeaderText'", TextView.class);
    target.editNotificationSettingsTextView = Utils.findRequiredViewAsType(source, R.id.edit_notification_settings_text_view, "field 'editNotificationSettingsTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.allChangedSavedTextView = Utils.findRequiredViewAsType(source, R.id.all_changed_saved_text_view, "field 'allChangedSavedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.backButton = null;
    target.exitButton = null;
    target.teamNewsHeaderText = null;
    target.editNotificationSettingsTextView = null;
    target.recyclerView = null;
    target.allChangedSavedTextView = null;

    // Removing the listeners stops these views from holding the anonymous classes, which capture
    // the fragment.
    view7f0a009c.setOnClickListener(null);
    view7f0a009c = null;
    view7f0a021e.setOnClickListener(null);
    view7f0a021e = null;
  }
}
