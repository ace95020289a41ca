/*
 * Fills the no-room-match screen from a noRoomMatch State. setState stores the state, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads nine values from the state: six texts,
 * one drawable and two click callbacks. It writes them to ten views through the Bindings helpers,
 * with the occupancy text going to two of them. The constructor resolves every view from one
 * bindings array and finishes with invalidateAll, whose bit 0x2 forces the first full pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentExerciseNoRoomMatchBindingImpl extends FragmentExerciseNoRoomMatchBinding  {

    /**
     * Slots 11 to 29 hold the 19 views that are found by id only; together with the 11 tagged
     * views in slots 0 to 10 they make up the 30 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.location_icon, 15);
        sViewsWithIds.put(R.id.new_badge, 16);
        sViewsWithIds.put(R.id.top_divider, 17);
        sViewsWithIds.put(R.id.bedtype_icon, 18);
        sViewsWithIds.put(R.id.check_in_title, 19);
        sViewsWithIds.put(R.id.accomodates_title, 20);
        sViewsWithIds.put(R.id.stay_duration_title, 21);
        sViewsWithIds.put(R.id.checkout_divider, 22);
        sViewsWithIds.put(R.id.price_freeze_icon, 23);
        sViewsWithIds.put(R.id.price_freeze_title, 24);
        sViewsWithIds.put(R.id.price_freeze_divider, 25);
        sViewsWithIds.put(R.id.no_additional_fees_icon, 26);
        sViewsWithIds.put(R.id.no_additional_fees, 27);
        sViewsWithIds.put(R.id.no_additional_fees_subtitle, 28);
        sViewsWithIds.put(R.id.price_freeze_swipe_button_area, 29);
    }
    /**
     * Two bound views that the abstract binding does not expose: slot 1 takes the dismiss callback
     * and slot 3 repeats the occupancy text.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView3;

    public FragmentExerciseNoRoomMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentExerciseNoRoomMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order: for example, accomodatesSubtitle is
        // slot 7, cta is slot 10 and headerImage is slot 2, so changing the layout's view order
        // means updating these indices.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (MaterialButton) bindings[10], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8]);
        this.accomodatesSubtitle.setTag(null);
        this.bedTypeTitle.setTag(null);
        this.checkInSubtitle.setTag(null);
        this.cta.setTag(null);
        this.headerImage.setTag(null);
        this.locationSubtitle.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceFreezeSubtitle.setTag(null);
        this.stayDurationSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; the next executeBindings still rereads
                // every state value because its 0x3 mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The State is not observed, so no field event ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 109 is the same one setState reports through notifyPropertyChanged; setVariable
        // returns false for any other id so the caller knows the variable was not consumed.
        if (109 == variableId) {
            setState((com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setState that arrives during the
            // pass raises a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableState stateHeaderImage = null;
        State state = mState;
        Function0<Unit> stateOnDismissKtUnit = null;
        TextState stateLodgingName = null;
        TextState stateBedSelection = null;
        TextState stateTermsAndConditions = null;
        TextState stateRoomType = null;
        TextState stateOccupancy = null;
        Function0<Unit> stateOnContinueWithRoomKtUnit = null;
        TextState stateStayDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the state is null every local stays null and all ten views still receive
                // these nulls, so how they appear empty is left to the Bindings helpers.
                if (state != null) {
                    // read state.headerImage
                    stateHeaderImage = state.getHeaderImage();
                    // read state.onDismiss
                    stateOnDismissKtUnit = state.getOnDismiss();
                    // read state.lodgingName
                    stateLodgingName = state.getLodgingName();
                    // read state.termsAndConditions
                    stateTermsAndConditions = state.getTermsAndConditions();
                    // read state.bedSelection
                    stateBedSelection = state.getBedSelection();
                    // read state.onContinueWithRoom
                    stateOnContinueWithRoomKtUnit = state.getOnContinueWithRoom();
                    // read state.stayDuration
                    stateStayDuration = state.getStayDuration();
                    // read state.roomType
                    stateRoomType = state.getRoomType();
                    // read state.occupancy
                    stateOccupancy = state.getOccupancy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Occupancy feeds both accomodatesSubtitle and mboundView3, so both rows always show
            // the same text.
            Bindings.safeText(this.accomodatesSubtitle, stateOccupancy);
            Bindings.safeText(this.bedTypeTitle, stateRoomType);
            // checkInSubtitle receives the bed selection and bedTypeTitle the room type, matching
            // the reads made above.
            Bindings.safeText(this.checkInSubtitle, stateBedSelection);
            Bindings.onClick(this.cta, stateOnContinueWithRoomKtUnit);
            Bindings.safeDrawable(this.headerImage, stateHeaderImage);
            Bindings.safeText(this.locationSubtitle, stateLodgingName);
            // The dismiss callback is attached to the slot 1 image view, separate from the cta
            // button, which gets onContinueWithRoom.
            Bindings.onClick(this.mboundView1, stateOnDismissKtUnit);
            Bindings.safeText(this.mboundView3, stateOccupancy);
            Bindings.safeText(this.priceFreezeSubtitle, stateTermsAndConditions);
            Bindings.safeText(this.stayDurationSubtitle, stateStayDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
