/*
 * Binds the select-driver activity layout to a driver-selection state object: the list container
 * gets the drivers and the button gets the state's call-to-action. The public constructor locates
 * views through mapBindings, stores the ones it needs, then calls invalidateAll so the first
 * executeBindings pass updates every view. setVariable stores the state and sets a dirty bit, and
 * executeBindings later consumes the bits and pushes values into the views. The setter and the
 * binding pass share the dirty bits, so both touch them only while synchronized on this.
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

public final class ActivitySelectDriverBindingImpl extends ActivitySelectDriverBinding {
    /**
     * Maps the IDs of views that have no binding tags to their slots in the five-element array
     * from mapBindings, here slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.selectDriverToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivitySelectDriverBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivitySelectDriverBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySelectDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[2]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        Toolbar toolbarView = (Toolbar) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, now that the field holds it.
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
        // Only id 106 is accepted. A value that is not a State throws ClassCastException, and a
        // null is stored and passed on unchanged at the next pass.
        if (106 == variableId) {
            this.mState = (com.eldevan.ground.driver.select.State) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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

        // Mask 0x3 covers both the state bit and the full-invalidate bit, so a new state and
        // invalidateAll each refresh both views. With a null state the cta stays null.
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
