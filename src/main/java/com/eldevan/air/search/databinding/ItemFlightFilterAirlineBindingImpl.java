/*
 * Binds one airline filter row: the checkbox state comes from the item's default value, a checkbox
 * click goes to the item's toggle callback, and the row shows the airline's logo and name. setItem
 * stores the item and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings consumes
 * the flags under the lock before it writes all four views.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.air.models.Airline;
import com.eldevan.air.search.flights.filter.AirlineFilterItem;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightFilterAirlineBindingImpl extends ItemFlightFilterAirlineBinding {

    public ItemFlightFilterAirlineBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map: the root at 0, the logo at 1, the name at 2 and the checkbox
        // at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFlightFilterAirlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.flightAirlineIcon.setTag(null);
        this.flightAirlineName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
                // an AirlineFilterItem throws ClassCastException, while null casts without error.
                setItem((AirlineFilterItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setItem(AirlineFilterItem Item) {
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
        // These defaults apply when the item is null: an unchecked box, no click callback, no
        // airline and no name.
        boolean itemDefaultValue = false;
        Airline itemAirline = null;
        AirlineFilterItem item = mItem;
        Function0<Unit> itemOnToggle = null;
        String itemAirlineName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.defaultValue
                    itemDefaultValue = item.getDefaultValue();
                    // read item.onToggle
                    itemOnToggle = item.getOnToggle();
                    // read item.airline
                    itemAirline = item.getAirline();
                }


                // A non-null item with a null airline still leaves the name null.
                if (itemAirline != null) {
                    // read item.airline.name
                    itemAirlineName = itemAirline.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each rebind sets the checkbox to defaultValue, so a rebind returns it to that value.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemDefaultValue);
            Bindings.onClick(this.checkbox, itemOnToggle);
            // Fully qualified, because the imported Bindings name already refers to the other
            // helper class.
            com.eldevan.air.views.Bindings.airline(this.flightAirlineIcon, itemAirline);
            this.flightAirlineName.setText(itemAirlineName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
