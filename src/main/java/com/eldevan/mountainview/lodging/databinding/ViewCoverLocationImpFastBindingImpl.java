/*
 * Binds a location view item to the fast cover location layout: name and description texts plus a
 * map card. The card is configured through LodgingBindingUtil.setLocationViewCard with a fixed
 * zoom and a height taken from LOCATION_VIEW_HEIGHT_DP. The item arrives only through setVariable
 * with id 56 and is held in a private field. executeBindings rebinds the texts and the card on
 * either dirty bit, and turns on outline clipping for the card only on the full-invalidation bit.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewItem;

public final class ViewCoverLocationImpFastBindingImpl extends ViewCoverLocationImpFastBinding {

    private static final int LOCATION_VIEW_HEIGHT_DP = R.dimen.location_view_map_height;
    private static final float LOCATION_VIEW_ZOOM = 13f;
    /**
     * These views are found by id rather than by binding tag: divider fills slot 4 and
     * location_icon slot 5 of the bindings array, and neither is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.location_icon, 5);
    }

    public long mDirtyFlags;
    private LocationViewItem mItem;

    /**
     * Direct construction leaves mDirtyFlags at 0 and calls no invalidateAll, so nothing binds
     * until id 56 is set.
     */
    public ViewCoverLocationImpFastBindingImpl(Object bindingComponent, View root, TextView hotelNameLocation,
                                               ConstraintLayout locationContentLayout, TextView locationDescription, LocationViewCard locationView) {
        super(bindingComponent, root, hotelNameLocation, locationContentLayout, locationDescription, locationView);
    }

    public ViewCoverLocationImpFastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the content layout, 1 the card, 2 the name, 3 the description, and 4 and
        // 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewCoverLocationImpFastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (LocationViewCard) bindings[1]);
        mDirtyFlags = -1L;
        hotelNameLocation.setTag(null);
        locationContentLayout.setTag(null);
        locationDescription.setTag(null);
        locationView.setTag(null);
        setRootTag(root);
        // Bit 2 replaces the -1 set above, so the first pass also enables outline clipping.
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // The item is private to this class, so this cast is the only way it is set; a wrong
            // type throws ClassCastException.
            this.mItem = (LocationViewItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The height is assigned under the same mask as the binding block below, so it stays 0
        // only when that block is skipped anyway.
        int locationMapHeight = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            locationMapHeight = LOCATION_VIEW_HEIGHT_DP;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            LocationViewItem item = mItem;
            com.eldevan.databinding.Bindings.safeText(this.hotelNameLocation, item != null ? item.getName() : null);
            com.eldevan.databinding.Bindings.safeText(this.locationDescription, item != null ? item.getDescription() : null);
            // With a null item, the location and click handler are also null; zoom 13f and a null
            // fifth argument are passed in every case.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setLocationViewCard(this.locationView, item != null ? item.getLocation() : null, locationMapHeight, LOCATION_VIEW_ZOOM, null, item != null ? item.getOnClick() : null);
        }
        // This runs only when bit 2 is set, that is after invalidateAll. A plain setVariable(56,
        // item) leaves the flags at 1, so the item rebinds but this call is skipped. The SDK check
        // guards setClipToOutline, which exists from API 21.
        if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.locationView.setClipToOutline(true);
        }
    }
}
