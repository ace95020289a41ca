/*
 * Binds a gallery item's image URL and placeholder, plus a load-failure callback, into one
 * TouchImageView. Setting either variable marks its own dirty bit and requests a rebind.
 * executeBindings reads both current values and hands them to LodgingBindingUtil.setImageUrl, so a
 * change to either one calls setImageUrl again with the latest pair.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ortiz.touchview.TouchImageView;

public final class ZoomablePagerItemBindingImpl extends ZoomablePagerItemBinding {

    /**
     * Bit 0x1 is the callback, 0x2 is the item and 0x4 is a full rebind; the pass runs when any of
     * them is set.
     */
    public long mDirtyFlags;

    public ZoomablePagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TouchImageView hotelImage) {
        super(bindingComponent, root, hotelImage);
    }

    public ZoomablePagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ZoomablePagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one view is mapped, and it is the TouchImageView in slot 0.
        this(bindingComponent, root, (TouchImageView) bindings[0]);
        mDirtyFlags = -1L;
        hotelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 4; }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 stores the callback and id 56 stores the item; any other id returns false. Both
        // casts accept null, and a value of the wrong type throws ClassCastException.
        if (70 == variableId) {
            this.mOnImageLoadFailed = (kotlin.jvm.functions.Function2) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(70);
            super.requestRebind();
        } else if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.lodging.views.gallery.UrlContainer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else { variableSet = false;
        }
        return variableSet;
    }

    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean computed = false;
        return computed; }

    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function2 onImageLoadFailed = mOnImageLoadFailed;
        com.eldevan.mountainview.lodging.views.gallery.UrlContainer item = mItem;
        com.eldevan.databinding.DrawableResource urlContainerPlaceholderItemsNull = null;
        java.lang.String urlContainerUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves both the URL and the placeholder null, and setImageUrl is
                // still called with those nulls.
                if (item != null) {
                    // read item.placeholder
                    urlContainerPlaceholderItemsNull = item.getPlaceholder();
                    // read item.url
                    urlContainerUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setting only the callback gives bit 0x1, which passes the 0x7 mask, so
                // setImageUrl runs again with the unchanged URL and placeholder.
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrl(this.hotelImage, urlContainerUrl, urlContainerPlaceholderItemsNull, null, onImageLoadFailed);
        }
    }
}
