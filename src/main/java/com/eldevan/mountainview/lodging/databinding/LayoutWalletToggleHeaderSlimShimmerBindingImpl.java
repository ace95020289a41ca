/*
 * Binds a placeholder layout that has no variables. Construction maps four view slots, clears the
 * root's tag, registers this binding on the root and requests a rebind. Each rebind only clears
 * the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.eldevan.mountainview.lodging.R;

public final class LayoutWalletToggleHeaderSlimShimmerBindingImpl
        extends LayoutWalletToggleHeaderSlimShimmerBinding {

    /**
     * Puts the icon, text and switch placeholder views into slots 1 to 3 by id; slot 0 is the root
     * constraint layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lodging_wallet_icon_shimmer, 1);

        sViewsWithIds.put(R.id.lodging_wallet_text_shimmer, 2);

        sViewsWithIds.put(R.id.lodging_wallet_tip_switch_shimmer, 3);

    }

    // holder for flipping between inflate and bind
    public long mDirtyFlags;

    public LayoutWalletToggleHeaderSlimShimmerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public LayoutWalletToggleHeaderSlimShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutWalletToggleHeaderSlimShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // With all bits set, the binding counts as pending until invalidateAll narrows the flag to
        // 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so nothing is stored, yet every id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work a bind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
