package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView for the selection list. No fields are observed.
 */
public abstract class ViewSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listContent;

    public ViewSelectionsBinding(Object bindingComponent, View root, RecyclerView listContent) {
        super(bindingComponent, root, 0);
        this.listContent = listContent;
    }

    public static final int initialized = 0;
}
