/*
 * Holds the icon and text views of an itemized row plus the ItemizedItem they show. Its
 * constructor takes the root first and the binding component last, and reports 0 local observable
 * fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.ItemizedItem;

public abstract class ViewItemizedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerDetailIcon;

  @NonNull
  public final TextView offerDetailText;

  public ItemizedItem mItem;

  public ViewItemizedItemBinding(View _root, ImageView offerDetailIcon, TextView offerDetailText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);

    this.offerDetailIcon = offerDetailIcon;
    this.offerDetailText = offerDetailText;
  }
}
