/*
 * Binds the view_trip_summary_item layout, whose RelativeLayout root holds eight required
 * children. The inflate methods build the tree from that layout and pass its root to bind, or
 * callers pass an existing root to bind directly. bind looks up the eight children in a fixed
 * order and throws on the first missing one. When all are found, the private constructor stores
 * them, so every field of a returned binding is non-null.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewTripSummaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final TextView cancelledBadge;

  @NonNull
  public final TextView changedBadge;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView nextDayWarning;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments are positional and six of them are TextView, so a reordered call would compile while
   * attaching, for example, date to the time field.
   */
  private ViewTripSummaryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airlineName, @NonNull TextView cancelledBadge,
      @NonNull TextView changedBadge, @NonNull TextView date, @NonNull ImageView listIcon,
      @NonNull TextView nextDayWarning, @NonNull TextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.airlineName = airlineName;
    this.cancelledBadge = cancelledBadge;
    this.changedBadge = changedBadge;
    this.date = date;
    this.listIcon = listIcon;
    this.nextDayWarning = nextDayWarning;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and its layout_ attributes are not applied as layout
   * params. When the root will go into a container, the three-argument form with that container
   * and false keeps them.
   */
  @NonNull
  public static ViewTripSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTripSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_trip_summary_item, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is added only after
    // inflation, so bind still receives this layout's root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTripSummaryItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in "id" and breaks out to the exception below.
    int id;
    // The eight checks run in declaration order. A layout missing both date and title reports
    // date, since date is checked fourth and title last.
    missingId: {
      id = R.id.airlineName;
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      id = R.id.cancelledBadge;
      TextView cancelledBadge = ViewBindings.findChildViewById(rootView, id);
      if (cancelledBadge == null) {
        break missingId;
      }

      id = R.id.changedBadge;
      TextView changedBadge = ViewBindings.findChildViewById(rootView, id);
      if (changedBadge == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.nextDayWarning;
      TextView nextDayWarning = ViewBindings.findChildViewById(rootView, id);
      if (nextDayWarning == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      // title is declared as AppCompatTextView, so a view under this id of another class throws
      // ClassCastException on this assignment rather than the missing-view exception.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all eight lookups have succeeded.
      return new ViewTripSummaryItemBinding((RelativeLayout) rootView, airlineName, cancelledBadge,
          changedBadge, date, listIcon, nextDayWarning, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
