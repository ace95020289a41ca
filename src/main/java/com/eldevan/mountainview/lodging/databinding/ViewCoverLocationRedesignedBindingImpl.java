/*
 * Binds a LocationViewItem to a location card: an address text, a description text and a
 * LocationViewCard map card inside a ConstraintLayout root. setItem and setVariable store the
 * item, set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the lock. It then reads the item's
 * address, description, click action and location, converts the location into the card's own
 * LodgingLocationDetails model, and pushes the values to the views. Outline clipping of the map
 * card is applied only on a 0x2 pass.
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
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.details.viewmodel.LocationViewItem;

public final class ViewCoverLocationRedesignedBindingImpl extends ViewCoverLocationRedesignedBinding {

    /**
     * Puts the two views that carry ids but no binding expressions into the bindings array:
     * divider goes to slot 4 and location_icon to slot 5, after the four tagged views in slots 0
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.location_icon, 5);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 means the item changed, 0x2 means
     * everything must be rebound, and zero means the views are up to date.
     */
    public long mDirtyFlags;

    public ViewCoverLocationRedesignedBindingImpl(Object bindingComponent, View root, TextView hotelNameLocation,
            ConstraintLayout layout, TextView locationDescription, LocationViewCard locationView) {
        super(bindingComponent, root, hotelNameLocation, layout, locationDescription, locationView);
    }

    public ViewCoverLocationRedesignedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks ViewDataBinding to walk the root and fill a 6-slot array: tagged views land in
        // slots 0 to 3, and the id-only views go to the slots sViewsWithIds gives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewCoverLocationRedesignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 0 is the root layout, 1 the map card, 2 the address text and 3
        // the description text, and these casts depend on that order.
        this(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3], (LocationViewCard) bindings[1]);
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each bound view.
        hotelNameLocation.setTag(null);
        locationContentLayout.setTag(null);
        locationDescription.setTag(null);
        locationView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR; 0x2 alone still passes the 0x3 mask
                // below, so a pending item change is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id this binding accepts for its item; any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not consumed.
        if (56 == variableId) {
            setItem((LocationViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable LocationViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 56 and then schedules a rebind; the views themselves are
        // updated later in executeBindings, not here.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem that arrives
            // during the rebind sets fresh bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewItem item = mItem;
        TextState itemAddress = null;
        TextState itemDescription = null;
        com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails itemLocation = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemMapHeight = 0;
        float androidxDatabindingViewDataBindingSafeUnboxItemMapElevation = 0f;

        // The 0x3 mask runs on either an item change or a full invalidation; for example, after
        // setItem alone the flags are 0x1, so this block and the next run but the 0x2 block below
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // The height argument is the int value of R.dimen.location_view_map_height itself,
                // and the elevation is the fixed 13.0f.
                androidxDatabindingViewDataBindingSafeUnboxItemMapHeight = ViewDataBinding.safeUnbox(R.dimen.location_view_map_height);
                androidxDatabindingViewDataBindingSafeUnboxItemMapElevation = ViewDataBinding.safeUnbox(13.0f);
                // A null item leaves every value null, and the texts and card are still bound with
                // those nulls rather than skipped.
                if (item != null) {
                    itemAddress = item.getAddress();
                    itemDescription = item.getDescription();
                    itemOnClick = item.getOnClick();
                    // the map card takes the location in its own model
                    com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails location = item.getLocation();
                    // The location is read without a null check, so getLocation must return
                    // non-null whenever the item is non-null.
                    itemLocation = new com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails(location.getAddress(), location.getLocationDescription(), location.getLat(), location.getLng(), location.getLocationType());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.hotelNameLocation, itemAddress);
            Bindings.safeText(this.locationDescription, itemDescription);
            LodgingBindingUtil.setLocationViewCard(this.locationView, itemLocation, androidxDatabindingViewDataBindingSafeUnboxItemMapHeight, androidxDatabindingViewDataBindingSafeUnboxItemMapElevation, null, itemOnClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // View.setClipToOutline exists only from API 21, so builds below that skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.locationView.setClipToOutline(true);
            }
        }
    }
}
