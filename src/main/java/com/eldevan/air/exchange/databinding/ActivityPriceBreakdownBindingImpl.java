/*
 * Shows a price breakdown State's total cost and currency in two text views. setState stores the
 * state, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * flags, reads both values and applies them with Bindings.safeText. The cost list is resolved and
 * exposed, but this class never writes to it.
 */
package com.eldevan.air.exchange.databinding;

import com.eldevan.air.exchange.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.exchange.pricebreakdown.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

public final class ActivityPriceBreakdownBindingImpl extends ActivityPriceBreakdownBinding {
    /**
     * Ids of views with no bound value, placed in slots 3 to 6; the cost list comes from slot 5
     * rather than from a tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.costList, 5);
        sViewsWithIds.put(R.id.estimatedStaticText, 6);
    }

    public ActivityPriceBreakdownBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: 0 is the root, 1 the estimated cost, 2 the currency, and 3 to 6 come from
        // the id table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ActivityPriceBreakdownBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RecyclerView) mapBindings[5], (TextView) mapBindings[2], (TextView) mapBindings[1]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        this.currencyType.setTag((Object) null);
        this.estimatedCost.setTag((Object) null);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        TextState currency;
        long dirtyFlags;
        TextState totalCost;
        // Taking and resetting the snapshot under the lock means a state set during the pass marks
        // a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        State state = this.mState;
        // Example: after invalidateAll the flags are 2 and 2 & 3 is 2, so both values are read if
        // a state exists; with a null state both stay null.
        if ((dirtyFlags & 3) == 0 || state == null) {
            totalCost = null;
            currency = null;
        } else {
            totalCost = state.getTotalCost();
            currency = state.getCurrency();
        }
        // The two text views get values only when bit 1 or bit 2 was set, and the cost list is
        // never touched.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(this.currencyType, currency);
            Bindings.safeText(this.estimatedCost, totalCost);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    @Override
    public final void setState(@Nullable State state) {
        this.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 109 is accepted, and it is routed to setState.
        if (109 != i) {
            return false;
        }
        setState((State) obj);
        return true;
    }
}
