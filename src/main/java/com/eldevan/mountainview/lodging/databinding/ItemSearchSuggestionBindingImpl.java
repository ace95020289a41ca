/*
 * Binds a LocationPickerOptions.SearchSuggestion to a row whose only bound view is the root text
 * view, which gets both the item's name and its click action. Built through the
 * DataBindingComponent constructor, the root is mapped into a one-slot array, its tag is cleared
 * and invalidateAll schedules the first pass. setVariable and invalidateAll set dirty bits 1 and
 * 2, which executeBindings reads and clears under the lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSearchSuggestionBindingImpl extends ItemSearchSuggestionBinding {
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextState textState = null;
        LocationPickerOptions.SearchSuggestion item = this.mItem;
        Function0<Unit> function0 = null;
        // A null item leaves both locals null; the helpers still run.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                textState = item.getName();
                function0 = item.getOnClick();
            } else {
                textState = null;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Click listener and text land on the same view, the root.
            Bindings.onClick(this.airportName, function0);
            Bindings.safeText(this.airportName, textState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.SearchSuggestion) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves mDirtyFlags at 0 and requests no rebind, so nothing binds until setVariable or
     * invalidateAll is called.
     */
    public ItemSearchSuggestionBindingImpl(Object obj, View view, TextView textView) {
        super(obj, view, textView);
    }

    public ItemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root view itself as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSearchSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public three-argument constructor, then sets up the tags and flags that
        // constructor leaves untouched.
        this(bindingComponent, root, (TextView) bindings[0]);
        // Overwritten with 2 by the invalidateAll call below.
        mDirtyFlags = -1L;
        airportName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
