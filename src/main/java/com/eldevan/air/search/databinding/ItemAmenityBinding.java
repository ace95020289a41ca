/*
 * Declares the view fields and the bindable image and text values for the item_amenity layout.
 * setImage and setText are left to a subclass, which records the value and schedules a rebind.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;

public abstract class ItemAmenityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amenityIcon;

  @NonNull
  public final TextView amenityText;

  public DrawableState mImage;

  public TextState mText;

  public ItemAmenityBinding(View _root, ImageView amenityIcon, TextView amenityText,
      Object _bindingComponent) {
    // The 0 tells the base class there are no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.amenityIcon = amenityIcon;
    this.amenityText = amenityText;
  }

  public abstract void setImage(DrawableState image);

  public abstract void setText(TextState text);

  @NonNull
  public static ItemAmenityBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates item_amenity and returns its binding, cast to this type through its
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, com.eldevan.air.search.R.layout.item_amenity, root,
        attachToRoot, component);
  }
}
