/*
 * Abstract binding for the lodging gallery layout. It exposes the layout's ViewPager2 pager, its
 * dot indicator and a Space, and inflates the layout through the data binding machinery.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import androidx.viewpager2.widget.ViewPager2;

import com.eldevan.mountainview.lodging.views.gallery.dotindicator.DotIndicatorView;

public abstract class LodgingGalleryLayoutBinding extends ViewDataBinding {
    /**
     * The 0 for observable fields means no change listeners are registered, and the three views
     * are stored once in final fields.
     */
    public LodgingGalleryLayoutBinding(Object _bindingComponent, View _root, DotIndicatorView dotIndicator, Space extraSpace, ViewPager2 galleryPager) {
        super(_bindingComponent, _root, 0);
        this.dotIndicator = dotIndicator;
        this.extraSpace = extraSpace;
        this.galleryPager = galleryPager;
    }

    @NonNull
    public final DotIndicatorView dotIndicator;
    @NonNull
    public final Space extraSpace;
    @NonNull
    public final ViewPager2 galleryPager;

    /**
     * Inflates lodging_gallery_layout with the default binding component. When attachToRoot is
     * false, the new view only takes its layout parameters from root, and root may be null.
     */
    @NonNull
    public static LodgingGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                 boolean attachToRoot) {
        // The binder mapper picks the implementation from the tag of lodging_gallery_layout.
        return ViewDataBinding.<LodgingGalleryLayoutBinding>inflateInternal(inflater, R.layout.lodging_gallery_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
