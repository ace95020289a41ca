/*
 * Binds a WalletItem to a row whose root LinearLayout takes the click action and whose TextView
 * takes the text. setItem, or setVariable with id 59, stores the item and sets flag 0x1, while
 * invalidateAll sets flag 0x2, and each requests a rebind. executeBindings takes and clears the
 * flags under the lock. If either flag was set, it passes item.getOnClick() and item.getText() on,
 * or null for both when there is no item.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.payment.viewmodel.WalletItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletItemBindingImpl extends WalletItemBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public WalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, and 2 slots are requested: slot 0 is read as the root LinearLayout
        // and slot 1 as the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private WalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so without an
        // item both views receive null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 alone passes the 0x3 test, so mItem is
                // read again anyway.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((WalletItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable WalletItem Item) {
        this.mItem = Item;
        // Setting the flag under the lock that executeBindings uses to swap the flags keeps a
        // change made during a bind from being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside WalletItem is observed; a changed item shows only after setItem or
        // invalidateAll is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState itemText = null;
        Function0<Unit> itemOnClick = null;
        WalletItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // read item != null ? item.onClick : null
            itemOnClick = ((item != null) ? (item.getOnClick()) : (itemOnClick));
            // read item != null ? item.text : null
            itemText = ((item != null) ? (item.getText()) : (itemText));
        }

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the click handler
        // and the text are both rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                Bindings.onClick(this.mboundView0, itemOnClick);
                Bindings.safeText(this.mboundView1, itemText);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
