/*
 * The constructor maps the view tree, wires in the included trip-restrictions binding and forces a
 * first bind. Each change, whether from setRestrictions or from the LiveData observed in slot 1,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits, reads
 * the current list and hands it to the included binding's setState.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.R;

public final class RebookReviewFlightRestrictionsLayoutBindingImpl extends RebookReviewFlightRestrictionsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are tracked. Index 0 is the root, which includes the cell_trip_restrictions
        // layout as index 1, and the appbar and toolbar take indexes 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cell_trip_restrictions"},
            new int[] {1},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_restrictions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public RebookReviewFlightRestrictionsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RebookReviewFlightRestrictionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.eldevan.air.views.databinding.CellTripRestrictionsBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.rebookReviewRestrictions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set here. It falls inside the 0x6 mask tested in
                // executeBindings, so the next pass reads the LiveData and calls setState; when
                // restrictions is null, that call receives null.
                mDirtyFlags = 0x4L;
        }
        rebookReviewRestrictions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rebookReviewRestrictions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the same id that setRestrictions announces. Any other id returns false, so the
        // caller knows this binding does not hold that variable.
        if (89 == variableId) {
            setRestrictions((androidx.lifecycle.LiveData<java.util.List<com.eldevan.air.views.restrictions.SliceRestrictionsState>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observations follow the
        // same lifecycle.
        rebookReviewRestrictions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included restrictions binding, 1 the restrictions LiveData
        switch (localFieldId) {
            case 0 :
                // Only a fieldId of 0, meaning a change to the object as a whole, marks the
                // binding dirty; any other id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public void setRestrictions(@Nullable androidx.lifecycle.LiveData<java.util.List<com.eldevan.air.views.restrictions.SliceRestrictionsState>> Restrictions) {
        // Observes the new LiveData in slot 1, replacing any previous registration, before the
        // field and the dirty flag are updated.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.util.List<com.eldevan.air.views.restrictions.SliceRestrictionsState>>) Restrictions);
        this.mRestrictions = Restrictions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits, which the next pass handles instead of losing them.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.eldevan.air.views.restrictions.SliceRestrictionsState>> restrictions = mRestrictions;
        java.util.List<com.eldevan.air.views.restrictions.SliceRestrictionsState> restrictionsValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (restrictions != null) {
                    // read restrictions.value
                    restrictionsValue = restrictions.getValue();
                }
        }
        // For example, if only the included binding changed (0x1), then 0x1 & 0x6 is 0, so
        // setState is skipped, but the included binding still runs its own pending bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rebookReviewRestrictions.setState(restrictionsValue);
        }
        executeBindingsOn(rebookReviewRestrictions);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rebookReviewRestrictions
        flag 1 (0x2L): restrictions
        flag 2 (0x4L): null
    flag mapping end*/
}
