/*
 * Declares the views and included bindings of the flight list screen, plus three variables, each
 * set through an abstract setter for a subclass to bind: a plain banner list and two LiveData
 * values, screen content and loaded state.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eldevan.air.search.flights.list.State;
import com.eldevan.help.views.concierge.ConciergeCtaConstraintLayout;
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public abstract class ActivityFlightListBinding extends ViewDataBinding {

    @NonNull
    public final ConciergeCtaConstraintLayout conciergeCtaLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * flightListHeader, flightListHeaderVI, flightListInboundHeader, flightListMulticitySelection
     * and tooltip are bindings of included layouts rather than views; their views are reached
     * through their own fields.
     */
    @NonNull
    public final HeaderFlightListBinding flightListHeader;

    @NonNull
    public final ItemFlightListHeaderBinding flightListHeaderVI;

    @NonNull
    public final ViewOutboundCardBinding flightListInboundHeader;

    @NonNull
    public final ViewMulticitySelectionCardBinding flightListMulticitySelection;

    @NonNull
    public final ViewPager2 flightListViewPager;

    /**
     * A ComposeView hosts Compose UI inside this View-based layout.
     */
    @NonNull
    public final ComposeView nearbyDatesContainer;

    @NonNull
    public final TabLayout shelfTabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewTooltipBinding tooltip;

    /**
     * A plain List has no change notification of its own, unlike the two LiveData variables below.
     */
    public List<FlatAnnouncementBanner> mBanners;

    public LiveData<State.ScreenContent> mScreenContent;

    /**
     * Both State types come from the flight list package's State, which is distinct from the
     * filter screen's State.Loaded.
     */
    public LiveData<State.Loaded> mState;

    public ActivityFlightListBinding(Object _bindingComponent, View _root,
            ConciergeCtaConstraintLayout conciergeCtaLayout, CoordinatorLayout coordinatorLayout,
            HeaderFlightListBinding flightListHeader, ItemFlightListHeaderBinding flightListHeaderVI,
            ViewOutboundCardBinding flightListInboundHeader,
            ViewMulticitySelectionCardBinding flightListMulticitySelection, ViewPager2 flightListViewPager,
            ComposeView nearbyDatesContainer, TabLayout shelfTabLayout, Toolbar toolbar, ViewTooltipBinding tooltip) {
        // Reserves seven observable slots in the base class; a subclass registers the values it
        // observes by these slot indices.
        super(_bindingComponent, _root, 7);
        this.conciergeCtaLayout = conciergeCtaLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.flightListHeader = flightListHeader;
        this.flightListHeaderVI = flightListHeaderVI;
        this.flightListInboundHeader = flightListInboundHeader;
        this.flightListMulticitySelection = flightListMulticitySelection;
        this.flightListViewPager = flightListViewPager;
        this.nearbyDatesContainer = nearbyDatesContainer;
        this.shelfTabLayout = shelfTabLayout;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
    }

    public abstract void setBanners(List<FlatAnnouncementBanner> banners);

    public abstract void setScreenContent(LiveData<State.ScreenContent> screenContent);

    public abstract void setState(LiveData<State.Loaded> state);
}
