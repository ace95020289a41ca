/*
 * Declares the base of a data-binding class for a hotel header. It holds the address text, image
 * and name views, plus the HotelHeaderWithAddress last passed to setState, which a subclass binds
 * into those views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithAddress;

public abstract class ActivityReviewPaymentHotelAddressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationAddress;
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final TextView locationName;
    /**
     * Written by setState in the subclass and read when bindings execute; it stays null until a
     * state is set.
     */
    public HotelHeaderWithAddress mState;

    public ActivityReviewPaymentHotelAddressHeaderBinding(View root, ImageView locationImage, TextView locationAddress, TextView locationName, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.locationAddress = locationAddress;
        this.locationImage = locationImage;
        this.locationName = locationName;
    }

    public abstract void setState(HotelHeaderWithAddress header);
}
