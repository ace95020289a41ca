/*
 * Binds one record locator row: a LocatorData item supplies the airline text, the locator text and
 * the copy button's click handler. setVariable and setItem both store the item and mark dirty bit
 * 1, while invalidateAll sets bit 2. Each change requests a rebind. executeBindings takes the
 * flags and clears them under the lock. If either bit is set, it sends the three values to the
 * Bindings helpers, and a null item sends nulls.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.booking.support.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLocatorBindingImpl extends ViewLocatorBinding {

    /**
     * Bit 1 marks a new item and bit 2 a full rebind. It is only touched under this object's lock.
     */
    public long mDirtyFlags;

    /**
     * This constructor sets no dirty flags and clears no tags. Only the private constructor below
     * does that.
     */
    public ViewLocatorBindingImpl(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, MaterialButton materialButton, Object obj) {
        super(view, textView, textView2, constraintLayout, materialButton, obj);
    }

    public ViewLocatorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the layout, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Slot 0 is the root container, 1 the locator number, 2 the carrier name and 3 the copy button.
    private ViewLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes locatorCarrierName and slot 1 becomes locatorNumber, because the parent
        // constructor takes the carrier name TextView first.
        this(root, (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0],
            (MaterialButton) bindings[3], bindingComponent);
        this.mDirtyFlags = -1L;
        this.copy.setTag(null);
        this.locatorCarrierName.setTag(null);
        this.locatorContainer.setTag(null);
        this.locatorNumber.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 2, so the first pass always binds whatever item is
        // present by then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to an already set LocatorData only appear
        // after setItem or invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the item variable id. Other ids return false and change nothing.
        if (56 == variableId) {
            this.setItem((State.Loaded.LocatorData) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(State.Loaded.LocatorData Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 56 is the same id that setVariable accepts, so listeners see the item change
        // whichever of the two paths was used.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means an item set during binding raises a new bit and
            // triggers another pass.
            this.mDirtyFlags = 0L;
        }

        State.Loaded.LocatorData mItem = this.mItem;
        Function0<Unit> onClick = null;
        long dirtyFlagsAux0 = dirtyFlags & 3L;
        TextState locator = null;
        TextState airline = null;
        // For example, flags 2 give 2 & 3 = 2, so the getters run when an item exists.
        if (dirtyFlagsAux0 != 0L) {
            if (mItem != null) {
                onClick = mItem.getOnClick();
                locator = mItem.getLocator();
                airline = mItem.getAirline();
            }
        }

        // This is checked apart from the null test so that a null item still clears the click
        // handler and both texts.
        if (dirtyFlagsAux0 != 0L) {
            Bindings.onClick(this.copy, onClick);
            Bindings.safeText(this.locatorCarrierName, airline);
            Bindings.safeText(this.locatorNumber, locator);
        }

    }

}
