/*
 * Abstract entry point for the illustration layout, which carries an item container and a
 * LayoutContext. The static inflate and bind overloads resolve
 * R.layout.item_primary_illustration_compose. When no component is given they use
 * DataBindingUtil's default one; the deprecated overloads take an explicit component and pass the
 * layout id to inflateInternal or ViewDataBinding.bind. Subclasses supply setItem and setContext,
 * and the getters read the protected fields those setters fill.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrimaryIllustrationComposeBinding extends ViewDataBinding {

    @NonNull
    public static ItemPrimaryIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library's default binding component is passed. Whatever the
        // subclass requires of it must be met by that default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated two-argument overload, so the view is inflated with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPrimaryIllustrationComposeBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate, and the result is typed as
        // this binding.
        return ViewDataBinding.<ItemPrimaryIllustrationComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_illustration_compose, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryIllustrationComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached and without
        // parent layout parameters.
        return ViewDataBinding.<ItemPrimaryIllustrationComposeBinding>inflateInternal(inflater, com.eldevan.remote_ui.R.layout.item_primary_illustration_compose, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryIllustrationComposeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding registered for this layout id.
        return (ItemPrimaryIllustrationComposeBinding)bind(component, view, com.eldevan.remote_ui.R.layout.item_primary_illustration_compose);
    }

    /**
     * Abstract, so each subclass decides how storing the item marks bindings dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> Item);
    @Nullable
    public com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> getItem() {
        // Returns the last container stored in mItem, which is null until a subclass writes it.
        return mItem;
    }
    /**
     * Abstract, so the subclass decides how a new context reaches the view.
     */
    public abstract void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context);
    @Nullable
    public com.eldevan.remote_ui.android.LayoutContext getContext() {
        // Returns the stored LayoutContext, which is null until a subclass writes mContext.
        return mContext;
    }

    public ItemPrimaryIllustrationComposeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // _localFieldCount passes straight to ViewDataBinding as the number of observable fields
        // the subclass will track.
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Protected so a subclass's setItem can write it directly; getItem only reads it.
     */
    protected com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Illustration> mItem;
    /**
     * Protected so a subclass's setContext can write it; getContext only reads it.
     */
    protected com.eldevan.remote_ui.android.LayoutContext mContext;
}
