/*
 * Abstract binding for dialog_sort_options that exposes the close ImageButton and holds a
 * SortingContent variable, leaving setData to the subclass. Its inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and end in ViewDataBinding with this
 * layout id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.SortingContent;

/**
 * Sort options dialog: a close button and the rows of the sorting options held by the data.
 */
public abstract class DialogSortOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    /**
     * Public and writable; a direct write calls no setter, so nothing is marked for rebinding.
     */
    public SortingContent mData;

    /**
     * Public, unlike the protected constructors of similar bindings, so this class can be
     * subclassed from any package.
     */
    public DialogSortOptionsBinding(Object _bindingComponent, View _root, ImageButton closeButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }

    public abstract void setData(@Nullable SortingContent data);

    /**
     * Returns the stored data, null if none was set.
     */
    @Nullable
    public SortingContent getData() {
        return mData;
    }

    @NonNull
    public static DialogSortOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSortOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSortOptionsBinding>inflateInternal(inflater, R.layout.dialog_sort_options, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSortOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSortOptionsBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSortOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSortOptionsBinding) bind(component, view, R.layout.dialog_sort_options);
    }
}
