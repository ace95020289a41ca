/*
 * Holds typed references to the help-center screen's views and nested bindings, together with the
 * LiveData of the loaded state that the layout is bound to. The views and nested bindings arrive
 * already located through the constructor and never change afterwards. Supplying the state is left
 * to a subclass through the abstract setState. The public section, header and search bindings let
 * the screen reach the views inside those included layouts.
 */
package com.eldevan.helpcenter.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.helpcenter.views.State;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

    @NonNull
    public final HelpCenterTripSectionBinding airBookSection;

    @NonNull
    public final HelpCenterTripSectionBinding conversationsSection;

    @NonNull
    public final HelpCenterTripSectionBinding freezesSection;

    @NonNull
    public final HelpCenterTripSectionBinding groundSection;

    @NonNull
    public final HelpCenterHeaderBinding helpHeader;

    @NonNull
    public final HelpCenterTripSectionBinding hotelSection;

    @NonNull
    public final LinearLayout listArticlesContainer;

    @NonNull
    public final SearchHelpViewBinding searchSection;

    /**
     * Public and not final, so it holds whatever reference was last written to it; it starts out
     * null.
     */
    public LiveData<State.Loaded> mState;

    public ActivityHelpCenterBinding(Object _bindingComponent, View _root,
            HelpCenterTripSectionBinding airBookSection, HelpCenterTripSectionBinding conversationsSection,
            HelpCenterTripSectionBinding freezesSection, HelpCenterTripSectionBinding groundSection,
            HelpCenterHeaderBinding helpHeader, HelpCenterTripSectionBinding hotelSection,
            LinearLayout listArticlesContainer, SearchHelpViewBinding searchSection) {
        // The third argument tells the base class to reserve eight slots for observed fields,
        // which a subclass fills by slot index when it registers LiveData.
        super(_bindingComponent, _root, 8);
        this.airBookSection = airBookSection;
        this.conversationsSection = conversationsSection;
        this.freezesSection = freezesSection;
        this.groundSection = groundSection;
        this.helpHeader = helpHeader;
        this.hotelSection = hotelSection;
        this.listArticlesContainer = listArticlesContainer;
        this.searchSection = searchSection;
    }

    public abstract void setState(LiveData<State.Loaded> state);
}
