/*
 * Binds the view_calendar_grid layout, whose root is a CalendarGridView holding a content
 * LinearLayout, a title TextView, and a legend FrameLayout with a ProgressBar. It also holds an
 * included notice that gets its own ViewUnreliableReportBinding. Inflating goes through bind,
 * which checks the five ids in a fixed order and throws with the first one it cannot find. Callers
 * reach the notice's children through unreliableReportNotice, not through fields of this class.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.routereport.CalendarGridView;

public final class ViewCalendarGridBinding implements ViewBinding {
  @NonNull
  private final CalendarGridView rootView;

  @NonNull
  public final LinearLayout calendarGridContent;

  @NonNull
  public final TextView cardTitleLabel;

  @NonNull
  public final FrameLayout legendContainer;

  @NonNull
  public final ProgressBar legendProgress;

  /**
   * Holds a binding object, not a view; it is built from the view found under the
   * unreliableReportNotice id.
   */
  @NonNull
  public final ViewUnreliableReportBinding unreliableReportNotice;

  private ViewCalendarGridBinding(@NonNull CalendarGridView rootView,
      @NonNull LinearLayout calendarGridContent, @NonNull TextView cardTitleLabel,
      @NonNull FrameLayout legendContainer, @NonNull ProgressBar legendProgress,
      @NonNull ViewUnreliableReportBinding unreliableReportNotice) {
    this.rootView = rootView;
    this.calendarGridContent = calendarGridContent;
    this.cardTitleLabel = cardTitleLabel;
    this.legendContainer = legendContainer;
    this.legendProgress = legendProgress;
    this.unreliableReportNotice = unreliableReportNotice;
  }

  @Override
  @NonNull
  public CalendarGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order decides the message. Example: with calendarGridContent present but cardTitleLabel
      // and legendProgress missing, id is R.id.cardTitleLabel at the break, so that name is
      // reported.
      id = R.id.calendarGridContent;
      LinearLayout calendarGridContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridContent == null) {
        break missingId;
      }

      id = R.id.cardTitleLabel;
      TextView cardTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleLabel == null) {
        break missingId;
      }

      id = R.id.legendContainer;
      FrameLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
      if (legendContainer == null) {
        break missingId;
      }

      id = R.id.legendProgress;
      ProgressBar legendProgress = ViewBindings.findChildViewById(rootView, id);
      if (legendProgress == null) {
        break missingId;
      }

      id = R.id.unreliableReportNotice;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View unreliableReportNotice = ViewBindings.findChildViewById(rootView, id);
      if (unreliableReportNotice == null) {
        break missingId;
      }
      // Runs only after all five lookups succeed, so a missing notice is reported by this class's
      // missing-id message before the nested bind is called.
      ViewUnreliableReportBinding binding_unreliableReportNotice = ViewUnreliableReportBinding.bind(unreliableReportNotice);

      return new ViewCalendarGridBinding((CalendarGridView) rootView, calendarGridContent,
          cardTitleLabel, legendContainer, legendProgress, binding_unreliableReportNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
