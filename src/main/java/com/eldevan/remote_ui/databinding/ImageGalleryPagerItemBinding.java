/*
 * Declares the binding for one page of the image gallery. Its views are four barriers, the
 * container, two plain image views, an overlay frame and a zoomable TouchImageView. It has two
 * bound variables: the LoadableImage to show and the list of deferred actions for a click. The
 * abstract setters are implemented by ImageGalleryPagerItemBindingImpl, which records the change
 * and schedules a rebind; the getters return the stored values. Inflate and bind go through
 * ViewDataBinding with R.layout.image_gallery_pager_item, and the convenience forms use the
 * default binding component.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.imagegallery.LoadableImage;
import com.eldevan.remote_ui.expressions.Deferred;
import com.eldevan.remote_ui.models.actions.Action;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public abstract class ImageGalleryPagerItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final Barrier barrierEnd;
    @NonNull
    public final Barrier barrierStart;
    @NonNull
    public final Barrier barrierTop;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView guideForOverlay;
    @NonNull
    public final ImageView hotelImage;
    @NonNull
    public final FrameLayout overlay;
    @NonNull
    public final TouchImageView zoomableHotelImage;

    /**
     * Stores the views passed in by the subclass from its mapped array; barriers come first, in
     * bottom, end, start, top order.
     */
    public ImageGalleryPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Barrier barrierBottom, Barrier barrierEnd, Barrier barrierStart, Barrier barrierTop,
                                             ConstraintLayout container, ImageView guideForOverlay, ImageView hotelImage,
                                             FrameLayout overlay, TouchImageView zoomableHotelImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.barrierEnd = barrierEnd;
        this.barrierStart = barrierStart;
        this.barrierTop = barrierTop;
        this.container = container;
        this.guideForOverlay = guideForOverlay;
        this.hotelImage = hotelImage;
        this.overlay = overlay;
        this.zoomableHotelImage = zoomableHotelImage;
    }

    /**
     * Image currently bound, null until setItem. The subclass reads its zoom flag, URL,
     * placeholder, overlay and bitmap modifier on each pass where the item changed.
     */
    protected LoadableImage mItem;

    /**
     * Action list handed unchanged to the container's click adapter; null is passed through as is.
     */
    protected List<Deferred<Action>> mOnClick;

    /**
     * Both setters take effect on the next executeBindings, not during the call.
     */
    public abstract void setItem(LoadableImage item);

    public abstract void setOnClick(List<Deferred<Action>> onClick);

    public LoadableImage getItem() {
        return mItem;
    }

    public List<Deferred<Action>> getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static ImageGalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageGalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload with the default component, so the view is inflated
        // without a parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageGalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ImageGalleryPagerItemBinding>inflateInternal(inflater, R.layout.image_gallery_pager_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageGalleryPagerItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ImageGalleryPagerItemBinding>inflateInternal(inflater, R.layout.image_gallery_pager_item,
                null, false, component);
    }

    /**
     * Uses the default component, which the subclass requires to supply RemoteUiBindings.
     */
    public static ImageGalleryPagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageGalleryPagerItemBinding bind(@NonNull View view, Object component) {
        // The cast holds when the view was inflated from R.layout.image_gallery_pager_item.
        return (ImageGalleryPagerItemBinding)bind(component, view, R.layout.image_gallery_pager_item);
    }
}
