/*
 * Binds a HotelXSellEntryCarousel and its adapter to the carousel layout. Each setter marks its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock
 * and redoes the title and "view all" link only when a new carousel or a full rebind is pending.
 * It passes the carousel and adapter to the list binding whenever any bit is set. The list's
 * layout manager is fixed once, in the constructor.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.air.xsell.views.BR;
import com.eldevan.air.xsell.views.HotelXSellEntryCarousel;
import com.eldevan.air.xsell.views.hotelscroll.XSellHotelCarouselAdapter;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewXsellHotelCarouselBindingImpl extends ViewXsellHotelCarouselBinding {
    /** Bit 0x1 marks a new carousel, 0x2 a new adapter, 0x4 a full rebind. */
    private long mDirtyFlags;

    public ViewXsellHotelCarouselBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: 0 is the root, 1 the title, 2 the "view all" link, 3 the list.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ViewXsellHotelCarouselBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (TextView) objArr[2], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1L;
        for (Object bound : objArr) {
            ((View) bound).setTag(null);
        }
        // The offers scroll sideways, one card after another.
        this.hotelCarousel.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        setRootTag(view);
        // Sets the full-rebind bit 4, so the first pass binds the title, the link and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        // Two ids are accepted. Any other id returns false without touching the flags.
        if (BR.carousel == i) {
            setCarousel((HotelXSellEntryCarousel) obj);
        } else if (BR.adapter == i) {
            setAdapter((XSellHotelCarouselAdapter) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCarousel(@Nullable HotelXSellEntryCarousel carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.carousel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable XSellHotelCarouselAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 2 on its own leaves the title and link alone and reaches only the list binding.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HotelXSellEntryCarousel carousel = this.mCarousel;
        XSellHotelCarouselAdapter adapter = this.mAdapter;
        // The mask 5 is carousel (1) plus full (4). For example, after only setAdapter the flags
        // are 2, and 2 & 5 = 0, so the title and link keep what they show.
        if ((j & 5) != 0) {
            // The action is read once, so the link's visibility and its click handler are based on
            // the same action.
            Function0<Unit> onTapAll = carousel != null ? carousel.getOnTapAll() : null;
            Bindings.safeText(this.carouselTitle, carousel != null ? carousel.getTitle() : null);
            // The "view all" link shows only when there is somewhere to go.
            this.carouselSeeAll.setVisibility(onTapAll != null ? View.VISIBLE : View.GONE);
            Bindings.onClick(this.carouselSeeAll, onTapAll);
        }
        // The mask 7 includes the adapter bit, so the list is rebound when either variable
        // changes. Both current values are passed each time, and either one may be null.
        if ((j & 7) != 0) {
            com.eldevan.air.xsell.views.Bindings.setItems(this.hotelCarousel, carousel, adapter);
        }
    }
}
