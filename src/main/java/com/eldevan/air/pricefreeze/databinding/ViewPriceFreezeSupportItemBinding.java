/*
 * Declares the single title view and the support item variable of one support link. It also offers
 * static inflate methods that build the item from its layout through the data binding library.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.frozen.State;

/**
 * Binding for view_price_freeze_support_item: one support link, a title that opens it when tapped.
 */
public abstract class ViewPriceFreezeSupportItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemTitle;
    /**
     * Last item given to setItem, null until it is set; the subclass reads it when binding.
     */
    public State.Loaded.Support.Item mItem;

    public ViewPriceFreezeSupportItemBinding(Object _bindingComponent, View _root, TextView itemTitle) {
        super(_bindingComponent, _root, 0);
        this.itemTitle = itemTitle;
    }

    public abstract void setItem(State.Loaded.Support.Item item);

  @NonNull
  public static ViewPriceFreezeSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceFreezeSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the item is added to root, and with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewPriceFreezeSupportItemBinding>inflateInternal(inflater, R.layout.view_price_freeze_support_item, root, attachToRoot, component);
  }
}
