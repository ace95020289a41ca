/*
 * Connects the budget filter layout to a BudgetFilterView.State. setState stores the state and
 * flags the binding dirty. On the next rebind, executeBindings copies the step text, the continue
 * label and the two click actions into the views, and hands one row item to each of the star
 * rating, traveler rating and price per night includes. A long of dirty flags, guarded by
 * synchronizing on the binding, records what changed: bit 0x1 means a new state and bit 0x2 means
 * a full invalidation. All three include bindings are invalidated, checked for pending work, given
 * the lifecycle owner and rebound alongside this one, always in the order star, traveler, price.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.TextView;
import com.eldevan.mountainview.lodging.filter.budget.BudgetFilterView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityBudgetFilterBindingImpl extends ActivityBudgetFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The layout has seven view slots; all three includes sit inside the view in slot 0, and
        // their bindings go to slots 3, 4 and 5 in the order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"view_filter_minimum_star_ratings", "view_filter_minimum_traveler_ratings", "view_filter_price_per_night"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_filter_minimum_star_ratings, R.layout.view_filter_minimum_traveler_ratings, R.layout.view_filter_price_per_night});
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBudgetFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array of tagged views and
        // include bindings, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ActivityBudgetFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the step text, 2 the skip button, 3 star ratings, 4 traveler ratings, 5
        // price per night and 6 the continue button. The zero means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ViewFilterPricePerNightBinding) bindings[5]
            , (MaterialButton) bindings[2]
            , (ViewFilterMinimumStarRatingsBinding) bindings[3]
            , (TextView) bindings[1]
            , (ViewFilterMinimumTravelerRatingsBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.continueButton.setTag(null);
        // Each include is registered as a child binding of this one.
        setContainedBinding(this.pricePerNight);
        this.skipButton.setTag(null);
        setContainedBinding(this.starRatings);
        this.stepText.setTag(null);
        setContainedBinding(this.travelerRatings);
        setRootTag(root);
        // Makes the first pass bind every view, even before a state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them; 0x2 still falls inside the 0x3 mask
            // that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        starRatings.invalidateAll();
        travelerRatings.invalidateAll();
        pricePerNight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if its own flags are set or if any of the three includes has
        // pending work.
        if (starRatings.hasPendingBindings()) {
            return true;
        }
        if (travelerRatings.hasPendingBindings()) {
            return true;
        }
        if (pricePerNight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable is accepted; any other id changes nothing and returns false.
        if (BR.state == variableId) {
            setState((BudgetFilterView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable BudgetFilterView.State State) {
        this.mState = State;
        synchronized(this) {
            // Example: flags of 0 after a rebind become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each include so that their bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        starRatings.setLifecycleOwner(lifecycleOwner);
        travelerRatings.setLifecycleOwner(lifecycleOwner);
        pricePerNight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setState that arrives
        // during binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BudgetFilterView.State state = mState;
        com.eldevan.databinding.TextState stateStepText = null;
        com.eldevan.databinding.TextState stateContinueText = null;
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionRowItem stateStarRatingSelectionRowItem = null;
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionRowItem stateTravelerRatingSelectionRowItem = null;
        com.eldevan.mountainview.lodging.filter.budget.PricePerNightSelectionRowItem statePricePerNightSelectionRowItem = null;
        Function0<Unit> stateOnContinue = null;
        Function0<Unit> stateOnSkip = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state every local stays null, and those nulls go to the Bindings helpers
            // and to all three include items.
            if (state != null) {
                stateStepText = state.getStepText();
                stateContinueText = state.getContinueText();
                stateStarRatingSelectionRowItem = state.getStarRatingSelectionRowItem();
                stateTravelerRatingSelectionRowItem = state.getTravelerRatingSelectionRowItem();
                statePricePerNightSelectionRowItem = state.getPricePerNightSelectionRowItem();
                stateOnContinue = state.getOnContinue();
                stateOnSkip = state.getOnSkip();
            }
            Bindings.safeText(this.stepText, stateStepText);
            // Unlike the accommodation type step, the continue button here gets only a label and
            // no drawable.
            Bindings.safeText(this.continueButton, stateContinueText);
            Bindings.onClick(this.continueButton, stateOnContinue);
            Bindings.onClick(this.skipButton, stateOnSkip);
            this.starRatings.setItem(stateStarRatingSelectionRowItem);
            this.travelerRatings.setItem(stateTravelerRatingSelectionRowItem);
            this.pricePerNight.setItem(statePricePerNightSelectionRowItem);
        }
        // Runs each include's pending work after its item is set, and also on passes where this
        // binding had no dirty bits.
        executeBindingsOn(starRatings);
        executeBindingsOn(travelerRatings);
        executeBindingsOn(pricePerNight);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
