/*
 * Binds the kus_item_mll layout, a LinearLayout root holding a text view and a right-side icon,
 * into a holder with typed fields. inflate creates the layout and defers to bind, which looks up
 * both children and fails with the name of the first one it cannot find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemMllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final AppCompatImageView rightIcon;

  private KusItemMllBinding(@NonNull LinearLayout rootView, @NonNull TextView itemText,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemMllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_mll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemMllBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block can
    // report exactly which view was absent. For example, if item_text is present but right_icon is
    // missing, id is left at R.id.right_icon.
    int id;
    missingId: {
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new KusItemMllBinding((LinearLayout) rootView, itemText, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
