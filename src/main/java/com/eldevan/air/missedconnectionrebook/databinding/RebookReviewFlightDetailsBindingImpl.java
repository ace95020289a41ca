/*
 * Binds a flight review screen. It pushes a LiveData state's header and travel date into the
 * toolbar, and its slice details into an included slice-holder layout inside a card. A time
 * formatter is forwarded to the same child. Each input has its own dirty bit, so a pass recomputes
 * only the outputs that depend on changed inputs. The child binding shares this binding's
 * invalidation, pending checks and lifecycle owner, and it is executed at the end of each pass.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

public final class RebookReviewFlightDetailsBindingImpl extends RebookReviewFlightDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots. The view in slot 2 contains one included slice_holder
        // layout, and its binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        String[] includesLayouts = new String[]{"slice_holder"};
        int[] includesIds = new int[]{3};
        int[] includesLayoutRes = new int[]{com.eldevan.air.views.R.layout.slice_holder};
        sIncludes.setIncludes(2, includesLayouts, includesIds, includesLayoutRes);
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar is found by id into slot 4 and is not kept in a field here.
        sViewsWithIds.put(com.eldevan.air.missedconnectionrebook.R.id.appbar, 4);
    }
    // views
    public final com.eldevan.air.views.databinding.SliceHolderBinding mboundView2;
    // variables
    public long mDirtyFlags = -1L;

    public RebookReviewFlightDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RebookReviewFlightDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.cardview.widget.CardView) bindings[2],
                (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.eldevan.air.views.databinding.SliceHolderBinding) bindings[3];
        // This registers the slice holder as a child binding of this one.
        this.setContainedBinding(this.mboundView2);
        this.outboundCard.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also covers the included slice view and
        // not only this layout's own views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // pass at the end of executeBindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted: 117 goes to setTimeFormatter and 106 goes to setState. Any other
        // id returns false.
        if (117 == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (106 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@androidx.annotation.Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        super.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setState(@androidx.annotation.Nullable androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State> State) {
        // The LiveData is observed under local field id 0, so each of its updates comes back
        // through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State>) State);
        super.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so LiveData that it binds is observed on the
        // same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in setState; no other local field
                // ids are registered here.
                return onChangeStateValue((androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State> StateValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the state bit, and returning true reports the
        // change. Any other field id is ignored and returns false.
        if (fieldId == com.eldevan.air.missedconnectionrebook.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.review.details.State> state = mState;
        com.eldevan.air.missedconnectionrebook.book.review.details.State stateValue = null;
        com.eldevan.air.views.models.cells.SliceDetails stateValueSlice = null;
        com.eldevan.databinding.TextState stateValueHeader = null;
        com.eldevan.databinding.TextState stateValueTravelDate = null;

        // Mask 0x5 means the state changed or everything was invalidated. For example, after only
        // setTimeFormatter the flags are 0x2; 0x2 & 0x5 = 0, so the slice and toolbar are left
        // alone, while 0x2 & 0x6 = 0x2 still pushes the formatter below.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData or a null current value leaves the slice, header and travel date
                // null, and they are passed on as nulls.
                if (state != null) {
                    // read state.value
                    stateValue = state.getValue();
                }
                if (stateValue != null) {
                    stateValueSlice = stateValue.getSlice();
                    stateValueHeader = stateValue.getHeader();
                    stateValueTravelDate = stateValue.getTravelDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView2.setSliceDetails(stateValueSlice);
                // The header and the travel date both go to the toolbar through a single adapter
                // call.
                com.eldevan.databinding.Bindings.toolbarText(this.toolbar, stateValueHeader, stateValueTravelDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView2.setTimeFormatter(timeFormatter);
        }
        // The child runs its pass after its variables are set above, so it renders with the slice
        // and formatter from this same pass.
        executeBindingsOn(mboundView2);
    }
}
