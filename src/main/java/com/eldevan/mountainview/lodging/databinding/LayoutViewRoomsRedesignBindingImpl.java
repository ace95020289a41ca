/*
 * Wraps the redesigned view-rooms layout without binding any data to its views. Construction maps
 * two views, clears the root's tag, stores the binding on the root and calls invalidateAll.
 * setVariable accepts a ViewRoomsViewModelMvi.State under id 109 only to cast it. executeBindings
 * just clears the dirty flags, so hasPendingBindings turns false after each pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModelMvi;

public final class LayoutViewRoomsRedesignBindingImpl extends LayoutViewRoomsRedesignBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The compose view is found by its id and placed in slot 1 of the two-slot array; slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.teambuy_booking_footer_compose, 1);
    }

    public LayoutViewRoomsRedesignBindingImpl(Object bindingComponent, View root, ComposeView teambuyBookingFooterCompose,
            ConstraintLayout viewRoomsLayout) {
        super(bindingComponent, root, teambuyBookingFooterCompose, viewRoomsLayout);
    }

    public LayoutViewRoomsRedesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutViewRoomsRedesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ComposeView) bindings[1], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1L;
        // Only the root layout's tag is cleared; the compose view is reached through the id map.
        viewRoomsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since executeBindings reads no bits, the 0x2 set here only makes
                // hasPendingBindings return true until the next pass.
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
    public void setState$3() {
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 109 returns true even though nothing is stored. Null passes the cast, any other type
        // throws ClassCastException, and other ids return false.
        if (109 == variableId) {
            // The state is only type-checked; nothing is bound from it
            ViewRoomsViewModelMvi.State state = (ViewRoomsViewModelMvi.State) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any flag, so the pass simply resets them under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
