/*
 * Writes a trip's hotel name, address and location card from a State.Loaded. setState stores the
 * state and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the bits under the
 * lock and, when either bit is set, reads the name, location details and click callback and writes
 * them to the views. On a full rebind with SDK 21 or higher it also turns outline clipping on for
 * the card.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails;
import com.eldevan.mountainview.lodging.trip.location.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityTripLocationBindingImpl extends com.eldevan.mountainview.lodging.databinding.ActivityTripLocationBinding {
    /**
     * Id-only views; the static block puts hotelAddressSpace in slot 4 and toolbar in slot 5 of
     * the 6-slot map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ActivityTripLocationBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots: 0 root CoordinatorLayout, 1 location card, 2 name, 3 address, 4 horizontal
        // layout, 5 toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityTripLocationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] map) {
        super(bindingComponent, view, (TextView) map[3], (TextView) map[2], (LocationViewCard) map[1]);
        LinearLayout horizontal_linear_layout = (LinearLayout) map[4];
        Toolbar toolbar = (Toolbar) map[5];
        // Clears the tags mapBindings used to locate these views.
        this.hotelAddressLocation.setTag((Object) null);
        this.hotelNameLocation.setTag((Object) null);
        this.locationViewContainer.setTag((Object) null);
        ((CoordinatorLayout) (map[0])).setTag((Object) null);

        this.setRootTag(view);
        // Sets bit 2 so the first pass writes all views and the card's clipping.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String name = null;
        String address = null;
        LodgingLocationDetails lodgingLocation = null;
        Function0<Unit> function0 = null;
        // Copying and zeroing in one step keeps a change made during the pass from being lost.
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        State.Loaded loaded = this.mState;
        // Values stay null when their source is null. Example: a null state leaves name, address,
        // location and callback all null, so both texts are cleared and the card receives nulls.
        if (((l & 3) != 0)) {
            if (loaded != null) {
                name = loaded.getName();
                lodgingLocation = loaded.getLodgingLocation();
                function0 = loaded.getOnClick();
            }
            if (lodgingLocation != null) {
                address = lodgingLocation.getAddress();
            }
        }
        if ((l & 3) != 0) {
            this.hotelAddressLocation.setText(address);
            this.hotelNameLocation.setText(name);
            // The -1, 13.0f and TRUE go through unchanged on every rebind.
            LodgingBindingUtil.setLocationViewCard(this.locationViewContainer, lodgingLocation, -1, 13.0f, Boolean.TRUE, function0);
        }
        // Only bit 2 reaches this, so after a plain setState (flags 1) clipping is not touched
        // again; setClipToOutline exists from API 21, hence the SDK check.
        if (((l & 2) != 0) && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.locationViewContainer.setClipToOutline(true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers no observable fields, so nothing can report a change.
        return false;
    }

    @Override
    public final void setState(State.Loaded loaded) {
        super.mState = loaded;
        synchronized(this) {
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        // Listeners are told about variable 109 before the rebind is scheduled.
        super.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean retval = false;
        // Returns false for other ids so the caller can tell the variable is not in this layout.
        if (109 == id) {
            setState((State.Loaded) object);
            retval = true;
        }
        return retval;
    }

    static {
        sViewsWithIds.put(R.id.hotelAddressSpace, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
}
