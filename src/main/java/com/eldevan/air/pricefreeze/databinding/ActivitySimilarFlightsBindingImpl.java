/*
 * Turns one LiveData of loaded state, a time formatter and a tag handler into header texts, a
 * toolbar title, a click action and the fields of an included flight cell. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose inputs changed. The state LiveData is
 * observed as local field 0, so its changes arrive through onFieldChange and set the same bit as
 * setState. The included cell binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;

public class ActivitySimilarFlightsBindingImpl extends ActivitySimilarFlightsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. Slot 5, the ConstraintLayout, holds an included
        // cell_similar_flights_flight layout whose binding goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"cell_similar_flights_flight"},
            new int[] {7},
            new int[] {R.layout.cell_similar_flights_flight});
        // Views with ids but no expressions take slots 8 to 11. They follow the expression views
        // in slots 0 to 6 and the include in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.originalFlight, 9);
        sViewsWithIds.put(R.id.originalFlightHeader, 10);
        sViewsWithIds.put(R.id.similarFlightsList, 11);
    }
    /**
     * Bit 0x1 is state, 0x2 timeFormatter, 0x4 tagHandler and 0x8 full invalidation. The field
     * starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final com.eldevan.air.pricefreeze.databinding.CellSimilarFlightsFlightBinding mboundView51;

    public ActivitySimilarFlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array indexed by the slots declared in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySimilarFlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData that setState observes at id 0.
        // Each index cast here must match the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has placed that view in the
        // array.
        this.endSubtitle.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.eldevan.air.pricefreeze.databinding.CellSimilarFlightsFlightBinding) bindings[7];
        // Registers the included cell binding as a child of this binding.
        setContainedBinding(this.mboundView51);
        this.requestRefund.setTag(null);
        this.startSubtitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks every group dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x8 is in every mask read by executeBindings, so it
                // alone makes all groups rebind.
                mDirtyFlags = 0x8L;
        }
        // The included cell is invalidated as well, so its own views refresh on the next pass.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included cell has unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, and leaves the object
        // unset.
        if (BR.timeFormatter == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded>) variable);
        }
        else if (BR.tagHandler == variableId) {
            setTagHandler((android.text.Html.TagHandler) variable);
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
            // Only the time-formatter group, mask 0xa, reads this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timeFormatter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded> State) {
        // Moves observation to the new LiveData under local field id 0, so its later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setTagHandler(@Nullable android.text.Html.TagHandler TagHandler) {
        this.mTagHandler = TagHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included cell uses the same lifecycle as this binding.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the state LiveData, is registered. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded> State, int fieldId) {
        // Only a change reported as BR._all marks the state dirty. Returning true reports that
        // this binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        com.eldevan.air.pricefreeze.similarflights.list.State.Loaded stateValue = null;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.similarflights.list.State.Loaded> state = mState;
        android.text.Html.TagHandler tagHandler = mTagHandler;
        com.eldevan.databinding.TextState startSubtitle2 = null;
        com.eldevan.databinding.TextState endSubtitle2 = null;
        com.eldevan.databinding.TextState title = null;
        com.eldevan.air.models.shopping.RatedSlice originalSlice = null;
        com.eldevan.air.models.Slice originalSliceSlice = null;
        com.eldevan.air.models.shopping.Fare originalSliceFare11 = null;
        com.eldevan.air.pricefreeze.similarflights.list.State.Header headerValue = null;
        com.eldevan.databinding.TextState route = null;
        com.eldevan.databinding.TextState date = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> requestRefund2 = null;

        // Each mask combines a variable's bit with 0x8: 0xa for timeFormatter, 0x9 for state and
        // 0xc for tagHandler. After only setState, dirtyFlags is 0x1, so flag_2 is nonzero while
        // flag_1 and flag_3 are 0. After invalidateAll, 0x8 makes all three nonzero.
        long flag_1 = dirtyFlags & 0xaL;
        long flag_2 = dirtyFlags & 0x9L;
        if (flag_2 != 0) {
            // Each read is guarded. A null LiveData, current value, original slice or header
            // leaves the derived locals null, and those nulls are still passed to the views below.
            if (state != null) {
                // read state.getValue()
                stateValue = state.getValue();
            }
            if (stateValue != null) {
                // read State.Loaded.getOriginalSlice()
                originalSlice = stateValue.getOriginalSlice();
                // read State.Loaded.getHeader()
                headerValue = stateValue.getHeader();
                // read State.Loaded.getTravelDates()
                date = stateValue.getTravelDates();
                // read State.Loaded.getRequestRefund()
                requestRefund2 = stateValue.getRequestRefund();
                // read State.Loaded.getRoute()
                route = stateValue.getRoute();
            }
            if (originalSlice != null) {
                // read State.Loaded.getOriginalSlice().getFare()
                originalSliceFare11 = originalSlice.getFare();
                // read State.Loaded.getOriginalSlice().getSlice()
                originalSliceSlice = originalSlice.getSlice();
            }
            if (headerValue != null) {
                // read State.Loaded.Header.getStartSubtitle()
                startSubtitle2 = headerValue.getStartSubtitle();
                // read State.Loaded.Header.getEndSubtitle()
                endSubtitle2 = headerValue.getEndSubtitle();
                // read State.Loaded.Header.getTitle()
                title = headerValue.getTitle();
            }
        }
        long flag_3 = dirtyFlags & 0xcL;

        // Runs only when the state or full-invalidation bit is set. The included cell receives the
        // fare and slice of the original slice.
        if (flag_2 != 0) {
            com.eldevan.databinding.Bindings.safeText(this.endSubtitle, endSubtitle2);
            com.eldevan.databinding.Bindings.safeText(this.header, title);
            this.mboundView51.setFare(originalSliceFare11);
            this.mboundView51.setSlice(originalSliceSlice);
            com.eldevan.databinding.Bindings.onClick(this.requestRefund, requestRefund2);
            com.eldevan.databinding.Bindings.safeText(this.startSubtitle, startSubtitle2);
            com.eldevan.databinding.Bindings.toolbarText(this.toolbar, route, date);
        }
        if (flag_3 != 0) {
            this.mboundView51.setTagHandler(tagHandler);
        }
        if (flag_1 != 0) {
            this.mboundView51.setTimeFormatter(timeFormatter);
        }
        // Runs the included cell's pending bindings now, after its variables were set above.
        executeBindingsOn(mboundView51);
    }
}
