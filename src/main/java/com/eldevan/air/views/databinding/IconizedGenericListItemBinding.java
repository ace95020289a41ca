/*
 * Holds the icon and text views of a list-item layout and a DrawableIconListItem field for the
 * bound item.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.DrawableIconListItem;

public abstract class IconizedGenericListItemBinding extends ViewDataBinding {
  public IconizedGenericListItemBinding(View _root, ImageView itemIcon, TextView itemText,
      Object _bindingComponent) {
    // Passes 0 as the count of observed fields, so nothing in the item is watched for changes.
    super(_bindingComponent, _root, 0);
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  public DrawableIconListItem mItem;

}
