/*
 * Binds a FlightListItem.MoreFlights model to the one button inside a frame layout, giving the
 * button its text and click action. setVariable stores the item, raises a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock and pushes the
 * item's text and action onto the button. The constructor maps two views, clears their tags and
 * calls invalidateAll, so the first bind pass runs even before any item is set.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFlightListMoreFlightsBindingImpl extends ItemFlightListMoreFlightsBinding {

    @NonNull
    public final Button mboundView1;
    /**
     * Bit 1 marks a changed item and bit 2 a full rebind request; it is read and written only
     * while holding this object's monitor.
     */
    public long mDirtyFlags;

    public ItemFlightListMoreFlightsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Maps the two views under root: slot 0 is the frame and slot 1 the button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ItemFlightListMoreFlightsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0);
        // All bits start set, and invalidateAll below narrows the value to 2.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and the item is written straight to the field rather
        // than through a setter. Any other id returns false so the caller knows the variable was
        // not handled.
        if (56 == variableId) {
            this.mItem = (FlightListItem.MoreFlights) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        TextState moreFlightsText = null;
        Function0<Unit> action = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FlightListItem.MoreFlights Item = this.mItem;
        // Mask 3 tests both the item bit and the full-rebind bit. For example, invalidateAll
        // followed by setVariable leaves 2|1 = 3, and one pass handles both. With a null item,
        // text and action stay null and are still passed to the helpers below.
        if ((dirtyFlags & 3) != 0 && Item != null) {
            moreFlightsText = Item.getText();
            action = Item.getAction();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.mboundView1, action);
            Bindings.safeText(this.mboundView1, moreFlightsText);
        }
    }
}
