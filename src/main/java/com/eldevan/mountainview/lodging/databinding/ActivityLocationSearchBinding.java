/*
 * Base type for the location search screen: it keeps the root container, a ComposeView, a results
 * RecyclerView and three nested bindings for included layouts (the announcement banner, the guest
 * count field and the search field). A subclass stores and applies two variables, a
 * HotelsSearchView.State and a Boolean guest-count flag, through the abstract setters; the getters
 * return whatever was last stored.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;
import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView;

public abstract class ActivityLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * A binding object rather than a view; its own views are reached through it.
     */
    @NonNull
    public final ViewFlatAnnouncementBannerBinding enableLocationsBanner;
    @NonNull
    public final ComposeView entrypointContainer;
    @NonNull
    public final IncludeHotelGuestCountFieldBinding guestCount;
    @NonNull
    public final IncludeHotelSearchFieldWithStateBinding hotelSearchField;
    @NonNull
    public final RecyclerView options;

    public HotelsSearchView.State mState;
    /**
     * A boxed Boolean, so it can be null as well as true or false; callers of getShowGuestCount
     * must allow for that.
     */
    public Boolean mShowGuestCount;

    public abstract void setState(HotelsSearchView.State state);
    public abstract void setShowGuestCount(Boolean showGuestCount);

    public HotelsSearchView.State getState() {
        return mState;
    }

    public Boolean getShowGuestCount() {
        return mShowGuestCount;
    }

    public ActivityLocationSearchBinding(Object _bindingComponent, View _root, ConstraintLayout container, ViewFlatAnnouncementBannerBinding enableLocationsBanner, ComposeView entrypointContainer, IncludeHotelGuestCountFieldBinding guestCount, IncludeHotelSearchFieldWithStateBinding hotelSearchField, RecyclerView options) {
        // Passes 3 as the local field count, so three observable slots are reserved, unlike the 0
        // used by the other base types here.
        super(_bindingComponent, _root, 3);
        this.container = container;
        this.enableLocationsBanner = enableLocationsBanner;
        this.entrypointContainer = entrypointContainer;
        this.guestCount = guestCount;
        this.hotelSearchField = hotelSearchField;
        this.options = options;
    }
}
