/*
 * Binds the carousel title text from the loaded state, while the tab strip and the pager are only
 * looked up by id and left to other code. setState or setVariable stores the state, raises bit 0x1
 * and requests a rebind, and invalidateAll raises bit 0x2. executeBindings takes and clears both
 * bits under the lock, then writes the title when either bit was set.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.air.search.R;
import com.eldevan.air.search.farecarousel.State;

public final class ActivityFareCarouselBindingImpl extends ActivityFareCarouselBinding {

    /**
     * Id-to-slot table for views that carry no binding tag; mapBindings reads it to fill those
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.fareDetailViewPager, 3);
    }

    public ActivityFareCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the tagged title, 2 and 3 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityFareCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The slot order here must match the table above, because
        // each cast fails on a view of another type.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so only the invalidate-all bit is left.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 109 is the binding id of the state variable.
        if (109 == variableId) {
            // A value of another type throws ClassCastException here, while null passes the cast
            // and clears the state.
            setState((State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable State.Loaded State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * The state is a plain value, so nothing is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State.Loaded state = mState;
        com.eldevan.databinding.TextState titleText = null;

        // Mask 0x3 covers both the state bit and the invalidate-all bit. With a null state,
        // titleText stays null, and null is passed to safeText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                titleText = state.getTitleText();
            }
            com.eldevan.databinding.Bindings.safeText(this.title, titleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
