/*
 * Binds the select-driver fragment layout to a driver-selection state, passing the state to the
 * drivers list container and the state's call-to-action to the button. The private constructor
 * hands the button and the ID-located toolbar to the superclass, keeps the list container, clears
 * the tags of the tagged views, then calls invalidateAll for a first full pass. setVariable and
 * executeBindings share the dirty bits, and each touches them only while synchronized on this. The
 * setter ORs in the state bit, and executeBindings copies and zeroes the bits before reading the
 * state.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.rental.R;

public final class FragmentSelectDriverBindingImpl extends FragmentSelectDriverBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView1;

    static {
        // The app bar and toolbar have no binding tags, so they are found by ID and land in slots
        // 3 and 4 of the five-slot array.
        sViewsWithIds.put(R.id.selectDriverToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public FragmentSelectDriverBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, FragmentSelectDriverBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentSelectDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            , (Toolbar) bindings[4]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectDriverButton.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Ids 106 and 109 (the id the driver screen sets it with) set state; other ids return
        // false with the flags untouched.
        if (106 == variableId || 109 == variableId) {
            this.mState = (com.eldevan.ground.driver.select.State) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The change notice always names id 106, even when the state arrived under 109.
            notifyPropertyChanged(106);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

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
        com.eldevan.ground.driver.select.State state = mState;
        com.eldevan.mountainview.views.Cta stateCta = null;

        // Mask 0x3 takes either the state bit (0x1) or the full-invalidate bit (0x2). For example,
        // after setVariable alone dirty is 0x1 and both views update. A null state gives a null
        // cta.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.cta
                    stateCta = state.getCta();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.ground.driver.BindingsKt.driversList(this.mboundView1, state);
            com.eldevan.databinding.Bindings.ctaButton(this.selectDriverButton, stateCta, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
