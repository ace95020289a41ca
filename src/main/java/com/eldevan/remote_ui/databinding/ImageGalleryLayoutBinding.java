/*
 * Declares the binding for image_gallery_layout, exposing its pager, dot indicator, placeholder
 * image and container as final fields, with no bound variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.image_gallery_layout, and bind goes through
 * ViewDataBinding.bind with the same id. The convenience overloads pass a null component rather
 * than the default one.
 */
package com.eldevan.remote_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.remote_ui.R;
import com.eldevan.remote_ui.android.imagegallery.dotindicator.DotIndicatorView;

public abstract class ImageGalleryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DotIndicatorView dotIndicator;
    @NonNull
    public final ViewPager galleryPager;
    @NonNull
    public final ConstraintLayout imageGalleryContainer;
    @NonNull
    public final ImageView placeholderImage;

    /**
     * Stores the views handed in by the subclass, which takes them from the array mapBindings
     * fills.
     */
    public ImageGalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             DotIndicatorView dotIndicator, ViewPager galleryPager, ConstraintLayout imageGalleryContainer,
                                             ImageView placeholderImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotIndicator = dotIndicator;
        this.galleryPager = galleryPager;
        this.imageGalleryContainer = imageGalleryContainer;
        this.placeholderImage = placeholderImage;
    }

    @NonNull
    public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component is passed here; the subclass makes no adapter calls that would need
        // one.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, so the view is inflated with no parent and not
        // attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ImageGalleryLayoutBinding>inflateInternal(inflater, R.layout.image_gallery_layout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ImageGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ImageGalleryLayoutBinding>inflateInternal(inflater, R.layout.image_gallery_layout,
                null, false, component);
    }

    public static ImageGalleryLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ImageGalleryLayoutBinding bind(@NonNull View view, Object component) {
        // The cast holds when the view was inflated from R.layout.image_gallery_layout.
        return (ImageGalleryLayoutBinding)bind(component, view, R.layout.image_gallery_layout);
    }
}
