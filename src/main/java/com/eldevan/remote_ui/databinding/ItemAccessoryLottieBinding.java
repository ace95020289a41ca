/*
 * Declares the typed binding for the item_accessory_lottie layout. It exposes the animation view,
 * holds the bindable item and action fields, and leaves both setters abstract for a subclass. The
 * static inflate and bind factories resolve that layout and a binding component, then return the
 * result cast to this type. The overloads without a component pass DataBindingUtil's default
 * component, so a default must be registered for the adapter lookups to work.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.eldevan.remote_ui.models.components.Accessory;

import java.util.List;

public abstract class ItemAccessoryLottieBinding extends ViewDataBinding {
    /**
     * Animation view handed in by the subclass constructor. The content, the completion listener
     * and the click handler are all applied to it.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView itemPrimaryLottieView;
    /**
     * Subclass setters write these fields. The getters return them exactly as last set, which may
     * be null.
     */
    @Bindable
    protected List<Deferred<Action>> mAction;
    @Bindable
    protected Accessory.AccessoryLottie mItem;
    public ItemAccessoryLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.airbnb.lottie.LottieAnimationView itemPrimaryLottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPrimaryLottieView = itemPrimaryLottieView;
    }
    public abstract void setAction(@Nullable List<Deferred<Action>> Action);
    public List<Deferred<Action>> getAction() {
        return mAction;
    }
    public abstract void setItem(@Nullable Accessory.AccessoryLottie Item);
    public Accessory.AccessoryLottie getItem() {
        return mItem;
    }
    @NonNull
    public static ItemAccessoryLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAccessoryLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id and lets the supplied component, or none, back the adapter calls
        // of the new binding.
        return ViewDataBinding.<ItemAccessoryLottieBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_accessory_lottie, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAccessoryLottieBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_accessory_lottie, null, false, component);
    }
    @NonNull
    public static ItemAccessoryLottieBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAccessoryLottieBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_accessory_lottie, since that layout id is what bind is told
        // to match.
        return (ItemAccessoryLottieBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_accessory_lottie);
    }
}
