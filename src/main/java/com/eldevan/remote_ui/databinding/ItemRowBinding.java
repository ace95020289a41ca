/*
 * Declares the binding type for the item_row layout. It exposes four views: a guideline, an
 * accessory frame, a content list and an illustration container. It also carries a row component
 * container and a LayoutContext as bindable variables for a subclass to store and bind. Its static
 * factories inflate the layout or bind an already inflated view, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.LayoutContext;
import com.eldevan.remote_ui.models.components.Component;
import com.eldevan.remote_ui.models.components.GenericComponentContainer;

public abstract class ItemRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline accessoryGuideline;
    /**
     * Frame for the row's accessory, sitting beside accessoryGuideline.
     */
    @NonNull
    public final FrameLayout itemAccessory;
    /**
     * List view holding the row's content.
     */
    @NonNull
    public final UntouchableRecyclerView itemContent;
    /**
     * Container for the row's illustration.
     */
    @NonNull
    public final ConstraintLayout itemIllustration;
    // variables
    @Bindable
    protected GenericComponentContainer<Component.Row> mItem;
    @Bindable
    protected LayoutContext mContext;

    /**
     * The subclass passes in the four views it has located, and they are kept for the life of the
     * binding.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline accessoryGuideline, FrameLayout itemAccessory, UntouchableRecyclerView itemContent, ConstraintLayout itemIllustration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryGuideline = accessoryGuideline;
        this.itemAccessory = itemAccessory;
        this.itemContent = itemContent;
        this.itemIllustration = itemIllustration;
    }
    /**
     * The implementation stores the row container and schedules a rebind.
     */
    public abstract void setItem(@Nullable GenericComponentContainer<Component.Row> Item);

    @Nullable
    public GenericComponentContainer<Component.Row> getItem() {
        return mItem;
    }
    /**
     * The context is the second bound variable, stored alongside the item.
     */
    public abstract void setContext(@Nullable LayoutContext Context);

    @Nullable
    public LayoutContext getContext() {
        return mContext;
    }

    /**
     * Relies on DataBindingUtil's default binding component; root supplies layout parameters, and
     * attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRowBinding)ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached.
        return (ItemRowBinding)ViewDataBinding.<ItemRowBinding>inflateInternal(inflater, R.layout.item_row, null, false, component);
    }
    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_row, since the layout id chooses which binding is built.
        return (ItemRowBinding)bind(component, view, R.layout.item_row);
    }
}
