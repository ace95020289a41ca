/*
 * Declares the binding for the toolbar button layout and holds the last ButtonContent item. Unlike
 * the title variant it exposes no view fields, so the buttons are reached only through the
 * subclass. setItem is left to the subclass, which stores into mItem and requests a rebind, while
 * getItem reads the field back. The static factories either inflate the layout or attach to an
 * existing root; the short forms delegate to the deprecated ones with the default binding
 * component.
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
import com.eldevan.remote_ui.models.components.Screen;

public abstract class ItemRemoteuiToolbarButtonBinding extends ViewDataBinding {

    /**
     *
     * @param bindingComponent The binding components that should be passed into views for binding.
     * @param view The root View of the layout that this Binding was created for.
     * @param localFieldCount The number of local fields that may be set.
     */
    public ItemRemoteuiToolbarButtonBinding(Object bindingComponent, View view, int localFieldCount) {
        // The local field count is passed straight through; the subclass passes 0.
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Null is allowed; binding a null item gives all three buttons a false visibility value.
     */
    public abstract void setItem(@Nullable Screen.Navigation.Content.ButtonContent item);

    @Nullable
    public Screen.Navigation.Content.ButtonContent getItem() {
        return mItem;
    }

    /**
     * Set only by the subclass's setItem and read by executeBindings on each pass.
     */
    protected Screen.Navigation.Content.ButtonContent mItem;

    @NonNull
    public static ItemRemoteuiToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed, which must provide
        // RemoteUiBindings.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemoteuiToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRemoteuiToolbarButtonBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_remoteui_toolbar_button layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbarButtonBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemRemoteuiToolbarButtonBinding>inflateInternal(inflater, R.layout.item_remoteui_toolbar_button, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRemoteuiToolbarButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns the binding created for the given layout id, and the cast assumes it is of
        // this type.
        return (ItemRemoteuiToolbarButtonBinding)bind(bindingComponent, view, R.layout.item_remoteui_toolbar_button);
    }
}
