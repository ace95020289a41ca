/*
 * A data binding implementation that keeps a dirty bit mask. setItem and invalidateAll set bits
 * and request a rebind. executeBindings, run later by the framework, reads and clears the mask
 * under the lock, then pushes the gallery's overlay, aspect ratio, pages, loading indicator and
 * initial page into the views through RemoteUiBindings. Any bit in 0x3 makes the pass apply every
 * adapter.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

/**
 * Drives the gallery and overlay frame from a bare gallery component, as the full-screen gallery
 * hands it in. There is no container, so no margin is applied to the FrameLayout root.
 */
public class ItemPrimaryImagegalleryscreenBindingImpl extends ItemPrimaryImagegalleryscreenBinding  {

    /**
     * Neither included layouts nor id-only views exist here, so the three views are mapped from
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPrimaryImagegalleryscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: [0] root FrameLayout, [1] overlay frame, [2] gallery, as tagged in
        // item_primary_imagegalleryscreen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryImagegalleryscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.eldevan.remote_ui.android.imagegallery.ImageGallery) bindings[2]
            );
        // executeBindings calls getRemoteUiBindings() on every pass, so a binding component
        // without RemoteUiBindings fails here, at construction, rather than at the first bind.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // The binding tags are cleared once the views have been mapped into fields.
        this.galleryTag.setTag(null);
        this.imageGallery.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the all-ones initial mask is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 & 0x3 is 0x2, which is non-zero, so the next pass
                // still runs every adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. For any other id the method returns false, so the caller
        // learns the variable does not belong to this layout. A value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery Item) {
        // The new value is read by the next executeBindings, not applied during this call.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item dirty; with a pending 0x2 the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setItem made during this pass sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery item = mItem;
        java.lang.Integer itemInitialPageIndex = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay itemOverlay = null;
        java.util.List<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page> itemPages = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio itemAspectRatio = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator itemLoading = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all five locals stay null, and the adapters receive nulls.
                if (item != null) {
                    itemInitialPageIndex = item.getInitialPageIndex();
                    itemLoading = item.getLoading();
                    itemPages = item.getPages();
                    itemOverlay = item.getOverlay();
                    itemAspectRatio = item.getAspectRatio();
                }
        }
        // Same adapters as the item layout, with the scrim style fixed to Shade.
        if ((dirtyFlags & 0x3L) != 0) {

                mBindingComponent.getRemoteUiBindings().setOverlay(this.galleryTag, itemOverlay);
                // The aspect ratio goes to the gallery through its own overload, before the pages
                // call.
                mBindingComponent.getRemoteUiBindings().setImageGalleryPages(this.imageGallery, itemAspectRatio);
                mBindingComponent.getRemoteUiBindings().setImageGalleryPages(this.imageGallery, itemPages, itemLoading, com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrimStyle.Shade, false, item, itemInitialPageIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
