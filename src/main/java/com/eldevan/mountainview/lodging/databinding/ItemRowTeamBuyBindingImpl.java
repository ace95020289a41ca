/*
 * Fills the team buy discount row with two fixed string resources rendered as HTML. No values come
 * from variables, so the only dirty bit is the full-refresh bit that invalidateAll sets. As a
 * result, executeBindings writes the texts only on the first pass or after an explicit
 * invalidation.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;

public final class ItemRowTeamBuyBindingImpl extends ItemRowTeamBuyBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The discount icon is located by id but receives no bound value; it takes slot 3 of the
        // four-slot array.
        sparseIntArray.put(R.id.team_buy_discount_icon, 3);
    }

    public ItemRowTeamBuyBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root at 0, the title at 1, the body at 2 and the icon at 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so passes without a full refresh leave both texts
        // as they are.
        if ((j & 1) != 0) {
            TextView textView2 = this.teamBuyDiscountBody;
            // The string is looked up through the view's own resources at binding time and passed
            // with null and false as the remaining htmlText arguments.
            Bindings.htmlText(textView2, textView2.getResources().getString(R.string.team_buy_discount_body), null, false);
            TextView textView3 = this.teamBuyDiscountTitle;
            Bindings.htmlText(textView3, textView3.getResources().getString(R.string.team_buy_discount_title), null, false);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    private ItemRowTeamBuyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is the body and slot 1 the title, matching the base constructor's body-then-title
        // order.
        super(view, (TextView) objArr[2], (TextView) objArr[1], dataBindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.teamBuyDiscountBody.setTag(null);
        this.teamBuyDiscountTitle.setTag(null);
        setRootTag(view);
        // Schedules the only pass that writes the texts unless invalidateAll is called again.
        invalidateAll();
    }
}
