/*
 * Connects the accommodation type filter layout to an AccommodationTypeFilterView.State. setState
 * stores the state and flags the binding dirty. On the next rebind, executeBindings copies the
 * state's step text, continue label and icon, the two click actions and the amenities row item
 * into the views. A long of dirty flags, guarded by synchronizing on the binding, records what
 * changed: bit 0x1 means a new state and bit 0x2 means a full invalidation. The included amenities
 * binding is invalidated, given the lifecycle owner and rebound together with this one.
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
import com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterView;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityAccommodationtypeFilterBindingImpl extends ActivityAccommodationtypeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The layout has five view slots; its single include sits inside the view in slot 0, and
        // the include's binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_filter_types_of_amenities"},
            new int[] {3},
            new int[] {R.layout.view_filter_types_of_amenities});
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccommodationtypeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, one entry per tagged
        // view or include, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private ActivityAccommodationtypeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the step text, 2 the skip button, 3 the amenities include and 4 the
        // continue button. The zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ViewFilterTypesOfAmenitiesBinding) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.amenities);
        this.continueButton.setTag(null);
        this.skipButton.setTag(null);
        this.stepText.setTag(null);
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
        amenities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (amenities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the state variable is accepted; any other id changes nothing and returns false.
        if (BR.state == variableId) {
            setState((AccommodationTypeFilterView.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable AccommodationTypeFilterView.State State) {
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
        super.setLifecycleOwner(lifecycleOwner);
        amenities.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so this callback never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        AccommodationTypeFilterView.State state = mState;
        com.eldevan.databinding.TextState stateStepText = null;
        com.eldevan.databinding.TextState stateContinueText = null;
        com.eldevan.databinding.DrawableState stateContinueDrawable = null;
        com.eldevan.mountainview.lodging.filter.accommodationtype.AmenitiesSelectionRowItem stateAmenitiesSelectionRowItem = null;
        Function0<Unit> stateOnContinue = null;
        Function0<Unit> stateOnSkip = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state every local stays null, and those nulls are passed on to the
            // Bindings helpers and to the amenities item.
            if (state != null) {
                stateStepText = state.getStepText();
                stateContinueText = state.getContinueText();
                stateContinueDrawable = state.getContinueDrawable();
                stateAmenitiesSelectionRowItem = state.getAmenitiesSelectionRowItem();
                stateOnContinue = state.getOnContinue();
                stateOnSkip = state.getOnSkip();
            }
            Bindings.safeText(this.stepText, stateStepText);
            Bindings.safeText(this.continueButton, stateContinueText);
            // Only the middle drawable slot is given a value; the nulls go to the other two slots.
            Bindings.drawables(this.continueButton, null, stateContinueDrawable, null);
            Bindings.onClick(this.continueButton, stateOnContinue);
            Bindings.onClick(this.skipButton, stateOnSkip);
            this.amenities.setItem(stateAmenitiesSelectionRowItem);
        }
        // Runs the amenities binding's pending work after its item is set, and also on passes
        // where this binding had no dirty bits.
        executeBindingsOn(amenities);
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
