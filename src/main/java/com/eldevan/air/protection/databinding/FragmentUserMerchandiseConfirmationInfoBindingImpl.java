/*
 * Binds a confirmation layout to a LiveData of the loaded state. It observes that LiveData and
 * copies the call-to-action, the what's-next list and four text states into their views on each
 * change or full invalidation. setState and LiveData changes set dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the instance lock before it reads the
 * state. Views are found once in the constructor by their index in the mapped array.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentUserMerchandiseConfirmationInfoBindingImpl extends FragmentUserMerchandiseConfirmationInfoBinding {

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentUserMerchandiseConfirmationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, and indices 0 to 6 hold the tagged views. No includes and no
        // id-only views are mapped here, hence the two nulls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentUserMerchandiseConfirmationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each setTag(null) clears the tag that was used to locate that view in the mapped array.
        this.contentLayout.setTag(null);
        this.cta.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.whatsNextSubtitle.setTag(null);
        this.whatsNextTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also runs the one-time
        // clip-to-outline step.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending 0x1. That is harmless
                // because 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the binding id of the state variable
        if (111 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded> State) {
        // Registers an observer on this LiveData as local field 0, replacing any earlier one, so
        // later value changes reach onFieldChange with id 0. A null State only unregisters.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        // Rebinding is deferred: the views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLeLiveDataOfLoaded((androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLeLiveDataOfLoaded(androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded> StateLeLiveDataOfLoaded, int fieldId) {
        // LiveData value changes arrive with fieldId 0, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded> stateLeLiveDataOfLoaded = mState;
        com.eldevan.mountainview.views.Cta stateCta = null;
        java.util.List<com.eldevan.air.views.lists.WhatsNextListItem> stateWhatNextItems = null;
        com.eldevan.databinding.TextState stateWhatsNextSubtitle = null;
        com.eldevan.databinding.TextState stateWhatsNextTitle = null;
        com.eldevan.databinding.TextState stateMoreInfoTitle = null;
        com.eldevan.air.protection.offers.usermerchandise.confirmation.info.State.Loaded stateLeLiveDataOfLoadedValue = null;
        com.eldevan.databinding.TextState stateMoreInfoSubtitle = null;

        // With mask 0x3, either a state change or a full invalidation makes the state value be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read state.LiveData<Loaded>.value
                    stateLeLiveDataOfLoadedValue = (stateLeLiveDataOfLoaded != null) ? stateLeLiveDataOfLoaded.getValue() : null;


                    // A null LiveData, or one with no value yet, leaves every local null, so the
                    // views below are bound with null rather than left as they were.
                    if (stateLeLiveDataOfLoadedValue != null) {
                        // read state.LiveData<Loaded>.value.cta
                        stateCta = stateLeLiveDataOfLoadedValue.getCta();
                        // read state.LiveData<Loaded>.value.whatNextItems
                        stateWhatNextItems = stateLeLiveDataOfLoadedValue.getWhatNextItems();
                        // read state.LiveData<Loaded>.value.whatsNextSubtitle
                        stateWhatsNextSubtitle = stateLeLiveDataOfLoadedValue.getWhatsNextSubtitle();
                        // read state.LiveData<Loaded>.value.whatsNextTitle
                        stateWhatsNextTitle = stateLeLiveDataOfLoadedValue.getWhatsNextTitle();
                        // read state.LiveData<Loaded>.value.moreInfoTitle
                        stateMoreInfoTitle = stateLeLiveDataOfLoadedValue.getMoreInfoTitle();
                        // read state.LiveData<Loaded>.value.moreInfoSubtitle
                        stateMoreInfoSubtitle = stateLeLiveDataOfLoadedValue.getMoreInfoSubtitle();
                    }
            }
        // Runs only on full invalidation (0x2), once after construction or after invalidateAll. A
        // later state change alone (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            // setClipToOutline exists only from API 21, so older devices skip the call.
            if(getBuildSdkInt() >= 21) {
                this.contentLayout.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: flags of 0x1 from a LiveData update still pass 0x3, so all six views are
            // rebound even when only one field changed.
            com.eldevan.databinding.Bindings.ctaButton(this.cta, stateCta, null);
            com.eldevan.air.views.lists.Bindings.whatsNextListItem(this.mboundView3, stateWhatNextItems);
            com.eldevan.databinding.Bindings.safeText(this.mboundView4, stateMoreInfoTitle);
            com.eldevan.databinding.Bindings.safeText(this.mboundView5, stateMoreInfoSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.whatsNextSubtitle, stateWhatsNextSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.whatsNextTitle, stateWhatsNextTitle);
        }
    }
}
