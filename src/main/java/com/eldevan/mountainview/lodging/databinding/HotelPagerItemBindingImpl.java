/*
 * Loads one pager image: executeBindings hands the item's URL and placeholder, the bitmap modifier
 * and the failure callback to LodgingBindingUtil.setImageUrl. Each variable has its own dirty bit
 * (1 callback, 2 item, 4 modifier), and invalidateAll sets bit 8. setVariable sets the matching
 * bit and requests a rebind. Any set bit makes executeBindings repeat the whole call with all the
 * current values. The mapping constructor clears the view tags and calls invalidateAll; the
 * three-argument constructor does neither.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.databinding.DrawableResource;
import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.views.gallery.UrlContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HotelPagerItemBindingImpl extends HotelPagerItemBinding {

    /**
     * Starts at 0, so hasPendingBindings is false until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Function2<String, Exception, Unit> onImageLoadFailed = mOnImageLoadFailed;
        UrlContainer item = mItem;
        BitmapModifier bitmapModifier = mBitmapModifier;
        DrawableResource drawable;
        String url;
        // The mask 0xf covers all four bits. Example: only the modifier changes, so flags are 4
        // and 4 & 0xf is nonzero; setImageUrl runs again with the unchanged item's URL and
        // placeholder and the new modifier.
        if ((dirtyFlags & 0xfL) == 0L || item == null) {
            // A null item gives a null URL and placeholder, but the modifier and callback are
            // still passed on as they are.
            drawable = null;
            url = null;
        } else {
            drawable = item.getPlaceholder();
            url = item.getUrl();
        }

        if ((dirtyFlags & 0xfL) != 0L) {
            LodgingBindingUtil.setImageUrl(this.hotelImage, url, drawable, bitmapModifier, onImageLoadFailed);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies outside the three variable bits, so it forces a bind no matter which
            // variables are set.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        if (72 == variableId) {
            this.mOnImageLoadFailed = (Function2<String, Exception, Unit>) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
            z = true;
        } else if (56 == variableId) {
            this.mItem = (UrlContainer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
            z = true;
        } else if (11 == variableId) {
            this.mBitmapModifier = (BitmapModifier) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This constructor only stores the view; it clears no tags and schedules no bind, so the flags
     * stay 0 until a variable is set or invalidateAll is called.
     */
    public HotelPagerItemBindingImpl(@Nullable Object bindingComponent, @NonNull View root, ImageView hotelImage) {
        super(bindingComponent, root, hotelImage);
    }

    public HotelPagerItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root at index 0 and the image at index 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private HotelPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.ImageView) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
