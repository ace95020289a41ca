/*
 * Pushes a gallery grid model's image URL and load-failure callback into one ImageView through
 * LodgingBindingUtil.setImage. setVariable stores the model and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings takes a snapshot of the flags, clears them, reads the model's URL and
 * callback, and calls setImage when either bit is set. The constructor maps the two views, clears
 * their tags and schedules the first bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.GalleryGridModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridItemHotelBindingImpl extends GridItemHotelBinding {

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the initial all-ones value is replaced
     * by 2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public GridItemHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the ConstraintLayout root at index 0 and the image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private GridItemHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.hotelImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z;
        // Only this variable id is accepted; other ids return false without touching state.
        if (56 == variableId) {
            this.mItem = (GalleryGridModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(56);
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setVariable that arrives
        // during a bind sets a new bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Function2<String, Exception, Unit> onImageLoadFailed = null;
        String imageUrl = null;
        GalleryGridModel item = mItem;
        // With no dirty bit or a null item, the URL and callback stay null, so after an
        // invalidation setImage still runs and receives nulls for a null item.
        if ((dirtyFlags & 3L) == 0L || item == null) {
        } else {
            imageUrl = item.getImageUrl();
            onImageLoadFailed = item.getOnImageLoadFailed();
        }

        if ((dirtyFlags & 3L) != 0L) {
            LodgingBindingUtil.setImage(this.hotelImage, imageUrl, onImageLoadFailed);
        }
    }

}
