/*
 * Abstract binding for the discount_item layout that exposes its LinearLayout, icon ImageView and
 * TextView, along with the DiscountItem currently bound. getItem returns the stored item, setItem
 * is left to the concrete class, and inflate builds the binding from the layout using the default
 * binding component.
 */
package com.eldevan.growth.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.growth.common.views.DiscountItem;

public abstract class DiscountItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout discountItem;

  @NonNull
  public final ImageView offerDetailIcon;

  @NonNull
  public final TextView offerDetailText;

  /**
   * Read by getItem; it stays null until setItem runs.
   */
  public DiscountItem mItem;

  public DiscountItemBinding(Object _bindingComponent, View _root,
      LinearLayout discountItem, ImageView offerDetailIcon, TextView offerDetailText) {
    super(_bindingComponent, _root, 0);
    this.discountItem = discountItem;
    this.offerDetailIcon = offerDetailIcon;
    this.offerDetailText = offerDetailText;
  }

  public abstract void setItem(@Nullable DiscountItem item);

  @Nullable
  public DiscountItem getItem() {
    return mItem;
  }

  @NonNull
  public static DiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the new root view is not added to root, and root may then be null.
    return ViewDataBinding.<DiscountItemBinding>inflateInternal(inflater,
        com.eldevan.growth.common.views.R.layout.discount_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
