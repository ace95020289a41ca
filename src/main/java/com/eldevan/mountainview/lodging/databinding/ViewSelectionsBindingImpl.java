/*
 * Implements the view_selections binding, whose root view is the RecyclerView itself. mapBindings
 * fills a single slot, slot 0, with that view. The mapping constructor then clears its tag, ties
 * the root to this binding and invalidates it. executeBindings writes nothing and only clears the
 * dirty flags.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;

public final class ViewSelectionsBindingImpl extends ViewSelectionsBinding {
    public long mDirtyFlags;

    /**
     * Passes the view straight to the base class. Unlike the mapping constructor, it neither sets
     * flags nor clears tags.
     */
    public ViewSelectionsBindingImpl(Object bindingComponent, View root, RecyclerView listContent) {
        super(bindingComponent, root, listContent);
    }

    public ViewSelectionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewSelectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and listContent.
        this(bindingComponent, root, (RecyclerView) bindings[0]);
        mDirtyFlags = -1L;
        listContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 reports success, and the cast throws ClassCastException if the value is of
        // another type.
        if (56 == variableId) {
            FilterOptionWithSelection.ListOptionWithSelection options = (FilterOptionWithSelection.ListOptionWithSelection)variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
