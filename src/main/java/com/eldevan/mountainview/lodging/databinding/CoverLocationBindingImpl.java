/*
 * Binds a Location's address and description into two TextViews and, on a full invalidation, turns
 * on outline clipping for the LocationViewCard. The private constructor maps six slots, hands four
 * views to the base, clears their tags and invalidates; setItem sets bit 1 and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, rewrites both texts on bit 1 or
 * bit 2, and applies the clip only on bit 2.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;

public final class CoverLocationBindingImpl extends CoverLocationBinding {

    /**
     * The divider and the icon have ids but no bindings, so they take slots 4 and 5, after the
     * four bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.location_icon, 5);
    }

    public long mDirtyFlags;

    /**
     * Only forwards the views to the base; the flag setup, tag clearing and invalidation happen in
     * the private constructor below.
     */
    public CoverLocationBindingImpl(Object bindingComponent, View root, TextView hotelNameLocation, ConstraintLayout locationContentLayout, TextView locationDescription, LocationViewCard locationView) {
        super(bindingComponent, root, hotelNameLocation, locationContentLayout, locationDescription, locationView);
    }

    public CoverLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CoverLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root content layout, 1 the card, 2 the address view and 3 the description
        // view.
        this(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (LocationViewCard) bindings[1]);
        mDirtyFlags = -1L;
        hotelNameLocation.setTag(null);
        locationContentLayout.setTag(null);
        locationDescription.setTag(null);
        locationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void executeBindings() {
        long dirtyFlags;
        TextState address;
        TextState description;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LodgingCoverSectionItem.Location location = mItem;
        if ((dirtyFlags & 3) != 0 && location != null) {
            address = location.getAddress();
            description = location.getDescription();
        } else {
            address = null;
            description = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The address is written into hotelNameLocation.
            Bindings.safeText(hotelNameLocation, address);
            Bindings.safeText(locationDescription, description);
        }
        // Bit 2 is set only by invalidateAll, so the clip is applied on the first bind and after a
        // full invalidation, not after each setItem: flags 1 skip it and flags 3 apply it.
        // setClipToOutline exists only from API 21, hence the SDK check.
        if ((dirtyFlags & 2) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            locationView.setClipToOutline(true);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets only bit 1, so both texts are rebound but the clip step is not repeated.
     */
    public void setItem(LodgingCoverSectionItem.Location location) {
        mItem = location;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Only id 56 is accepted and routed to setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        setItem((LodgingCoverSectionItem.Location) variable);
        return true;
    }
}
