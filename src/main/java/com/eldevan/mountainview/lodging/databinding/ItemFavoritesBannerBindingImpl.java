/*
 * Binds a favorites banner item to its view tree. The WatchingBanner variable supplies a
 * FlatAnnouncementBanner, whose icon, title, message and tint go into an ImageView, two TextViews
 * and the background of a ConstraintLayout. setVariable or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under the object
 * lock, and writes all four views when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.favorites.WatchItem;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

public final class ItemFavoritesBannerBindingImpl extends ItemFavoritesBannerBinding {

    /**
     * Inner container whose background tint follows the banner's tint color; it comes from slot 1
     * of the mapped view array.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemFavoritesBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a five-slot view array and hands it to the private
        // constructor, which takes the typed views out of it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFavoritesBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent
        );
        // After the view tags are cleared, setRootTag ties this binding to root, and invalidateAll
        // schedules the first full bind by replacing the initial -1 flags with 0x2.
        this.bannerIcon.setTag(null);
        this.bannerMessage.setTag(null);
        this.bannerTitle.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit rather than OR-ing it in, so any pending 0x1 is
     * dropped. Since executeBindings tests both bits with the one 0x3 mask, the result is the same
     * full write of every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a setVariable or
     * invalidateAll call and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 56 and casts the value to WatchingBanner, so an object of another
     * type throws ClassCastException. For any other id it returns false and leaves mItem and the
     * flags unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (WatchItem.WatchingBanner) variable;
            synchronized(this) {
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

    /**
     * Always returns false, so no observed field change ever causes a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading mItem. A setVariable that arrives
     * during this pass therefore sets fresh bits and schedules another pass instead of being lost.
     * Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all four
     * views are written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorResource bannerMboundView1TintColorTint = null;
        WatchItem.WatchingBanner item = mItem;
        TextState bannerMessageMessageMessage = null;
        TextState bannerTitleTitleTitle = null;
        DrawableState bannerIconIconIconRes = null;
        FlatAnnouncementBanner itemBanner = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemBanner null, so every value below stays null and null is what
            // each Bindings helper receives.
            itemBanner = item != null ? item.banner : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemBanner != null) {
                // read item.banner.iconRes
                bannerIconIconIconRes = itemBanner.getIconRes();
                // read item.banner.tintColor
                bannerMboundView1TintColorTint = itemBanner.getTintColor();
                // read item.banner.title
                bannerTitleTitleTitle = itemBanner.getTitle();
                // read item.banner.message
                bannerMessageMessageMessage = itemBanner.getMessage();
            }
        }
        // All four view writes sit behind the same mask, so any dirty bit rewrites every view; no
        // single field is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeDrawable(this.bannerIcon, bannerIconIconIconRes);
            Bindings.safeText(this.bannerMessage, bannerMessageMessageMessage);
            Bindings.safeText(this.bannerTitle, bannerTitleTitleTitle);
            Bindings.backgroundTint(this.mboundView1, bannerMboundView1TintColorTint);
        }
    }
}
