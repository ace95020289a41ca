/*
 * Binds the unselected wallet discount toggle. The greyed box takes the item's toggle callback as
 * its click handler, and the text view shows the item's apply-discount text, while the selected
 * state uses the applied text. setVariable flags bit 1 and invalidateAll sets bit 2.
 * executeBindings pushes both values whenever either bit is present, then clears them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.WalletDiscountsCoverItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutWalletToggleUnselectedCoverViewBindingImpl extends LayoutWalletToggleUnselectedCoverViewBinding {
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; the field is accessed only
     * under this object's lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final TextView mboundView2;

    public LayoutWalletToggleUnselectedCoverViewBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root layout at 0, the greyed box at 1 and the text view at 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private LayoutWalletToggleUnselectedCoverViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LinearLayout) objArr[1]);
        // All bits stay set until invalidateAll at the end narrows them to bit 2.
        this.mDirtyFlags = -1;
        this.greyedBox.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Snapshot and reset under the lock, so that an item set during the pass flags a new pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WalletDiscountsCoverItem walletDiscountsCoverItem = this.mItem;
        // Mask 3 covers both bits. For example, j = 1 after setVariable and j = 2 after
        // invalidateAll both reach the updates below.
        long j2 = j & 3;
        TextState textState;
        Function0<Unit> function0;
        // A null item sends null for both the text and the click handler.
        if (j2 != 0 && walletDiscountsCoverItem != null) {
            textState = walletDiscountsCoverItem.getApplyDiscountText();
            function0 = walletDiscountsCoverItem.getOnWalletDiscountToggled();
        } else {
            textState = null;
            function0 = null;
        }
        if (j2 != 0) {
            Bindings.onClick(this.greyedBox, function0);
            Bindings.safeText(this.mboundView2, textState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 2 alone drives a full pass, because executeBindings checks
            // mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 57, the cover item, is accepted; other ids return false and leave state
        // untouched.
        if (57 != i) {
            return false;
        }
        this.mItem = (WalletDiscountsCoverItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
        return true;
    }
}
