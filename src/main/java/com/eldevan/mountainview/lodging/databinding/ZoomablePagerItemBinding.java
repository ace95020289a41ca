/*
 * Holds the zoomable TouchImageView of a pager item, a UrlContainer item and a callback taking a
 * String and an Exception; a binding subclass sets and applies them, and nothing here reads them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.views.gallery.UrlContainer;
import com.ortiz.touchview.TouchImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ZoomablePagerItemBinding extends ViewDataBinding {

    public UrlContainer mItem;
    public Function2<String,Exception,Unit> mOnImageLoadFailed;

    @NonNull public final TouchImageView hotelImage;

    public ZoomablePagerItemBinding(Object bindingComponent, View root_, TouchImageView hotelImage
        ) {
        // Zero observable fields are registered.
        super(bindingComponent, root_, 0);
        this.hotelImage = hotelImage;

    }

}
