/*
 * Connects the editorial detail fragment to its inflated layout. The constructor looks up four
 * views by id and stores them in the fragment's fields, then routes taps on the collapsed-header
 * share button to the fragment's share method. unbind reverses both steps and may run only once
 * per binding.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welbenia.pull_to_refresh.ExitLayout;
import com.quatelin.regional.nbc_rsn.R;

public class EditorialDetailTemplateFragment_ViewBinding implements Unbinder {
  private EditorialDetailTemplateFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment holds no field for this
   * button.
   */
  private View shareButtonView;

  public EditorialDetailTemplateFragment_ViewBinding(
      final EditorialDetailTemplateFragment target, View source) {
    this.target = target;

    // Every lookup here is required, so a layout missing any of these ids fails during
    // construction instead of leaving a null field behind.
    View view;
    target.exitLayout = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'exitLayout'", ExitLayout.class);
    target.collapsedHeaderState = Utils.findRequiredViewAsType(source, R.id.collapsed_header_state, "field 'collapsedHeaderState'", FrameLayout.class);
    target.collapsedHeroTitle = Utils.findRequiredViewAsType(source, R.id.collapsed_hero_title, "field 'collapsedHeroTitle'", TextView.class);
    target.backgroundFadeTo = Utils.findRequiredViewAsType(source, R.id.editorial_background_to_fade_to, "field 'backgroundFadeTo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_button_in_collapsed_header, "method 'share'");
    shareButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap normally triggers
    // share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    EditorialDetailTemplateFragment target = this.target;
    // Nulling target right after the check makes a second unbind call throw instead of silently
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitLayout = null;
    target.collapsedHeaderState = null;
    target.collapsedHeroTitle = null;
    target.backgroundFadeTo = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // fragment.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
