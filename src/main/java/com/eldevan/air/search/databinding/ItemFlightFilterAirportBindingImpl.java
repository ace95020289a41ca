/*
 * Binds one airport filter row: the checkbox state comes from the item's default value, a checkbox
 * click goes to the item's toggle callback, and the row shows the airport code and name. setItem
 * stores the item and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the lock, then writes all the views in one pass.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.air.models.Place;
import com.eldevan.air.search.flights.filter.AirportFilterItem;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightFilterAirportBindingImpl extends ItemFlightFilterAirportBinding {

    /**
     * Maps the divider view id to slot 4, so mapBindings places that untagged view in the array as
     * well.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.eldevan.air.search.R.id.flightAirportDivider, 4);
    }

    public ItemFlightFilterAirportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the code at 1, the name at 2, the checkbox at 3 and the
        // id-mapped divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFlightFilterAirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.flightAirportCode.setTag(null);
        this.flightAirportName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value becomes 0x2
        // before the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    // 56 is the generated id of the "item" variable
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                // Delegates to setItem, so both paths mark the same dirty bit; a value that is not
                // an AirportFilterItem throws ClassCastException.
                setItem((AirportFilterItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setItem(AirportFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners the item property changed before the rebind is requested.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Place itemAirport = null;
        // Defaults used when the item is null: an unchecked box, no callback, and null code and
        // name.
        boolean itemDefaultValue = false;
        String itemAirportName = null;
        String itemAirportCode = null;
        AirportFilterItem item = mItem;
        Function0<Unit> itemOnToggle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.airport
                    itemAirport = item.getAirport();
                    // read item.defaultValue
                    itemDefaultValue = item.getDefaultValue();
                    // read item.onToggle
                    itemOnToggle = item.getOnToggle();
                }


                // A non-null item with a null airport still leaves the code and the name null.
                if (itemAirport != null) {
                    // read item.airport.name
                    itemAirportName = itemAirport.getName();
                    // read item.airport.code
                    itemAirportCode = itemAirport.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each rebind sets the checkbox to defaultValue, so a rebind returns it to that value.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemDefaultValue);
            Bindings.onClick(this.checkbox, itemOnToggle);
            this.flightAirportCode.setText(itemAirportCode);
            this.flightAirportName.setText(itemAirportName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
