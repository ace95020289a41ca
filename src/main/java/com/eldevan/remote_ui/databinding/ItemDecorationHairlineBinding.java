/*
 * Declares the binding for the item_decoration_hairline layout, which holds one
 * GenericComponentContainer of a Hairline in mItem. Each static inflate and bind factory ends in
 * ViewDataBinding's inflate or bind for that layout id. The overloads without a component first
 * fetch DataBindingUtil's default component. The implementation's setItem writes mItem, and
 * getItem returns it.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemDecorationHairlineBinding extends ViewDataBinding {

    @NonNull
    public static ItemDecorationHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, through the two-argument component overload
     * below.
     */
    @NonNull
    public static ItemDecorationHairlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view as this layout, using the default component.
     */
    public static ItemDecorationHairlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GenericComponentContainer<Component.Decoration.Hairline> getItem() {
        return mItem;
    }

    /**
     * The implementation stores mItem, sets its dirty bit and schedules a rebind; getItem reads
     * back the same field.
     */
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Decoration.Hairline> Item);

    @Deprecated
    @NonNull
    public static ItemDecorationHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object databindingComponent) {
        // Creates the binding for R.layout.item_decoration_hairline. A null root with attachToRoot
        // false gives a detached view.
        return ViewDataBinding.<ItemDecorationHairlineBinding>inflateInternal(inflater, R.layout.item_decoration_hairline, root, attachToRoot, databindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDecorationHairlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return ViewDataBinding.<ItemDecorationHairlineBinding>inflateInternal(inflater, R.layout.item_decoration_hairline, null, false, databindingComponent);
    }
    @Deprecated
    public static ItemDecorationHairlineBinding bind(@NonNull View view, @Nullable Object databindingComponent) {
        // Casts the result of ViewDataBinding's static bind, which resolves the binding class for
        // this layout id.
        return (ItemDecorationHairlineBinding)bind(databindingComponent, view, R.layout.item_decoration_hairline);
    }

    public ItemDecorationHairlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count sets how many observable fields the base can track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Written by setItem in the implementation and read by getItem and executeBindings.
     */
    protected GenericComponentContainer<Component.Decoration.Hairline> mItem;
}
