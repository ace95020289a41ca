/*
 * Fills the hotel name and address text views and the location card from a State.Loaded. setState
 * stores the state and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock and, when either bit is set, reads the name, location details and click callback
 * and writes them out. On a full rebind with SDK 21 or higher it also turns outline clipping off
 * on the card.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LodgingLocationDetails;
import com.eldevan.mountainview.lodging.payment.location.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityReviewTripLocationBindingImpl extends com.eldevan.mountainview.lodging.databinding.ActivityReviewTripLocationBinding {
    /**
     * Id-only views: toolbar goes to slot 4 and hotelAddressSpace to slot 5 of the 6-slot map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ActivityReviewTripLocationBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots: 0 root FrameLayout, 1 location card, 2 name, 3 address, 4 toolbar, 5 horizontal
        // layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityReviewTripLocationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] map) {
        super(bindingComponent, view, (TextView) map[3], (TextView) map[2], (LocationViewCard) map[1]);
        LinearLayout horizontal_linear_layout = (LinearLayout) map[5];
        Toolbar toolbar = (Toolbar) map[4];
        // Clears the tags mapBindings used to locate these views.
        this.hotelAddressLocation.setTag((Object) null);
        this.hotelNameLocation.setTag((Object) null);
        this.locationViewContainer.setTag((Object) null);
        ((FrameLayout) (map[0])).setTag((Object) null);

        this.setRootTag(view);
        // Sets bit 2 so the first pass writes all views and sets the card's clipping.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        String name = null;
        String address = null;
        LodgingLocationDetails lodgingLocation = null;
        Function0<Unit> function0 = null;
        // Flags are copied and zeroed together so changes made during the pass trigger another
        // one.
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        State.Loaded loaded = this.mState;
        // Each value stays null when its source is null. Example: a state whose location is null
        // sets the name, clears the address text and gives the card a null location plus the
        // state's callback.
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
            // The -1, 13.0f and TRUE are fixed arguments passed on unchanged with each rebind.
            LodgingBindingUtil.setLocationViewCard(this.locationViewContainer, lodgingLocation, -1, 13.0f, Boolean.TRUE, function0);
        }
        // Only bit 2 reaches this, so a plain setState (flags 1) leaves clipping alone; the SDK
        // check guards setClipToOutline, which exists from API 21.
        if (((l & 2) != 0) && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.locationViewContainer.setClipToOutline(false);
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
        // The base passes 0 observable fields, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setState(State.Loaded loaded) {
        super.mState = loaded;
        synchronized(this) {
            this.mDirtyFlags = 1L | this.mDirtyFlags;
        }
        // Listeners hear of variable 109 before the rebind is requested.
        super.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean retval = false;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        if (109 == id) {
            setState((State.Loaded) object);
            retval = true;
        }
        return retval;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.hotelAddressSpace, 5);
    }
}
