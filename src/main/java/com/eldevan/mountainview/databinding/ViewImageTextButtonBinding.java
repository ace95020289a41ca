/*
 * Binds a button layout whose views are inflated directly into a caller-supplied parent, so that
 * parent becomes the root holding an icon, a label, a progress bar and a ViewSwitcher. inflate
 * adds the views to the parent and passes the parent to bind. bind looks up the four children in a
 * fixed order and throws on the first one it cannot find.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewImageTextButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not a type fixed
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar imageTextButtonProgressBar;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private ViewImageTextButtonBinding(@NonNull View rootView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull ProgressBar imageTextButtonProgressBar,
      @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.imageTextButtonProgressBar = imageTextButtonProgressBar;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The guard makes a null parent fail immediately with the message "parent", as the views would
    // otherwise have no container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_image_text_button, parent);
    // Binding the parent, not a separately inflated root, is why getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewImageTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // With several views absent the error names only the first in this order, e.g. buttonIcon
      // before viewSwitcher.
      id = R.id.buttonIcon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.image_text_button_progress_bar;
      ProgressBar imageTextButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageTextButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      return new ViewImageTextButtonBinding(rootView, buttonIcon, buttonText,
          imageTextButtonProgressBar, viewSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
