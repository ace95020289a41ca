/*
 * Binds a LodgingSearchToolbar to the dates and location text views, giving each its text and
 * click action. setVariable and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the same lock, and it writes the views only
 * when bit 1 or bit 2 is set.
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
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingSearchToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLodgingsListImpossiblyFastToolbarBindingImpl extends ActivityLodgingsListImpossiblyFastToolbarBinding {
    /**
     * Bit 1 marks a new mState and bit 2 a full invalidate. Starting at -1 sets every bit, so
     * bindings are pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityLodgingsListImpossiblyFastToolbarBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three views are mapped: index 0 is the root layout, 1 the location selector and 2 the
        // dates selector.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private ActivityLodgingsListImpossiblyFastToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[2], (TextView) objArr[1]);
        this.datesSelector.setTag(null);
        this.locationSelector.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, so it drops a pending bit 1, but mask 3 still matches
            // bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        TextState location;
        Function0<Unit> dateClicked;
        TextState dates;
        Function0<Unit> locationClicked;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and clearing the flags together under the lock leaves any bits set during
            // the update for the next pass.
            this.mDirtyFlags = 0;
        }
        LodgingSearchToolbar lodgingSearchToolbar = this.mState;
        // A null state leaves every value null, and when a flag is set the views still receive
        // those nulls.
        if ((j & 3) == 0 || lodgingSearchToolbar == null) {
            dates = null;
            locationClicked = null;
            location = null;
            dateClicked = null;
        } else {
            location = lodgingSearchToolbar.location;
            dateClicked = lodgingSearchToolbar.dateClicked;
            dates = lodgingSearchToolbar.dates;
            locationClicked = lodgingSearchToolbar.locationClicked;
        }
        if ((j & 3) != 0) {
            Bindings.onClick(this.datesSelector, dateClicked);
            Bindings.safeText(this.datesSelector, dates);
            Bindings.onClick(this.locationSelector, locationClicked);
            Bindings.safeText(this.locationSelector, location);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 109 returns false and leaves mState untouched.
        if (109 != variableId) {
            return false;
        }
        this.mState = (LodgingSearchToolbar) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because no local fields are observed.
        return false;
    }
}
