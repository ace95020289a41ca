/*
 * Base binding for a grid cell with one ImageView; it holds the GalleryGridModel variable in
 * mItem, which the implementation reads when pushing the image into hotelImage.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.GalleryGridModel;

public abstract class GridItemHotelBinding extends ViewDataBinding {

    public GalleryGridModel mItem;

    @NonNull
    public final ImageView hotelImage;

    public GridItemHotelBinding(Object _bindingComponent, View _root, ImageView hotelImage) {
        // Passing 0 observable fields means no field listeners are registered; changes arrive only
        // through setVariable.
        super(_bindingComponent, _root, 0);
        this.hotelImage = hotelImage;
    }

}
