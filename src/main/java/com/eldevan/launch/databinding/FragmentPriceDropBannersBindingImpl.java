/*
 * Binds a list of flat announcement banners into a single LinearLayout. Setting the list through
 * setBanners or setVariable with id 9 stores it, marks dirty bit 1 and asks for a rebind, while
 * invalidateAll marks bit 2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set, hands the layout and the current list to the banner helper.
 */
package com.eldevan.launch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.eldevan.hopper_ui.views.banners.Bindings;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public final class FragmentPriceDropBannersBindingImpl extends FragmentPriceDropBannersBinding {
    /**
     * Dirty bits guarded by this object's lock: 1 means the banner list changed, 2 means a full
     * rebind was requested.
     */
    public long mDirtyFlags;

    public FragmentPriceDropBannersBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout priceDropBanners) {
        super(bindingComponent, root, priceDropBanners);
    }

    /**
     * Maps the root FrameLayout (slot 0) and the banner LinearLayout (slot 1), clears their layout
     * tags, attaches this binding to the root and schedules the first full rebind.
     */
    public FragmentPriceDropBannersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 2, null, null)[1]);
        // Starting at -1 sets every bit until invalidateAll below narrows the flags to 2, which
        // still passes the mask of 3 in executeBindings.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        this.priceDropBanners.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<FlatAnnouncementBanner> list = this.mBanners;
        // Mask 3 covers both bits. For example, after setBanners the flags are 1 and 1 & 3 = 1, so
        // the list is rebound; a null list is passed on unchanged.
        if ((dirtyFlags & 3) != 0) {
            Bindings.banners(this.priceDropBanners, list);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the variable id for the banner list. Any other id returns false so the caller knows
        // it was not handled here.
        if (9 == variableId) {
            setBanners((List<FlatAnnouncementBanner>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBanners(List<FlatAnnouncementBanner> banners) {
        // The list is stored before the lock is taken; only the flag update is synchronized.
        this.mBanners = banners;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}
