/*
 * Binds a HotelHeaderWithAddress to a header layout: the name and address go through
 * Bindings.safeText, and the image goes through LodgingBindingUtil.setImage. Setters record a
 * dirty bit under the instance lock and request a rebind. executeBindings then snapshots and
 * clears the bits, reads the state, and pushes the values to the views. Only the full-rebind bit
 * also clips the image to its outline.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithAddress;

public final class ActivityReviewPaymentHotelAddressHeaderBindingImpl extends ActivityReviewPaymentHotelAddressHeaderBinding {

    // bit 0 (0x1L): state, bit 1 (0x2L): full rebind
    public long mDirtyFlags = -1;

    public ActivityReviewPaymentHotelAddressHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 4-slot array, and the private constructor
        // casts slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

	private ActivityReviewPaymentHotelAddressHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the address and slot 2 the name, passed in the order the
        // base constructor expects.
        super(root, ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]), bindingComponent);
        this.locationAddress.setTag(null);
        this.locationImage.setTag(null);
        this.locationName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings fills every view and applies
        // the outline clipping.
        invalidateAll();
    }

    @Override
	public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because 0x2
            // alone already passes the 0x3 mask.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 109 leaves the binding untouched and returns false.
        if (109 == variableId) {
            setState((HotelHeaderWithAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable HotelHeaderWithAddress State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps a pending full rebind, so flags of 0x2 become 0x3 and clipping still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running mid-bind sets fresh bits for the next
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelHeaderWithAddress state = mState;
        TextState stateAddress = null;
        String stateImage = null;
        TextState stateName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null state, all three values stay null and are still passed to the
                // helpers below.
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.address
                    stateAddress = state.getAddress();
                    // read state.image
                    stateImage = state.getImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.locationAddress, stateAddress);
            LodgingBindingUtil.setImage(this.locationImage, stateImage, null);
            Bindings.safeText(this.locationName, stateName);
        }
        // A plain setState leaves only 0x1, which fails this mask, so clipping happens on full
        // rebinds only.
        if ((dirtyFlags & 0x2L) != 0) {
            Bindings.clipToOutline(this.locationImage);
        }
    }
}
