/*
 * Wires a State's two callbacks to the bottom sheet's text views: seeHotel goes to the
 * search-hotels view and stopWatching to the stop-watching view. setState sets bit 0x1 and
 * invalidateAll sets bit 0x2. Either one triggers a rebind in which executeBindings reads both
 * callbacks and reapplies both click bindings. A null State leaves both callbacks null for that
 * pass.
 */
package com.eldevan.launch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.BR;
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.State;

public class BottomsheetHotelsBindingImpl extends BottomsheetHotelsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the three slots cast in the private constructor are the only
        // ones mapped.
        sViewsWithIds = null;
    }

    public BottomsheetHotelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 slots: 0 is the sheet container, 1 the search-hotels text and 2 the
        // stop-watching text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomsheetHotelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the three views are cleared after mapping, setRootTag ties the root to this
        // binding, and invalidateAll schedules the first bind.
        this.moreOptionsBottomSheet.setTag(null);
        this.watchListSearchHotels.setTag(null);
        this.watchListStopWatching.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; the 0x3 mask in executeBindings covers it, so the first pass
                // applies both click bindings even before any State is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a State throws
        // ClassCastException.
        if (BR.state == variableId) {
            setState((State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored, bit 0x1 is set under the lock, observers of BR.state are notified, and
     * a rebind is requested; the views update later in executeBindings.
     */
    public void setState(@Nullable State State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed as a field, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        State state = this.mState;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateStopWatching = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> stateSeeHotel = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset the dirty flags
            mDirtyFlags = 0;
        }
        
        // Both flags share mask 0x3, so every pass rereads both callbacks; for example 0x1 & 0x3
        // is 1 and 0x2 & 0x3 is 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            


                // With a null state both locals stay null, and those nulls are still passed to the
                // click bindings below.
                if (state != null) {
                    // read state.stopWatching
                    stateStopWatching = state.getStopWatching();
                    // read state.seeHotel
                    stateSeeHotel = state.getSeeHotel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view gets its own callback on every pass, so a new State replaces both
            // handlers at once.
            com.eldevan.databinding.Bindings.onClick(this.watchListSearchHotels, (kotlin.jvm.functions.Function0<kotlin.Unit>) stateSeeHotel);
            com.eldevan.databinding.Bindings.onClick(this.watchListStopWatching, (kotlin.jvm.functions.Function0<kotlin.Unit>) stateStopWatching);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
