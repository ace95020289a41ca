/*
 * Base binding for one pager page holding an ImageView. It also holds three variables: a
 * BitmapModifier, a UrlContainer item and a callback that takes a String and an Exception. The
 * implementation passes all three together to the image loader.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.views.gallery.UrlContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class HotelPagerItemBinding extends ViewDataBinding {

    public BitmapModifier mBitmapModifier;

    public UrlContainer mItem;

    public Function2<String, Exception, Unit> mOnImageLoadFailed;

    @NonNull
    public final ImageView hotelImage;

    /**
     * Zero observable fields, so updates arrive only through setVariable.
     */
    public HotelPagerItemBinding(Object _bindingComponent, View _root, ImageView hotelImage) {
        super(_bindingComponent, _root, 0);
        this.hotelImage = hotelImage;
    }

}
