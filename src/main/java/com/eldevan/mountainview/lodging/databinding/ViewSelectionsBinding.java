/*
 * Declares the binding for the view_selections layout, whose only exposed view is a RecyclerView
 * named listContent. inflate creates it through ViewDataBinding with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listContent;

    public ViewSelectionsBinding(Object bindingComponent, View root, RecyclerView listContent) {
        // No local observable field slots are reserved.
        super(bindingComponent, root, 0);
        this.listContent = listContent;
    }

    public static final int initialized = 0;

    /**
     * Inflates view_selections under root, attaching it when attachToRoot is true. No overload
     * takes a component.
     */
    @NonNull
    public static ViewSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of view_selections.
        return ViewDataBinding.<ViewSelectionsBinding>inflateInternal(inflater, R.layout.view_selections, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
