/*
 * Shows one AutoCompletedLocation as clickable text. setVariable stores the item and sets dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings takes a snapshot of those bits under the
 * object lock and clears them, then applies the item's name and click handler through Bindings.
 * The constructor maps the FrameLayout root and the TextView, clears their tags and calls
 * invalidateAll so the first bind is scheduled.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotelAutocompleteBoxBindingImpl extends HotelAutocompleteBoxBinding {

    /**
     * The initial all-ones value is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HotelAutocompleteBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped slots: the FrameLayout root at index 0 and the text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private HotelAutocompleteBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.airportName.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Unknown ids return false and leave the item and flags unchanged.
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.AutoCompletedLocation) variable;
            synchronized (this) {
                // OR keeps any pending invalidate bit set.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock means a setVariable that lands mid-bind sets a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LocationPickerOptions.AutoCompletedLocation item = mItem;
        Function0<Unit> itemOnClick = null;
        TextState itemName = null;

        // Whenever either bit is set, the item's click handler and name are bound; a null item
        // binds both as null.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                itemOnClick = item.getOnClick();
                itemName = item.getName();
            }
            // Both the click handler and the text are applied to airportName itself, not to the
            // FrameLayout root.
            Bindings.onClick(airportName, itemOnClick);
            Bindings.safeText(airportName, itemName);
        }
    }

}
