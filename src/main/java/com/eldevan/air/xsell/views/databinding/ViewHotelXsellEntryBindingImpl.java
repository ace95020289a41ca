/*
 * Writes a HotelXSellEntryBanner into the hotel entry views. Setting the banner marks a dirty bit
 * and requests a rebind. The data-binding framework later calls executeBindings, which takes and
 * clears the bits under the lock. When any bit is set, it pushes each banner field and the tap
 * action to its view. The constructor leaves the full-rebind bit set, so the first pass binds
 * every view.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.xsell.views.BR;
import com.eldevan.air.xsell.views.HotelXSellEntryBanner;
import com.eldevan.databinding.Bindings;

public class ViewHotelXsellEntryBindingImpl extends ViewHotelXsellEntryBinding {
    /** Bit 0x1 marks a new banner, 0x2 a full rebind. */
    private long mDirtyFlags;

    public ViewHotelXsellEntryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: 0 is the root, 1 to 6 the title, image, name and the three price texts.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private ViewHotelXsellEntryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (ImageView) objArr[2], (TextView) objArr[3],
                (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6]);
        this.mDirtyFlags = -1L;
        // Clears the tags that marked these views in the layout, now that mapBindings has found
        // them.
        for (Object bound : objArr) {
            ((View) bound).setTag(null);
        }
        // Ties this binding to the root view, so the binding can be found again from that view.
        setRootTag(view);
        // The -1 set above is replaced here by the full-rebind bit 2, and a first bind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other id returns false, which tells the caller this binding has no such variable. An
        // object of the wrong type fails the cast.
        if (BR.banner != i) {
            return false;
        }
        setBanner((HotelXSellEntryBanner) obj);
        return true;
    }

    @Override
    public void setBanner(@Nullable HotelXSellEntryBanner banner) {
        this.mBanner = banner;
        // The bit is set under the same lock that executeBindings uses. A banner set while a bind
        // is running keeps its bit and is bound on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so changes made inside a banner object are not seen.
        // Only a new setBanner call rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelXSellEntryBanner banner = this.mBanner;
        // The mask 3 covers both bits, so a new banner (1) or a full rebind (2) each redoes all
        // seven bindings. For example, the flags are 2 after invalidateAll, and 2 & 3 = 2.
        if ((j & 3) != 0) {
            // A null banner clears every view and the tap action.
            Bindings.safeText(this.entryTitle, banner != null ? banner.getTitle() : null);
            Bindings.safeDrawable(this.hotelImage, banner != null ? banner.getImage() : null);
            Bindings.safeText(this.hotelName, banner != null ? banner.getHotelName() : null);
            Bindings.safeText(this.hotelCost, banner != null ? banner.getHotelCost() : null);
            Bindings.safeText(this.hotelFullCost, banner != null ? banner.getHotelFullCost() : null);
            Bindings.safeText(this.hotelStayTotal, banner != null ? banner.getHotelStayTotal() : null);
            Bindings.onClick(getRoot(), banner != null ? banner.getOnTap() : null);
        }
    }
}
