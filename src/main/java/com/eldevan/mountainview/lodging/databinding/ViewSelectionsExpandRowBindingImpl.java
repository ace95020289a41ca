/*
 * Binds a ListItem.ExpandRow to a row layout, and the only thing it sets is the click handler on
 * the root LinearLayout. setVariable stores the item and sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock, then passes
 * the item's handler to the root whenever either bit was set. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

import kotlin.jvm.functions.Function0;

public final class ViewSelectionsExpandRowBindingImpl extends ViewSelectionsExpandRowBinding {
    /**
     * Maps show_less to slot 1 of the array that mapBindings fills, and the root takes slot 0,
     * which gives the two slots the constructor asks for. Slot 1 is never read back.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.show_less, 1);
    }

    public ViewSelectionsExpandRowBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set, but invalidateAll below replaces this with 2, so the first
        // pass still rebinds.
        this.mDirtyFlags = -1;
        Object[] mapBindings =
                ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null,
                        sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.mboundView0 = linearLayout;
        // Clears the plain tag that mapBindings used to find the root.
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        Function0 onClick;
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a setVariable that runs during
            // this pass leaves a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem.ExpandRow expandRow = this.mItem;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). For example, after only
        // setVariable the flags are 1, 1 & 3 = 1, and the handler is rebound.
        long itemDirty = dirtyFlags & 3;
        // A null item still reaches Bindings.onClick below, with a null handler.
        if (itemDirty == 0 || expandRow == null) {
            onClick = null;
        } else {
            onClick = expandRow.getOnClick();
        }
        if (itemDirty != 0) {
            Bindings.onClick(this.mboundView0, onClick);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone is enough for executeBindings to rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 56 is handled. Any other id returns false and changes nothing.
        if (56 != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here, before any flag is set.
        this.mItem = (ListItem.ExpandRow) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }
}
