/*
 * Declares the amenities screen binding: it exposes the amenities RecyclerView and the close
 * button as non-null fields and holds the LodgingAmenitiesView.State set through the abstract
 * setState. Passing 0 to the superclass constructor registers no observable fields, so changes
 * inside the state object are not tracked and a new state has to be set to refresh the views.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.LodgingAmenitiesView;

public abstract class FragmentCoverAmenitiesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView amenitiesRecycler;

    @NonNull
    public final ImageButton closeButton;

    public LodgingAmenitiesView.State mState;

    public FragmentCoverAmenitiesBinding(Object _bindingComponent, View _root, RecyclerView amenitiesRecycler, ImageButton closeButton) {
        super(_bindingComponent, _root, 0);
        this.amenitiesRecycler = amenitiesRecycler;
        this.closeButton = closeButton;
    }

    public abstract void setState(LodgingAmenitiesView.State State);
}
