/*
 * Binds a favorites header item to its row. The item's dateRange and display text fill two
 * TextViews, and its onClick callback is attached to the root ConstraintLayout. Changes enter
 * through setVariable or invalidateAll, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later applies every field in one pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.favorites.WatchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFavoritesHeaderBindingImpl extends ItemFavoritesHeaderBinding {

    @NonNull
    public final ConstraintLayout mboundView0;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemFavoritesHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array holds the root layout at 0, locationName at 1 and dates at 2, as
        // the casts in the private constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFavoritesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]
        );
        this.dates.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with exactly 0x2, discarding a pending 0x1; either bit leads to
            // the same full write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 56, cast to WatchItem.Header; any other id returns false without touching
     * any state.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (WatchItem.Header) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags atomically, so updates made during binding queue another
     * pass. With a null item, all three values stay null and are still passed to the helpers.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchItem.Header item = mItem;
        TextState DatesDateRangeDateRange = null;
        Function0<Unit> itemOnClickUnit = null;
        TextState locationNameDisplayDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.dateRange
                DatesDateRangeDateRange = item.dateRange;
                // read item.onClick
                itemOnClickUnit = item.onClick;
                // read item.display
                locationNameDisplayDisplay = item.display;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.dates, DatesDateRangeDateRange);
            Bindings.safeText(this.locationName, locationNameDisplayDisplay);
            // The click callback is bound to the root layout mboundView0 rather than to either
            // text view.
            Bindings.onClick(this.mboundView0, itemOnClickUnit);
        }
    }
}
