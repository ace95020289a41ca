/*
 * Binds a single string id into a booking card's record locator text. setId stores the string,
 * raises dirty bit 1 and asks for a rebind, while invalidateAll raises bit 2. executeBindings then
 * clears the bits under the object's lock and writes the id through the androidx text adapter
 * whenever either bit was set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.mountainview.lodging.R;

public final class ViewBookingCardBindingImpl extends ViewBookingCardBinding {

    /**
     * Maps view resource ids to slots 2 through 4. These views are located during mapping, but no
     * field here keeps them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The slot numbers continue after the two tagged views, 0 and 1, which fixes the array
        // size of 5 used below.
        sViewsWithIds.put(R.id.status_box, 2);
        sViewsWithIds.put(R.id.status_field, 3);
        sViewsWithIds.put(R.id.locator_carrier_name, 4);
    }

    public ViewBookingCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: two tagged views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views mapped from the layout: 0 is the root frame, 1 the record locator.
    private ViewBookingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.recordLocator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String id = this.mId;
        // The value of mId is read before this test, but it is only written to the view when bit 1
        // or bit 2 is set; a null id is passed straight to the adapter.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.recordLocator, id);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is handled, by routing through setId, so both paths set the same
        // flag and send the same notification.
        if (50 != variableId) {
            variableSet = false;
        } else {
            setId((String) variable);
        }
        return variableSet;
    }

    @Override
    public final void setId(String Id) {
        this.mId = Id;
        // The flag is raised under the lock before the rebind request, so the next executeBindings
        // is sure to see it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
