/*
 * Binds one airport filter item to a layout with two matching sections, one for departure airports
 * and one for arrival airports. Each section has a container, a select-all label, a select-all
 * checkbox and a list container. setVariable stores the item and marks it dirty, and invalidateAll
 * requests a full pass. executeBindings takes and clears those flags under the object lock, then
 * pushes the item's values, visibility flags and callbacks into the fixed view fields.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.filter.AirportFilterItem;
import com.eldevan.air.search.flights.filter.FilterItem;
import com.eldevan.databinding.Bindings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightFilterAirportsBindingImpl extends ItemFlightFilterAirportsBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind was requested; the constructor
     * sets it to -1, which sets every bit, so the first pass always runs.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final CheckBox mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final CheckBox mboundView7;
    @NonNull
    public final LinearLayout mboundView8;

    public ItemFlightFilterAirportsBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Finds the 9 layout views by index: index 0 is the root and gets no field, and indexes 1
        // to 8 fill the fields above.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        CheckBox checkBox = (CheckBox) mapBindings[3];
        this.mboundView3 = checkBox;
        checkBox.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[4];
        this.mboundView4 = linearLayout3;
        linearLayout3.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[5];
        this.mboundView5 = linearLayout4;
        linearLayout4.setTag(null);
        TextView textView2 = (TextView) mapBindings[6];
        this.mboundView6 = textView2;
        textView2.setTag(null);
        CheckBox checkBox2 = (CheckBox) mapBindings[7];
        this.mboundView7 = checkBox2;
        checkBox2.setTag(null);
        LinearLayout linearLayout5 = (LinearLayout) mapBindings[8];
        this.mboundView8 = linearLayout5;
        linearLayout5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean isDepartFromFilterAvailable;
        boolean isArriveAtFilterAvailable;
        List<AirportFilterItem> availableArriveAtAirports;
        List<AirportFilterItem> availableDepartFromAirports;
        Function0<Unit> onSelectAllArriveAtAirports;
        Function0<Unit> onSelectAllDepartFromAirports;
        // The flags are read and cleared together under the lock, so a setVariable that lands
        // during this pass sets a new bit and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterItem.Airports airports = this.mItem;
        // Either bit is enough to rebind: the mask gives 2 after invalidateAll and 1 after
        // setVariable, and both are nonzero.
        long j2 = j & 3;
        // With no item the views still get nulls and false, so clearing the item resets the
        // listeners and lists rather than leaving the old ones.
        if (j2 == 0 || airports == null) {
            onSelectAllArriveAtAirports = null;
            onSelectAllDepartFromAirports = null;
            availableArriveAtAirports = null;
            availableDepartFromAirports = null;
            isDepartFromFilterAvailable = false;
            isArriveAtFilterAvailable = false;
        } else {
            isDepartFromFilterAvailable = airports.isDepartFromFilterAvailable();
            isArriveAtFilterAvailable = airports.isArriveAtFilterAvailable();
            availableArriveAtAirports = airports.getAvailableArriveAtAirports();
            availableDepartFromAirports = airports.getAvailableDepartFromAirports();
            onSelectAllArriveAtAirports = airports.getOnSelectAllArriveAtAirports();
            onSelectAllDepartFromAirports = airports.getOnSelectAllDepartFromAirports();
        }
        if (j2 != 0) {
            // Views 1 and 4 follow the depart-from flag, and the label and checkbox share one
            // select-all callback, so tapping either one has the same effect.
            Bindings.visibility(this.mboundView1, isDepartFromFilterAvailable);
            Bindings.onClick(this.mboundView2, onSelectAllDepartFromAirports);
            com.eldevan.air.search.flights.filter.Bindings.allAirportsCheckedBox(this.mboundView3, availableDepartFromAirports);
            Bindings.onClick(this.mboundView3, onSelectAllDepartFromAirports);
            com.eldevan.air.search.flights.filter.Bindings.airportFilters(this.mboundView4, availableDepartFromAirports);
            Bindings.visibility(this.mboundView4, isDepartFromFilterAvailable);
            // Views 5 to 8 mirror the departure section using the arrive-at values.
            Bindings.visibility(this.mboundView5, isArriveAtFilterAvailable);
            Bindings.onClick(this.mboundView6, onSelectAllArriveAtAirports);
            com.eldevan.air.search.flights.filter.Bindings.allAirportsCheckedBox(this.mboundView7, availableArriveAtAirports);
            Bindings.onClick(this.mboundView7, onSelectAllArriveAtAirports);
            com.eldevan.air.search.flights.filter.Bindings.airportFilters(this.mboundView8, availableArriveAtAirports);
            Bindings.visibility(this.mboundView8, isArriveAtFilterAvailable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, but a leftover bit 1 still triggers a pass
            // because executeBindings tests both bits together.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field of the item is observed, so only setVariable and invalidateAll ever trigger a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 56 is accepted; any other id returns false.
        if (56 != i) {
            return false;
        }
        // The cast throws ClassCastException for any other type, while null is accepted and clears
        // the views on the next pass.
        this.mItem = (FilterItem.Airports) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }
}
