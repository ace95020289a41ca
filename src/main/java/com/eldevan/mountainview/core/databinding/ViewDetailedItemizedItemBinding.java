/*
 * Holds the icon, title and description views of a detailed itemized row, plus the
 * DetailedItemizedItem they show. The constructor takes the root first and the binding component
 * last, so callers must keep that order. It passes 0 local observable fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.DetailedItemizedItem;

public abstract class ViewDetailedItemizedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailItemDesc;

  @NonNull
  public final ImageView detailItemIcon;

  @NonNull
  public final TextView detailItemTitle;

  public DetailedItemizedItem mItem;

  public ViewDetailedItemizedItemBinding(View _root, ImageView detailItemIcon, TextView detailItemDesc, TextView detailItemTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);

    this.detailItemDesc = detailItemDesc;
    this.detailItemIcon = detailItemIcon;
    this.detailItemTitle = detailItemTitle;
  }
}
