/*
 * Pushes a SearchFieldState into the search field's views. setState or setVariable stores the
 * state, sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * under the object lock, pulls the delete flag, clear callback and query from the state, and hands
 * them to the Bindings helpers. In mDirtyFlags, bit 1 marks a new state and bit 2 a full
 * invalidation, and either one makes executeBindings rewrite all three bindings.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.EditableTextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.state.SearchFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncludeHotelSearchFieldWithStateBindingImpl extends IncludeHotelSearchFieldWithStateBinding {

    /**
     * Maps ids of views that have no binding expressions to slots 3 to 5 of the array from
     * mapBindings; slots 0 to 2 hold the root, the edit text and the delete icon.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public IncludeHotelSearchFieldWithStateBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private IncludeHotelSearchFieldWithStateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (TextInputEditText) bindings[1]);
        this.mDirtyFlags = -1;
        this.deleteIcon.setTag(null);
        this.locationSearchEditText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.locationView, 3);
        sViewsWithIds.put(R.id.hotelIcon, 4);
        sViewsWithIds.put(R.id.locationSearchInputField, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only this one variable id is handled; returning false tells the caller the variable is
        // not bound here.
        if (109 != variableId) {
            return false;
        }
        setState((SearchFieldState) variable);
        return true;
    }

    public void setState(SearchFieldState searchFieldState) {
        this.mState = searchFieldState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields, as the 0 passed to the superclass
        // shows.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        boolean showDelete;
        Function0<Unit> onClearQuery;
        EditableTextState query;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setState that arrives while
            // the views are being updated sets a fresh bit and gets its own rebind.
            this.mDirtyFlags = 0;
        }
        SearchFieldState searchFieldState = this.mState;
        // A null state still leads to writes: the delete icon gets a false flag and a null click
        // handler, and the edit text gets a null query.
        if ((dirtyFlags & 3) == 0 || searchFieldState == null) {
            showDelete = false;
            onClearQuery = null;
            query = null;
        } else {
            showDelete = searchFieldState.getShowDelete();
            onClearQuery = searchFieldState.getOnClearQuery();
            query = searchFieldState.getQuery();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.deleteIcon, onClearQuery);
            Bindings.visibility(this.deleteIcon, showDelete);
            Bindings.editText(this.locationSearchEditText, query);
        }
    }
}
