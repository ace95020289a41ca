/*
 * Binds the spinner_country_item layout: a LinearLayout root with an AppCompatImageView
 * checkboxView, a TextView defaultItem and an EmojiTextView flag. Both inflate overloads end in
 * bind. bind resolves the three children in that order and stops at the first that is absent,
 * throwing a NullPointerException that names it.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class SpinnerCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type must match the widget in the layout; a view of another class under this id
   * fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView checkboxView;

  @NonNull
  public final TextView defaultItem;

  @NonNull
  public final EmojiTextView flag;

  private SpinnerCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkboxView, @NonNull TextView defaultItem,
      @NonNull EmojiTextView flag) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.defaultItem = defaultItem;
    this.flag = flag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_country_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; passing null with attachToParent true fails on
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCountryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if checkboxView exists but defaultItem and flag are both missing, id holds
      // R.id.defaultItem when the block exits, so the message names defaultItem.
      id = R.id.checkboxView;
      AppCompatImageView checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.defaultItem;
      TextView defaultItem = ViewBindings.findChildViewById(rootView, id);
      if (defaultItem == null) {
        break missingId;
      }

      id = R.id.flag;
      EmojiTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      return new SpinnerCountryItemBinding((LinearLayout) rootView, checkboxView, defaultItem, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
