/*
 * Turns a LoadableImage and a click action list into view state. setItem and setOnClick store
 * their value, set bit 0x1 or 0x2, notify listeners and request a rebind. executeBindings then
 * copies and clears the mask and updates only the views tied to the changed variable. The item's
 * canZoom flag selects the zoomable image view or the card image view; both load the same URL,
 * placeholder and bitmap modifier. The overlay guide image loads the URL alone.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ImageGalleryPagerItemBindingImpl extends ImageGalleryPagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four barriers are found by id and take slots 5 to 8, after the five tagged views at
        // 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierStart, 5);
        sViewsWithIds.put(R.id.barrierEnd, 6);
        sViewsWithIds.put(R.id.barrierTop, 7);
        sViewsWithIds.put(R.id.barrierBottom, 8);
    }

    public ImageGalleryPagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the container, 1 to 4 are the tagged image and overlay views, 5 to 8
        // the barriers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImageGalleryPagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.ortiz.touchview.TouchImageView) bindings[2]
            );
        // Throws if no binding component is present, since both the click and overlay adapters are
        // reached through it.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        // Only views located by binding tag have their tags cleared; the barriers were found by
        // id.
        this.container.setTag(null);
        this.guideForOverlay.setTag(null);
        this.hotelImage.setTag(null);
        this.overlay.setTag(null);
        this.zoomableHotelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is in both masks 0x5 and 0x6, so the first pass binds the item and the
                // click actions even if neither setter has run.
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
        // A value of the wrong type throws ClassCastException at the cast, though the list's
        // element type is not checked at runtime.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.android.imagegallery.LoadableImage) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.android.imagegallery.LoadableImage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the mask, so the
            // change is not lost during a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask while holding the lock; later setter calls set new bits and request
            // another pass.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.android.imagegallery.LoadableImage item = mItem;
        java.util.List<com.eldevan.remote_ui.expressions.Deferred<com.eldevan.remote_ui.models.actions.Action>> onClick = mOnClick;
        boolean itemShowZoomableImage = false;
        java.lang.String itemUrl = null;
        com.eldevan.remote_ui.android.imagegallery.LoadableImage.Overlay itemOverlay = null;
        com.eldevan.mountainview.imagegallery.LoadingImage itemPlaceholder = null;
        boolean itemShowCardImage = false;
        com.eldevan.mountainview.imagegallery.BitmapModifier itemBitmapModifier = null;

        // 0x5 is item (0x1) or initial (0x4). With a null item every derived value keeps its
        // default: canZoom is false, so the card flag is true, and every image gets a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.canZoom
                    itemShowZoomableImage = item.getCanZoom();
                    // read item.placeholder
                    itemPlaceholder = item.getPlaceholder();
                    // read item.overlay
                    itemOverlay = item.getOverlay();
                    // read item.bitmapModifier
                    itemBitmapModifier = item.getBitmapModifier();
                    // read item.url
                    itemUrl = item.getUrl();
                }


                // read !item.canZoom
                itemShowCardImage = !itemShowZoomableImage;
        }
        // 0x6 is onClick (0x2) or initial. After only setOnClick the mask is 0x2, so 0x5&0x2 is 0
        // and the images are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            mBindingComponent.getRemoteUiBindings().onClick(this.container, onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The overlay guide loads only the URL, with no placeholder or bitmap modifier.
            com.eldevan.databinding.Bindings.setImage(this.guideForOverlay, itemUrl, null, null);
            // The two visibility calls get opposite booleans, since itemShowCardImage is the
            // negation of canZoom. Both views still receive the same image load.
            com.eldevan.databinding.Bindings.visibility(this.hotelImage, itemShowCardImage);
            com.eldevan.databinding.Bindings.setImage(this.hotelImage, itemUrl, itemPlaceholder, itemBitmapModifier);
            // The overlay is null whenever the item is null.
            mBindingComponent.getRemoteUiBindings().setOverlay(this.overlay, itemOverlay);
            com.eldevan.databinding.Bindings.visibility(this.zoomableHotelImage, itemShowZoomableImage);
            com.eldevan.databinding.Bindings.setImage(this.zoomableHotelImage, itemUrl, itemPlaceholder, itemBitmapModifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
