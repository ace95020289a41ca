/*
 * Concrete binding for a hotel list item: it copies fields of a HotelXSellEntryBanner into the
 * image, the price and name texts, and the row's click handler. setItem stores the item and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the
 * lock, then pushes six values through the Bindings helpers when either bit is set. The banner is
 * not observed, so changes inside it appear only after setItem or invalidateAll.
 */
package com.eldevan.air.xsell.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eldevan.air.xsell.views.BR;
import com.eldevan.air.xsell.views.HotelXSellEntryBanner;
import com.eldevan.air.xsell.views.R;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListItemHotelItemBindingImpl extends ListItemHotelItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only taxesAndFeesIncl is looked up by id, into array slot 6; the other views are found
     * through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final TextView mboundView2;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, as the slot count passed to the superclass is 0, so every
        // field change is ignored.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.taxesAndFeesIncl, 6);
    }

    public ListItemHotelItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the size of the views array: slots 0 to 5 come from tagged views and slot 6 from
        // the id lookup above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ListItemHotelItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot mapping: 4 is the discount, 5 the strikeout, 1 the image, 6 the taxes and 3 the
        // total; slot 0 is the ConstraintLayout root and slot 2 the TextView that gets the hotel
        // name.
        super(dataBindingComponent, view, 0, (TextView) objArr[4], (TextView) objArr[5], (ShapeableImageView) objArr[1], (TextView) objArr[6], (TextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Tags are cleared on every view taken from a binding tag; taxesAndFeesIncl, found by id,
        // is left as it is.
        this.costPerNightDiscount.setTag(null);
        this.costPerNightStrikeout.setTag(null);
        this.hotelImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.totalCost.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; with bit 1 for item it forms the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.item != i) {
            return false;
        }
        setItem((HotelXSellEntryBanner) obj);
        return true;
    }

    @Override // com.eldevan.air.xsell.views.databinding.ListItemHotelItemBinding
    public void setItem(@Nullable HotelXSellEntryBanner hotelXSellEntryBanner) {
        // No observer is registered for the banner, unlike the LiveData in the prediction alert
        // binding; the item is read only when bindings run.
        this.mItem = hotelXSellEntryBanner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        DrawableState drawableState;
        TextState textState;
        TextState textState2;
        TextState textState3;
        TextState textState4;
        Function0<Unit> function0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelXSellEntryBanner hotelXSellEntryBanner = this.mItem;
        // For example, a new binding has j equal to 2 and a setItem call adds 1, so j2 is non-zero
        // and all six views are rewritten; with no bit set nothing is touched. A null item sends
        // null for every value rather than keeping old data.
        long j2 = j & 3;
        if (j2 == 0 || hotelXSellEntryBanner == null) {
            function0 = null;
            textState2 = null;
            textState3 = null;
            textState4 = null;
            drawableState = null;
            textState = null;
        } else {
            function0 = hotelXSellEntryBanner.getOnTap();
            textState2 = hotelXSellEntryBanner.getHotelCost();
            textState3 = hotelXSellEntryBanner.getHotelName();
            drawableState = hotelXSellEntryBanner.getImage();
            textState = hotelXSellEntryBanner.getHotelFullCost();
            textState4 = hotelXSellEntryBanner.getHotelStayTotal();
        }
        if (j2 != 0) {
            // Hotel cost goes to the discount text, full cost to the strikeout, stay total to
            // totalCost, the name to the unnamed TextView and the tap callback to the whole row.
            Bindings.safeText(this.costPerNightDiscount, textState2);
            Bindings.safeText(this.costPerNightStrikeout, textState);
            Bindings.safeDrawable(this.hotelImage, drawableState);
            Bindings.onClick(this.mboundView0, function0);
            Bindings.safeText(this.mboundView2, textState3);
            Bindings.safeText(this.totalCost, textState4);
        }
    }
}
