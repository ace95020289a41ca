/*
 * Binds a LodgingCoverMapView.State to the location layout. setState stores the state, marks it
 * dirty and requests a rebind. executeBindings then reads the state's name, address and close
 * callback and pushes them into the two TextViews and the close button. A 64-bit dirty mask with
 * two bits, guarded by the instance lock, tracks whether a variable change or a full invalidation
 * is pending.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingCoverMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentLodgingLocationBindingImpl extends FragmentLodgingLocationBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new state and bit 0x2 a full invalidation; either one makes executeBindings
     * rebind.
     */
    public long mDirtyFlags;

    static {
        // These views carry ids but no binding expressions: map in slot 4 and hotelAddressSpace in
        // slot 5. mapBindings uses this table to fill those slots by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.map, 4);
        FragmentLodgingLocationBindingImpl.sViewsWithIds.put(R.id.hotelAddressSpace, 5);
    }

    /**
     * Only stores the view references; tags and dirty flags are set by the private constructor.
     */
    public FragmentLodgingLocationBindingImpl(Object bindingComponent, View root, ImageButton closeButton, TextView hotelAddressLocation, LinearLayout hotelAddressSpace, TextView hotelNameLocation, ConstraintLayout locationLayout) {
        super(bindingComponent, root, closeButton, hotelAddressLocation, hotelAddressSpace, hotelNameLocation, locationLayout);
    }

    @Override
    public final void executeBindings() {
        TextState address;
        TextState name;
        Function0<Unit> onCloseClicked;
        long mDirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setState during binding sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LodgingCoverMapView.State state = this.mState;
        // With a null state all three values stay null, so the views still receive null text and a
        // null click action instead of being skipped. Example: after only invalidateAll the flags
        // are 0x2, 0x2 & 0x3 is nonzero, and the views are cleared.
        boolean isDirty = (mDirtyFlags & 0x3L) != 0L && state != null;
        if(isDirty) {
            name = state.getName();
            address = state.getAddress();
            onCloseClicked = state.getOnCloseClicked();
        }
        else {
            name = null;
            address = null;
            onCloseClicked = null;
        }
        // The same mask as above: the views are touched only when the state changed or everything
        // was invalidated.
        if((mDirtyFlags & 0x3L) != 0L) {
            Bindings.onClick(this.closeButton, onCloseClicked);
            Bindings.safeText(this.hotelAddressLocation, address);
            Bindings.safeText(this.hotelNameLocation, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidation bit 0x2, which still passes the 0x3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setState(LodgingCoverMapView.State state) {
        this.mState = state;
        synchronized(this) {
            // Or-ing keeps any pending invalidation bit alongside the state bit.
            this.mDirtyFlags |= 1L;
        }
        // 0x6D is the id of the state variable, and setVariable matches the same id.
        this.notifyPropertyChanged(0x6D);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean propertyChanged;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if(0x6D == variableId) {
            this.setState(((LodgingCoverMapView.State)variable));
            propertyChanged = true;
        }
        else {
            propertyChanged = false;
        }
        return propertyChanged;
    }

    public FragmentLodgingLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 to 3 are tagged views bound here, and 4 and 5 are filled from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private FragmentLodgingLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 1 is the close button, 2 the address, 5 the address container, 3 the
        // name and 0 the root layout. Slot 4 is not kept in a field.
        this(bindingComponent, root, (android.widget.ImageButton) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        ((android.view.View) bindings[3]).setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }
}
