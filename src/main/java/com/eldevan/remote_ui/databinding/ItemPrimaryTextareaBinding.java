/*
 * Declares the binding type for the item_primary_textarea layout. It carries a text-area component
 * container and a LayoutContext as bindable variables that a subclass stores and binds. Its static
 * factories either inflate the layout through a LayoutInflater or bind a view already inflated
 * from it, and the overloads without a component argument use DataBindingUtil's default component.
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

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryTextareaBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GenericComponentContainer<Component.Primary.TextArea> mItem;
    /**
     * The subclass's binding pass reads these; the getters return them as stored.
     */
    @Bindable
    protected LayoutContext mContext;

    /**
     * No view fields are passed because this binding exposes none.
     */
    protected ItemPrimaryTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation records the container as dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.TextArea> Item);

    @Nullable
    public GenericComponentContainer<Component.Primary.TextArea> getItem() {
        return mItem;
    }
    public abstract void setContext(@Nullable LayoutContext Context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    /**
     * The default binding component has to provide RemoteUiBindings, which the concrete
     * constructor checks.
     */
    @NonNull
    public static ItemPrimaryTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root gives layout parameters; attachToRoot controls whether the new view is added to it.
     */
    @NonNull
    @Deprecated
    public static ItemPrimaryTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPrimaryTextareaBinding)ViewDataBinding.<ItemPrimaryTextareaBinding>inflateInternal(inflater, R.layout.item_primary_textarea, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryTextareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches.
        return (ItemPrimaryTextareaBinding)ViewDataBinding.<ItemPrimaryTextareaBinding>inflateInternal(inflater, R.layout.item_primary_textarea, null, false, component);
    }
    @NonNull
    public static ItemPrimaryTextareaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryTextareaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_primary_textarea, since the layout id picks the binding
        // class.
        return (ItemPrimaryTextareaBinding)bind(component, view, R.layout.item_primary_textarea);
    }
}
