/*
 * Holds typed references to the views of the hotel search field layout, whose root is a
 * FrameLayout. inflate inflates without attaching, adds the root to the parent itself when asked,
 * and hands it to bind. bind looks up each required child by id and builds the binding, or throws
 * an exception that names the first id it could not find.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevan.mountainview.lodging.R;

public final class IncludeHotelSearchFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView hotelIcon;

  @NonNull
  public final TextInputEditText locationSearchEditText;

  @NonNull
  public final TextInputLayout locationSearchInputField;

  @NonNull
  public final ConstraintLayout locationView;

  @NonNull
  public final FrameLayout searchBox;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private IncludeHotelSearchFieldBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView hotelIcon,
      @NonNull TextInputEditText locationSearchEditText,
      @NonNull TextInputLayout locationSearchInputField,
      @NonNull ConstraintLayout locationView, @NonNull FrameLayout searchBox) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.hotelIcon = hotelIcon;
    this.locationSearchEditText = locationSearchEditText;
    this.locationSearchInputField = locationSearchInputField;
    this.locationView = locationView;
    this.searchBox = searchBox;
  }

  /**
   * Returns the FrameLayout given to bind, which is the same object as searchBox.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHotelSearchFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the root is then added with
   * parent.addView; otherwise parent only supplies layout params during inflation.
   */
  @NonNull
  public static IncludeHotelSearchFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_hotel_search_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHotelSearchFieldBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so when a lookup fails the code after the labelled
    // block knows which one was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block; children found
    // before it are dropped.
    missingId: {
      id = R.id.deleteIcon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.hotelIcon;
      AppCompatImageView hotelIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelIcon == null) {
        break missingId;
      }

      id = R.id.locationSearchEditText;
      TextInputEditText locationSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchEditText == null) {
        break missingId;
      }

      id = R.id.locationSearchInputField;
      TextInputLayout locationSearchInputField = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInputField == null) {
        break missingId;
      }

      id = R.id.locationView;
      ConstraintLayout locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      // searchBox is not a child lookup: it is the root cast to FrameLayout, so a root of any
      // other type throws ClassCastException here.
      FrameLayout searchBox = (FrameLayout) rootView;

      return new IncludeHotelSearchFieldBinding((FrameLayout) rootView, deleteIcon, hotelIcon,
          locationSearchEditText, locationSearchInputField, locationView, searchBox);
    }
    // Reached only through a break; getResourceName turns the missing id into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
