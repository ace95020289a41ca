/*
 * Pushes the banner list into the root LinearLayout. setBanners, or setVariable with id 7, stores
 * the list, raises bit 0x1 and requests a rebind. executeBindings copies and clears the bits under
 * the lock before reading the list.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.hopper_ui.views.banners.Bindings;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

/**
 * Bit 0x1 marks a change from setBanners and bit 0x2 is set by invalidateAll; either one rebinds
 * the banners into the root container.
 */
public final class FragmentFlightlistBestPriceBannersBindingImpl extends FragmentFlightlistBestPriceBannersBinding {

    public long mDirtyFlags;

    public FragmentFlightlistBestPriceBannersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the banner container itself.
        this(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Runs after the other constructor returns. The flags start with every bit set, and
        // invalidateAll then narrows them to 0x2.
        this.mDirtyFlags = -1L;
        this.priceDropBanners.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only passes the views to the base. Used on its own, it sets no tags, leaves the dirty flags
     * at 0 and requests no rebind, so nothing is pending until setBanners or invalidateAll is
     * called.
     */
    public FragmentFlightlistBestPriceBannersBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull LinearLayout priceDropBanners) {
        super(bindingComponent, root, priceDropBanners);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 7 is "banners" in this package's variable table.
        if (7 == variableId) {
            // A value that is not a List throws ClassCastException. The element type is not
            // checked, so a list of other items passes this cast.
            setBanners((List<FlatAnnouncementBanner>) value);
            return true;
        }
        return false;
    }

    @Override
    public void setBanners(@Nullable List<FlatAnnouncementBanner> banners) {
        this.mBanners = banners;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<FlatAnnouncementBanner> banners = this.mBanners;
        // A null list, whether never set or cleared, is passed on to Bindings.banners as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // app:banners on priceDropBanners
            Bindings.banners(this.priceDropBanners, banners);
        }
    }
}
