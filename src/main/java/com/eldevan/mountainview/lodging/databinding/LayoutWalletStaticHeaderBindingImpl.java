/*
 * Binds the static wallet header card, whose only bound view is the wallet text. Construction maps
 * four views, clears the tags on the card and the text, and calls invalidateAll. setVariable
 * stores a WalletStaticBanner under id 56 and sets bit 0x1. executeBindings takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 is set, calls Bindings.safeText on the wallet
 * text.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletStaticBanner;

public final class LayoutWalletStaticHeaderBindingImpl extends LayoutWalletStaticHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toggle and icon ids are mapped to slots 2 and 3 of the four-slot array; slot 0 is
        // the card and slot 1 the text.
        sViewsWithIds.put(R.id.wallet_toggle, 2);
        sViewsWithIds.put(R.id.wallet_icon, 3);
    }

    public LayoutWalletStaticHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutWalletStaticHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , bindingComponent
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.walletText.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll narrows that to
        // 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 56 is accepted. Null passes the cast, another type throws ClassCastException,
        // and other ids return false with no change.
        if (56 == variableId) {
            this.mItem = (WalletStaticBanner) variable;
            synchronized(this) {
                // OR keeps a queued full-refresh bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one lock, so a bit set by a concurrent setVariable is seen
            // now or on the next pass.
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.TextState itemText = null;
        WalletStaticBanner item = mItem;

        // Flags of 0x1 after setVariable or 0x2 after invalidateAll both match mask 0x3, so either
        // one updates the text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.walletText, itemText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
