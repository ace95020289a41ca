/*
 * Fills the image-gallery item layout, a ConstraintLayout root holding a FrameLayout and an
 * ImageGallery, from a container of the gallery component and a layout context. Setters record one
 * bit per variable in a shared dirty mask and request a rebind; executeBindings snapshots and
 * clears the mask, unwraps the component and margin from the item, and pushes overlay, aspect
 * ratio, pages and margin through the binding component's RemoteUiBindings. Which calls run
 * depends on the bits: an item change redoes everything, a context-only change redoes only the
 * margin, and the initial bind also turns on outline clipping.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryImagegalleryBindingImpl extends ItemPrimaryImagegalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPrimaryImagegalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, ImageGallery at 1 and FrameLayout at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryImagegalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.eldevan.remote_ui.android.imagegallery.ImageGallery) bindings[1]
            );
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Removes the tags that were used to locate these views while mapping bindings.
        this.galleryTag.setTag(null);
        this.imageGallery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks an initial or forced bind; it passes every mask test below, so all
                // setters run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so bits set by a setter after this point stay
        // in the mask for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;
        // Locals start null so that any branch skipped below hands null, not a stale value, to the
        // setters.
        java.lang.Integer itemImageGalleryInitialPageIndex = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Overlay overlay = null;
        java.util.List<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.Page> itemImageGalleryPages = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery itemImageGallery = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.AspectRatio itemImageGalleryAspectRatio = null;
        com.eldevan.remote_ui.models.components.Margin itemMargin = null;
        com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery.LoadingIndicator itemImageGalleryLoading = null;

        // 0x7 covers every bit, so the item is unwrapped on any change; a null item leaves both
        // component and margin null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    itemImageGallery = item.getComponent();
                    itemMargin = item.getMargin();
                }

                // 0x5 means item changed or initial bind; with only the context changed the mask
                // is 0x2, 0x2 & 0x5 = 0, and the gallery fields are not read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemImageGallery != null) {
                        itemImageGalleryInitialPageIndex = itemImageGallery.getInitialPageIndex();
                        itemImageGalleryLoading = itemImageGallery.getLoading();
                        itemImageGalleryPages = itemImageGallery.getPages();
                        overlay = itemImageGallery.getOverlay();
                        itemImageGalleryAspectRatio = itemImageGallery.getAspectRatio();
                    }
                }
        }
        // Same 0x5 test as the reads above, so these calls only ever receive values read in this
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {

                mBindingComponent.getRemoteUiBindings().setOverlay(this.galleryTag, overlay);
                // Two overloads are called in turn: this one gets the aspect ratio alone, the next
                // the pages, loading indicator, a fixed Shade scrim, a false flag, the whole
                // component and the initial page index.
                mBindingComponent.getRemoteUiBindings().setImageGalleryPages(this.imageGallery, itemImageGalleryAspectRatio);
                mBindingComponent.getRemoteUiBindings().setImageGalleryPages(this.imageGallery, itemImageGalleryPages, itemImageGalleryLoading, com.eldevan.remote_ui.android.imagegallery.ImageGallery.ScrimStyle.Shade, false, itemImageGallery, itemImageGalleryInitialPageIndex);
        }
        // Only on the initial or forced bind, since clipping depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {

                // setClipToOutline exists from API 21; older devices skip it.
                if(getBuildSdkInt() >= 21) {

                    this.imageGallery.setClipToOutline(true);
                }
        }
        // Also runs for a context-only change: with mask 0x2 the item is still unwrapped above, so
        // the margin is recomputed from the current item under the new context.
        if ((dirtyFlags & 0x7L) != 0) {

                mBindingComponent.getRemoteUiBindings().setGeneralMargin(this.mboundView0, itemImageGallery, itemMargin, context);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
