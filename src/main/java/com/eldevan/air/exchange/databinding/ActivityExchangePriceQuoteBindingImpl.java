/*
 * Connects the exchange price-quote screen to a State.Loaded value. Each setState call records a
 * dirty bit and asks for a rebind. executeBindings later copies the state's texts, click
 * callbacks, new-price visibility and swipe-button state into the views. The constructor maps the
 * inflated layout into slot-indexed views, including a nested swipe-button binding, then marks
 * everything dirty so the first pass fills every view. mDirtyFlags is shared between the setters
 * and the binding pass and is always read and written under the object's lock. The nested binding
 * is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;

public final class ActivityExchangePriceQuoteBindingImpl extends ActivityExchangePriceQuoteBinding  {

    /**
     * Slot 0, the root, holds one included layout, view_swipe_button, whose binding lands in slot
     * 8; 18 is the total slot count that the constructor passes to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, with no expressions bound to them, take slots 9 to 17 after the
     * bound slots 0 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Clickable view in slot 3 whose click runs the state's onPaymentDetails callback.
     */
    @androidx.annotation.NonNull
    public final android.view.View mboundView3;
    /**
     * Nested binding of the included swipe-button layout in slot 8; it receives the state's
     * swipeState.
     */
    public final com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding mboundView01;
    /**
     * Bit 0x1 means the state changed and bit 0x2 means rebind everything; the all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] {"view_swipe_button"},
                new int[] {8},
                new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.appbar, 9);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.toolbar, 10);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.newFareTitle, 11);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.newFareContent, 12);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.headerBreak, 13);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.travelersIcon, 14);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.travelersBreak, 15);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.paymentIcon, 16);
        sViewsWithIds.put(com.eldevan.air.exchange.R.id.paymentBreakdownScreen, 17);
    }

    public ActivityExchangePriceQuoteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills an 18-element array indexed by slot, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExchangePriceQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cancelRequestButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.newPrice.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentDetails.setTag(null);
        this.travelersSubtitle.setTag(null);
        this.travelersTitle.setTag(null);
        this.mboundView01 = (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // state is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested swipe-button binding counts too, so a caller waiting for a
        // settled binding also waits for it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the generated id of the "state" variable
        if (109 == variableId) {
            // A value of another type makes this cast throw ClassCastException; an unknown id
            // returns false so the caller can tell the variable is not part of this layout.
            setState((com.eldevan.air.exchange.pricequote.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@androidx.annotation.Nullable com.eldevan.air.exchange.pricequote.State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps any bit that is already pending, so a state change that arrives before the
            // previous pass has run still rebinds everything that was waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setState calls in a row can be served by one pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so the views change only through setState or
        // invalidateAll.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setState on another thread during
        // the pass leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.exchange.pricequote.State.Loaded state = mState;
        com.eldevan.databinding.TextResource stateCard = null;
        com.eldevan.mountainview.views.swipebutton.SwipeButton.State stateSwipeState = null;
        boolean stateShowNew = false;
        com.eldevan.databinding.TextResource stateContentTravelerNames = null;
        com.eldevan.databinding.TextResource stateContentTravelers = null;
        com.eldevan.databinding.TextResource stateContentCost = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnPaymentDetails = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnCancel = null;

        // Mask 0x3 is state-changed or rebind-all. With a null state every local keeps its
        // default, so the views receive null callbacks and texts and newPrice gets false. For
        // example, setState sets 0x1, and 0x1 & 0x3 is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    stateContentCost = state.getCost();
                    stateCard = state.getCard();
                    stateOnPaymentDetails = state.getOnPaymentDetails();
                    stateContentTravelerNames = state.getTravelerNames();
                    stateOnCancel = state.getOnCancel();
                    stateSwipeState = state.getSwipeState();
                    stateContentTravelers = state.getTravelers();
                    stateShowNew = state.getShowNew();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.onClick(this.cancelRequestButton, stateOnCancel);
            // The nested state is set before executeBindingsOn runs at the end, so the swipe
            // button shows the new state in this same pass.
            this.mboundView01.setState(stateSwipeState);
            com.eldevan.databinding.Bindings.onClick(this.mboundView3, stateOnPaymentDetails);
            com.eldevan.databinding.Bindings.visibility(this.newPrice, stateShowNew);
            com.eldevan.databinding.Bindings.safeText(this.paymentAmount, stateContentCost);
            com.eldevan.databinding.Bindings.safeText(this.paymentDetails, stateCard);
            com.eldevan.databinding.Bindings.safeText(this.travelersSubtitle, stateContentTravelerNames);
            com.eldevan.databinding.Bindings.safeText(this.travelersTitle, stateContentTravelers);
        }
        executeBindingsOn(mboundView01);
    }
}
