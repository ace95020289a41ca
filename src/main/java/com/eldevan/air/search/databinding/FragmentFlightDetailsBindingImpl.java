/*
 * Binds the flight details dialog to its loaded state and time formatter. The dialog also contains
 * an included slice-holder layout with a binding of its own. The setters raise dirty bits.
 * executeBindings snapshots them, writes the close action, the title and the slice details from
 * the state, passes the formatter down, and then runs the child binding in the same pass.
 * Invalidation, the pending check and the lifecycle owner are all forwarded to the child so that
 * the two bindings stay in step.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.databinding.SliceHolderBinding;

public final class FragmentFlightDetailsBindingImpl extends FragmentFlightDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 5 matches the five-slot bindings array used by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3, the ScrollView, contains the slice_holder layout, and that layout's binding goes
        // into slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"slice_holder"},
            new int[] {4},
            new int[] {com.eldevan.air.views.R.layout.slice_holder});
    }
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Binding of the included slice layout. It is fed from executeBindings, not bound directly by
     * callers.
     */
    public final SliceHolderBinding mboundView31;

    public FragmentFlightDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The sIncludes table lets mapBindings inflate-bind the included layout and put its
        // binding object in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private FragmentFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            );
        this.dialogClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((android.widget.ScrollView) bindings[3]).setTag(null);
        this.mboundView31 = (SliceHolderBinding) bindings[4];
        // Registers the child as contained so that the base class treats it as part of this
        // binding.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh here also refreshes every slice view.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here even when this binding's own bits
        // are clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 routes to setTimeFormatter and 109 to setState. Other ids return false.
        if (120 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((com.eldevan.air.search.farecarousel.State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            // Bit 0x1 marks the formatter. Only the child's formatter depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.eldevan.air.search.farecarousel.State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks the state. The close button, the title and the slice details depend on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so that it can observe with the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.air.search.farecarousel.State.Loaded state = mState;
        com.eldevan.air.views.models.cells.SliceDetails stateSelectedSliceDetails = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnDismissSliceDetailsPopup = null;
        com.eldevan.databinding.TextState stateTitleText = null;

        // 0x6 is the state bit plus the full bit. For example, setTimeFormatter alone gives 0x1,
        // and 0x1 & 0x6 is 0, so none of these state reads happen.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null state leaves all three values null, and those nulls are then written to
                // the views.
                if (state != null) {
                    // read state.selectedSliceDetails
                    stateSelectedSliceDetails = state.getSelectedSliceDetails();
                    // read state.onDismissSliceDetailsPopup
                    stateOnDismissSliceDetailsPopup = state.getOnDismissSliceDetailsPopup();
                    // read state.titleText
                    stateTitleText = state.getTitleText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.eldevan.databinding.Bindings.onClick(this.dialogClose, stateOnDismissSliceDetailsPopup);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, stateTitleText);
            // Sets the value on the child but does not redraw it yet. The child refreshes in
            // executeBindingsOn below.
            this.mboundView31.setSliceDetails(stateSelectedSliceDetails);
        }
        // 0x5 is the formatter bit plus the full bit, so a state-only change does not push the
        // formatter again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView31.setTimeFormatter(timeFormatter);
        }
        // Runs the child's pending bindings last, after both of its inputs have been set in this
        // pass.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeFormatter
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
