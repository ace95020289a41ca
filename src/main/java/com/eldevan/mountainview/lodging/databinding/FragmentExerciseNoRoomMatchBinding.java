/*
 * Declares the binding for the no-room-match screen of the price freeze exercise. It holds eight
 * non-null views, namely the header image, the call-to-action button and six text rows for
 * occupancy, bed type, check-in, location, price freeze terms and stay duration, along with the
 * State they are filled from. The constructor only stores the views it is given; the
 * implementation class chooses which bindings array slot feeds each parameter and sets mState
 * through setState.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.State;

public abstract class FragmentExerciseNoRoomMatchBinding extends ViewDataBinding {

    @NonNull
    public final TextView accomodatesSubtitle;

    @NonNull
    public final TextView bedTypeTitle;

    @NonNull
    public final TextView checkInSubtitle;

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView locationSubtitle;

    @NonNull
    public final TextView priceFreezeSubtitle;

    @NonNull
    public final TextView stayDurationSubtitle;

    public State mState;

    public FragmentExerciseNoRoomMatchBinding(Object _bindingComponent, View _root, TextView accomodatesSubtitle, TextView bedTypeTitle, TextView checkInSubtitle, MaterialButton cta, ImageView headerImage, TextView locationSubtitle, TextView priceFreezeSubtitle, TextView stayDurationSubtitle) {
        // Zero observed fields: the State is read again only on a rebind, so a changed value needs
        // a fresh setState call.
        super(_bindingComponent, _root, 0);
        this.accomodatesSubtitle = accomodatesSubtitle;
        this.bedTypeTitle = bedTypeTitle;
        this.checkInSubtitle = checkInSubtitle;
        this.cta = cta;
        this.headerImage = headerImage;
        this.locationSubtitle = locationSubtitle;
        this.priceFreezeSubtitle = priceFreezeSubtitle;
        this.stayDurationSubtitle = stayDurationSubtitle;
    }

    public abstract void setState(State State);

}
