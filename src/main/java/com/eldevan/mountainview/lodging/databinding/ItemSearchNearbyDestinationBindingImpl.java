/*
 * Binds a LocationPickerOptions.NearbyDestination to one row: its name and sublabel go to the two
 * text views, its icon to the icon image, and its click action to the root layout. setVariable
 * stores the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings reads and clears the bits under the lock and pushes every value through the
 * Bindings helpers when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSearchNearbyDestinationBindingImpl extends ItemSearchNearbyDestinationBinding {
    /**
     * Only the divider is found by id, landing in slot 4; slots 0 to 3 hold the root, icon, name
     * and subtitle views the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate; read and written under this object's
     * lock.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 4);
    }

    public ItemSearchNearbyDestinationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together so a setVariable arriving mid-pass sets its bit afresh and
        // is bound on the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DrawableState drawableState = null;
        LocationPickerOptions.NearbyDestination nearbyDestination = this.mItem;
        TextState sublabel = null;
        TextState name = null;
        Function0<Unit> function0 = null;
        // Example: flags of 1 after setVariable or 2 after invalidateAll both give a nonzero & 3;
        // a null item leaves all four locals null, so the helpers are still called, with null.
        if ((dirtyFlags & 3) != 0) {
            if (nearbyDestination != null) {
                sublabel = nearbyDestination.getSublabel();
                name = nearbyDestination.getName();
                function0 = nearbyDestination.getOnClick();
                drawableState = nearbyDestination.getIcon();
            }
        }
        if ((3 & dirtyFlags) != 0) {
            Bindings.safeText(this.hotelName, name);
            // One icon state drives both the drawable and the visibility of the icon view.
            Bindings.safeDrawable(this.iconFrame, drawableState);
            Bindings.visibility(this.iconFrame, drawableState);
            Bindings.onClick(this.mboundView0, function0);
            Bindings.safeText(this.subtitle, sublabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.NearbyDestination) variable;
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

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ItemSearchNearbyDestinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(root, (ImageView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[3], bindingComponent);
        // invalidateAll below replaces this with 2 and requests the first rebind.
        this.mDirtyFlags = -1;
        Object obj = mapBindings[0];
        this.mboundView0 = (ConstraintLayout) obj;
        ((ConstraintLayout) obj).setTag(null);
        this.hotelName.setTag(null);
        this.iconFrame.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
