/*
 * Declares the views of one trip section on the help-center screen (a title, a "see all" text and
 * a container for item rows), plus the State.Loaded.HelpCenterSection value bound through
 * setSection.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.State;

public abstract class HelpCenterTripSectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout flightItemsContainer;

    @NonNull
    public final TextView flightsSeeAll;

    @NonNull
    public final TextView flightsTitle;

    public State.Loaded.HelpCenterSection mSection;

    public HelpCenterTripSectionBinding(View _root, LinearLayout flightItemsContainer, TextView flightsSeeAll,
            TextView flightsTitle, Object _bindingComponent) {
        // No observed fields: the section is a plain value, so updates need another setSection
        // call.
        super(_bindingComponent, _root, 0);
        this.flightItemsContainer = flightItemsContainer;
        this.flightsSeeAll = flightsSeeAll;
        this.flightsTitle = flightsTitle;
    }

    public abstract void setSection(State.Loaded.HelpCenterSection section);
}
