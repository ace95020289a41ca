/*
 * Declares the binding for the item_layout layout: one public ComposeView plus a
 * GenericComponentContainer of a Layout and a LayoutContext. Inflate and bind factories resolve
 * the binding through ViewDataBinding for that layout id. The plain overloads supply
 * DataBindingUtil's default component. The implementation passes the mapped ComposeView into the
 * constructor and implements the setters that store the protected fields and schedule a rebind.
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
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a detached view with no parent.
     */
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the default component.
     */
    public static ItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GenericComponentContainer<Component.Layout> getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Layout> Item);

    /**
     * Null until setContext is called.
     */
    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    public abstract void setContext(@Nullable LayoutContext Context);

    @Deprecated
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object databindingComponent) {
        // Creates the binding for R.layout.item_layout. A null root with attachToRoot false leaves
        // the view detached.
        return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, databindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object databindingComponent) {
        return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, null, false, databindingComponent);
    }
    @Deprecated
    public static ItemLayoutBinding bind(@NonNull View view, @Nullable Object databindingComponent) {
        // Casts what ViewDataBinding's static bind returns for this layout id.
        return (ItemLayoutBinding)bind(databindingComponent, view, R.layout.item_layout);
    }

    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here and final, so the view reference is fixed for the life of the
        // binding.
        this.composeView = composeView;
    }
    /**
     * The view that the implementation hands to setLayout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    /**
     * Written by setItem and read by getItem and by executeBindings in the implementation.
     */
    protected GenericComponentContainer<Component.Layout> mItem;
    /**
     * Written by setContext and read by getContext.
     */
    protected LayoutContext mContext;
}
