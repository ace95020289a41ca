/*
 * Binding for one price breakdown row. setVariable stores the item, marks it dirty and asks for a
 * rebind; executeBindings then reads the item once and writes its four texts. mDirtyFlags records
 * what changed between passes and is read and cleared under the object lock, so an item set during
 * a pass stays marked for the next one.
 */
package com.eldevan.air.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.exchange.pricebreakdown.list.ExchangePriceBreakdownItem;

/**
 * Shows the passenger name, base fare, taxes and fees, and change fee of one breakdown item. A
 * null item clears all four texts.
 */
public final class ListItemPriceDetailBindingImpl extends ListItemPriceDetailBinding {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // 0x1: item, 0x2: full invalidate
    public long mDirtyFlags = -1L;

    /**
     * mapBindings looks up five views under the root: index 0 is the root LinearLayout, and
     * indexes 1 to 4 are the four TextViews.
     */
    public ListItemPriceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListItemPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass write all four texts even if no item is
        // ever set, which leaves them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, because this row binds no other variable.
        if (56 != variableId) {
            return false;
        }
        this.mItem = (ExchangePriceBreakdownItem) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangePriceBreakdownItem item = mItem;
        // 0x3 covers both the item bit and the full-invalidate bit, so either one rewrites all
        // four texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getBaseFare() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getTaxesAndFees() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getChangeFee() : null);
        }
    }
}
