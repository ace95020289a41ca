/*
 * Binds a SelectRoomProduct to the product row. setItem, or setVariable with BR.item, stores it
 * and sets bit 0x1, and requestRebind schedules a pass. executeBindings takes and clears the bits
 * under the lock, reads the price, payment summary, refundable title, selection and click
 * callback, and writes them to the four views mapped in the constructor. A single bit covers both
 * a new item and invalidateAll, so each pass with a pending bit rewrites all four views. With a
 * null item the row gets null texts, no callback and selected false.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;

public class ListItemProductBindingImpl extends ListItemProductBinding {

    // views: 0 is the row, 1 the price, 2 the payment summary, 3 the refundable title
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views; indices 0 to 3 match mboundView0 to mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means changes inside the product are not observed; only setItem
        // or invalidateAll trigger a pass.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root, so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the same bit that setItem sets, so a pending setItem and a full
                // invalidation cannot be told apart; both rebind everything.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; the room info header also accepts id 56, but this row does
        // not.
        if (BR.item == variableId) {
            // A value of any other type throws ClassCastException here.
            setItem((com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; the views change only on the scheduled pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing can request a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset in one locked step, so a setItem arriving during the
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceText = null;
        com.eldevan.databinding.TextResource itemPaymentDisplaySummary = null;
        com.eldevan.databinding.TextState itemRefundableTitle = null;
        // These defaults apply when item is null; false leaves the row unselected.
        boolean itemIsSelected = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnProductSelected = null;
        // mItem is read once, so the whole pass uses one product.
        com.eldevan.mountainview.lodging.room.adapter.SelectRoomProduct item = mItem;

        // Reads and writes share one block, so a pass with no pending bit touches no view.
        if ((dirtyFlags & 0x1L) != 0) {
            if (item != null) {
                itemPriceText = item.getPriceText();
                itemPaymentDisplaySummary = item.getPaymentDisplaySummary();
                itemRefundableTitle = item.getRefundableTitle();
                itemIsSelected = item.isSelected();
                itemOnProductSelected = item.getOnProductSelected();
            }
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnProductSelected);
            // setSelected also passes the state to the row's children, so selected-state resources
            // in them follow the product.
            this.mboundView0.setSelected(itemIsSelected);
            // The price is a plain String and uses the standard TextView adapter; the summary and
            // the title are library text types handled by Bindings.safeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPriceText);
            com.eldevan.databinding.Bindings.safeText(this.mboundView2, itemPaymentDisplaySummary);
            com.eldevan.databinding.Bindings.safeText(this.mboundView3, itemRefundableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
