/*
 * Abstract binding for cover_remoteui_entry_point that exposes the layout's
 * UntouchableRecyclerView as remoteUiView and offers inflate and bind entry points, each
 * defaulting to DataBindingUtil's component and ending in ViewDataBinding with this layout id.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

/**
 * Remote UI entry point of the cover screen: the root is the list the remote UI content is shown
 * in, and the layout has no variables.
 */
public abstract class CoverRemoteuiEntryPointBinding extends ViewDataBinding {
    @NonNull
    public final UntouchableRecyclerView remoteUiView;

    /**
     * Passes 0 observed fields, since nothing in this layout is watched for changes, then stores
     * the list view as given.
     */
    protected CoverRemoteuiEntryPointBinding(Object _bindingComponent, View _root, UntouchableRecyclerView remoteUiView) {
        super(_bindingComponent, _root, 0);
        this.remoteUiView = remoteUiView;
    }

    @NonNull
    public static CoverRemoteuiEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot is ignored by the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverRemoteuiEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoverRemoteuiEntryPointBinding>inflateInternal(inflater, R.layout.cover_remoteui_entry_point, root, attachToRoot, component);
    }

    public static CoverRemoteuiEntryPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverRemoteuiEntryPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from cover_remoteui_entry_point for the returned binding to be of
        // this type.
        return (CoverRemoteuiEntryPointBinding) bind(component, view, R.layout.cover_remoteui_entry_point);
    }
}
