/*
 * Declares the three views and the action variable of one action item. It also offers static
 * inflate methods that build the item from its layout through the data binding library.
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
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.frozen.State;

/**
 * Binding for view_price_freeze_action_item: one action of a frozen price, with its title, body and call to action.
 */
public abstract class ViewPriceFreezeActionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionTitle;
    @NonNull
    public final TextView actionBody;
    @NonNull
    public final MaterialButton actionCta;
    /**
     * Last action given to setItem, null until it is set; read by the subclass when it binds.
     */
    public State.Loaded.Action mItem;

    public ViewPriceFreezeActionItemBinding(Object _bindingComponent, View _root, TextView actionTitle, TextView actionBody, MaterialButton actionCta) {
        super(_bindingComponent, _root, 0);
        this.actionTitle = actionTitle;
        this.actionBody = actionBody;
        this.actionCta = actionCta;
    }

    public abstract void setItem(State.Loaded.Action item);

  @NonNull
  public static ViewPriceFreezeActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPriceFreezeActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true the item is added to root, and with false
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewPriceFreezeActionItemBinding>inflateInternal(inflater, R.layout.view_price_freeze_action_item, root, attachToRoot, component);
  }
}
