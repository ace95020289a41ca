/*
 * Binds activity_airport_picker. The container field is the root view itself, while
 * pickerContainer, searchBox and toolbar are looked up by id in that order. The first lookup to
 * fail stops bind with a NullPointerException naming that id.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class ActivityAirportPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; built only by bind, after every lookup has succeeded.
   */
  private ActivityAirportPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout pickerContainer,
      @NonNull LinearLayout searchBox, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.pickerContainer = pickerContainer;
    this.searchBox = searchBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent is used only by addView, and it must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_airport_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportPickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast, so the layout's top element must be a LinearLayout; no lookup
      // is made for it.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups begin here, with pickerContainer.
      id = R.id.pickerContainer;
      FrameLayout pickerContainer = rootView.findViewById(id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root field and container receive the same view.
      return new ActivityAirportPickerBinding((LinearLayout) rootView, container, pickerContainer,
          searchBox, toolbar);
    }
    // id holds whichever lookup failed. For example, it is R.id.searchBox when pickerContainer was
    // found but searchBox was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
