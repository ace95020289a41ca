/*
 * Binds a departure-and-arrival time filter item by splitting it between two nested time-filter
 * bindings, one for each included time layout. The departure time goes to the first child and the
 * arrival time to the second, and after that each child runs its own pass. Invalidation, pending
 * checks and the lifecycle owner are forwarded to both children, so the pair behaves as one
 * binding.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.search.R;
import com.eldevan.air.search.flights.filter.FilterItem;

public final class ItemFlightFilterDepartureAndArrivalTimeBindingImpl extends ItemFlightFilterDepartureAndArrivalTimeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ItemFlightFilterTimeBinding mboundView0;
    public final ItemFlightFilterTimeBinding mboundView02;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Both includes sit inside root index 0 and use the same layout, and they land at indexes
        // 1 and 2 of the mapped views.
        includedLayouts.setIncludes(0, new String[]{"item_flight_filter_time", "item_flight_filter_time"}, new int[]{1, 2}, new int[]{R.layout.item_flight_filter_time, R.layout.item_flight_filter_time});
    }

    public ItemFlightFilterDepartureAndArrivalTimeBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, null);
        ItemFlightFilterTimeBinding itemFlightFilterTimeBinding = (ItemFlightFilterTimeBinding) mapBindings[1];
        this.mboundView0 = itemFlightFilterTimeBinding;
        setContainedBinding(itemFlightFilterTimeBinding);
        ((LinearLayout) mapBindings[0]).setTag(null);
        ItemFlightFilterTimeBinding itemFlightFilterTimeBinding2 = (ItemFlightFilterTimeBinding) mapBindings[2];
        this.mboundView02 = itemFlightFilterTimeBinding2;
        setContainedBinding(itemFlightFilterTimeBinding2);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        FilterItem.Time time;
        FilterItem.Time time2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterItem.DepartureArrivalTime departureArrivalTime = this.mItem;
        long j2 = j & 3;
        // With no item, both children receive null, and each child then binds a null list, a 0 to
        // 0 range and a null title.
        if (j2 == 0 || departureArrivalTime == null) {
            time = null;
            time2 = null;
        } else {
            time2 = departureArrivalTime.getArrivalTime();
            time = departureArrivalTime.getDepartureTime();
        }
        if (j2 != 0) {
            this.mboundView0.setItem(time);
            this.mboundView02.setItem(time2);
        }
        // The children run their pass on every parent pass, even when the parent's own flags were
        // clean, so changes set directly on a child are still applied.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
        ViewDataBinding.executeBindingsOn(this.mboundView02);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the parent.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The children are invalidated as well, so a full rebind of the parent also rebinds both
        // time sections.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as the parent.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (56 != i) {
            return false;
        }
        this.mItem = (FilterItem.DepartureArrivalTime) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }
}
