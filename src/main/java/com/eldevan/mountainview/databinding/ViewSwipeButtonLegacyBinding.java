/*
 * Binds the view_swipe_button_legacy layout, two images, a text view and a RelativeLayout area,
 * into a parent that serves as root. inflate attaches the layout's views to parent, and bind then
 * resolves each of the four children beneath parent. The binding therefore cannot exist unless all
 * four were found.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewSwipeButtonLegacyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView swipeButtonArrow;

  @NonNull
  public final TextView swipeButtonCta;

  @NonNull
  public final ImageView swipeButtonLock;

  @NonNull
  public final RelativeLayout swipeButtonSwipableArea;

  private ViewSwipeButtonLegacyBinding(@NonNull View rootView, @NonNull ImageView swipeButtonArrow,
      @NonNull TextView swipeButtonCta, @NonNull ImageView swipeButtonLock,
      @NonNull RelativeLayout swipeButtonSwipableArea) {
    this.rootView = rootView;
    this.swipeButtonArrow = swipeButtonArrow;
    this.swipeButtonCta = swipeButtonCta;
    this.swipeButtonLock = swipeButtonLock;
    this.swipeButtonSwipableArea = swipeButtonSwipableArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeButtonLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the views to parent. So parent, not a
    // fresh root, is what bind receives and what getRoot later returns.
    inflater.inflate(R.layout.view_swipe_button_legacy, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSwipeButtonLegacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.swipe_button_arrow;
      ImageView swipeButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonArrow == null) {
        break missingId;
      }

      id = R.id.swipe_button_cta;
      TextView swipeButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonCta == null) {
        break missingId;
      }

      id = R.id.swipe_button_lock;
      ImageView swipeButtonLock = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonLock == null) {
        break missingId;
      }

      id = R.id.swipe_button_swipable_area;
      // The swipable area is checked last; if it is missing after the other three were found, the
      // exception names swipe_button_swipable_area and the earlier lookups are discarded.
      RelativeLayout swipeButtonSwipableArea = ViewBindings.findChildViewById(rootView, id);
      if (swipeButtonSwipableArea == null) {
        break missingId;
      }

      // Returned only once all four lookups succeed, which is what lets every field be @NonNull.
      return new ViewSwipeButtonLegacyBinding(rootView, swipeButtonArrow, swipeButtonCta,
          swipeButtonLock, swipeButtonSwipableArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
