/*
 * Binds the recommendation info screen, whose only bound value is the close button's click
 * listener. setOnClose stores the listener and raises a dirty bit, and executeBindings later
 * copies the listener onto the button. All other views are only mapped so that the base class can
 * expose them as fields.
 */
package com.eldevan.air.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public final class FragmentFlightListInfoBindingImpl extends FragmentFlightListInfoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views in slots 2 to 6 have no binding expressions. Slot 0 is the root and slot 1 the
        // close button.
        sViewsWithIds.put(com.eldevan.air.search.R.id.appbar, 2);
        sViewsWithIds.put(com.eldevan.air.search.R.id.reccoImage, 3);
        sViewsWithIds.put(com.eldevan.air.search.R.id.reccoHeader, 4);
        sViewsWithIds.put(com.eldevan.air.search.R.id.reccoTabLayout, 5);
        sViewsWithIds.put(com.eldevan.air.search.R.id.reccoViewPager, 6);
    }

    public FragmentFlightListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, close button and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFlightListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.reccoInfoClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass sets the listener even if
                // setOnClose is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 routes to setOnClose. Other ids return false.
        if (70 == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            // Bit 0x1 marks a new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a listener set during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClose = mOnClose;

        // 0x3 covers both the listener bit and the full bit, so either one reaches this step.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any listener set earlier.
            this.reccoInfoClose.setOnClickListener(onClose);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClose
        flag 1 (0x2L): null
    flag mapping end*/
}
