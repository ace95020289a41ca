/*
 * Holds the views of a list header row with its filter and sort buttons, and a bindable
 * LodgingListHeaderView item. The constructor only stores the views it is handed. Subclasses
 * implement setItem, and getItem returns the stored field. The inflate and bind overloads all
 * resolve through inflateInternal or ViewDataBinding.bind with the list_item_header layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A list item with filter and sort controls.
 */
public abstract class ListItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout autoClearFiltersTip;
    /**
     * The four Guideline fields (top, bottom, start, end) are ConstraintLayout anchors with no
     * content of their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline end;
    @NonNull
    public final android.widget.Button filterButton;
    @NonNull
    public final android.widget.ImageView predictionWatchTipClose;
    @NonNull
    public final android.widget.Button sortButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline start;
    @NonNull
    public final android.widget.ImageView tip;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline top;
    /**
     * Null until a subclass setter stores an item; the getter returns it as is.
     */
    @Bindable
    protected com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView mItem;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; none of
     * the views passed here is a nested binding.
     */
    protected ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout autoClearFiltersTip
        , androidx.constraintlayout.widget.Guideline bottom
        , androidx.constraintlayout.widget.Guideline end
        , android.widget.Button filterButton
        , android.widget.ImageView predictionWatchTipClose
        , android.widget.Button sortButton
        , androidx.constraintlayout.widget.Guideline start
        , android.widget.ImageView tip
        , androidx.constraintlayout.widget.Guideline top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoClearFiltersTip = autoClearFiltersTip;
        this.bottom = bottom;
        this.end = end;
        this.filterButton = filterButton;
        this.predictionWatchTipClose = predictionWatchTipClose;
        this.sortButton = sortButton;
        this.start = start;
        this.tip = tip;
        this.top = top;
    }
    public abstract void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView item);
    @Nullable
    public com.eldevan.mountainview.lodging.list.viewmodel.LodgingListHeaderView getItem() {
        return mItem;
    }
    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated header is added to root; when it is false,
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attaching, so the header is inflated without layout parameters from
        // any parent.
        return androidx.databinding.ViewDataBinding.<ListItemHeaderBinding>inflateInternal(inflater, com.eldevan.mountainview.lodging.R.layout.list_item_header, null, false, bindingComponent);
    }
    public static ListItemHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from list_item_header, the layout id passed
        // here.
        return (ListItemHeaderBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.eldevan.mountainview.lodging.R.layout.list_item_header);
    }
}
