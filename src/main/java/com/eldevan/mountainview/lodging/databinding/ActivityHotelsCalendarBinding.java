/*
 * Plain view binding for the hotels calendar layout, with no data variables and no rebinding.
 * inflate creates the layout detached and hands its root to bind. bind casts the root to
 * LinearLayout and looks up each required child by id, returning a binding only when every lookup
 * succeeds. If a lookup fails, it throws NullPointerException naming the missing id's resource
 * name.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.calendar.DateSelectorStateView;
import com.eldevan.mountainview.calendar.DateSelectorView;
import com.eldevan.mountainview.lodging.R;

public final class ActivityHotelsCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCalendarRootLayout;

  @NonNull
  public final DateSelectorStateView dateSelectorStateView;

  @NonNull
  public final DateSelectorView dateSelectorView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialButton selectTheseDatesButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHotelsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCalendarRootLayout,
      @NonNull DateSelectorStateView dateSelectorStateView,
      @NonNull DateSelectorView dateSelectorView, @NonNull LinearLayout header,
      @NonNull MaterialButton selectTheseDatesButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityCalendarRootLayout = activityCalendarRootLayout;
    this.dateSelectorStateView = dateSelectorStateView;
    this.dateSelectorView = dateSelectorView;
    this.header = header;
    this.selectTheseDatesButton = selectTheseDatesButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the parent is used only
    // for layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_hotels_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelsCalendarBinding bind(@NonNull View rootView) {
    // Tracks the view id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The root itself serves as this field, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout activityCalendarRootLayout = (LinearLayout) rootView;

      id = R.id.dateSelectorStateView;
      DateSelectorStateView dateSelectorStateView = rootView.findViewById(id);
      if (dateSelectorStateView == null) {
        break missingId;
      }

      id = R.id.dateSelectorView;
      DateSelectorView dateSelectorView = rootView.findViewById(id);
      if (dateSelectorView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.selectTheseDatesButton;
      MaterialButton selectTheseDatesButton = rootView.findViewById(id);
      if (selectTheseDatesButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHotelsCalendarBinding((LinearLayout) rootView, activityCalendarRootLayout,
          dateSelectorStateView, dateSelectorView, header, selectTheseDatesButton, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
