/*
 * Declares the binding type for the bulleted item layout: it exposes the image and text views as
 * public fields, holds the item and layout-context variables, and offers static inflate and bind
 * factories. The setters are abstract and are overridden by ItemPrimaryBulletitemBindingImpl,
 * which marks dirty bits and rebinds; the getters only return the stored fields.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemPrimaryBulletitemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinkImprovedTextView text;

    @Bindable
    protected GenericComponentContainer<Component.Primary.BulletItem> mItem;

    @Bindable
    protected LayoutContext mContext;

    /**
     * The subclass passes views it has already looked up, so image and text are assigned once and
     * never change.
     */
    protected ItemPrimaryBulletitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView image, LinkImprovedTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    public abstract void setItem(@Nullable GenericComponentContainer<Component.Primary.BulletItem> item);

    @Nullable
    public GenericComponentContainer<Component.Primary.BulletItem> getItem() {
        return mItem;
    }

    public abstract void setContext(@Nullable LayoutContext context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    @NonNull
    public static ItemPrimaryBulletitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the implementation checks for one carrying
        // RemoteUiBindings, so it must be installed before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_primary_bulletitem; with attachToRoot true the new view is added
        // to root.
        return ViewDataBinding.<ItemPrimaryBulletitemBinding>inflateInternal(inflater, R.layout.item_primary_bulletitem, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrimaryBulletitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrimaryBulletitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ItemPrimaryBulletitemBinding>inflateInternal(inflater, R.layout.item_primary_bulletitem, null, false, component);
    }
    public static ItemPrimaryBulletitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrimaryBulletitemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from item_primary_bulletitem.
        return (ItemPrimaryBulletitemBinding)bind(component, view, R.layout.item_primary_bulletitem);
    }
}
