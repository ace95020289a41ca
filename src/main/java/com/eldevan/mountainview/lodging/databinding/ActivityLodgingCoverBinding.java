/*
 * Base type for the lodging cover screen, holding typed references to its views: layout
 * containers, the scroll view and app bar, header and selector text views, action icons, two
 * UntouchableRecyclerView lists, and the app's own gallery, rooms and watch views. It also keeps
 * the current LodgingCoverView.State field, which a subclass stores and applies through the
 * abstract setState. Every view field is final and assigned only in the constructor, so the set of
 * views is fixed for the life of the binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView;
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery;
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.views.UntouchableRecyclerView;

public abstract class ActivityLodgingCoverBinding extends ViewDataBinding {
    /**
     * Two separate linear containers; callers must pick the right one when adding or reading child
     * views.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout contentLayoutAfterBanners;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final FrameLayout coverBanners;
    @NonNull
    public final TextView datesSelector;
    @NonNull
    public final AppCompatImageView editButton;
    @NonNull
    public final AppBarLayout lodgingCoverAppBar;
    /**
     * The CoordinatorLayout is kept as a typed field in its own right, not just reached through
     * the root view.
     */
    @NonNull
    public final CoordinatorLayout lodgingCoverLayout;
    /**
     * Typed as the app's own view classes, so callers can use their methods without a cast.
     */
    @NonNull
    public final LodgingGallery lodgingGallery;
    @NonNull
    public final TextView lodgingNameTextView;
    @NonNull
    public final FrameLayout lodgingNameTextViewArea;
    /**
     * Three separate text views, each set on its own; nothing in this class keeps them consistent
     * with each other.
     */
    @NonNull
    public final TextView priceFreezeHeaderReviews;
    @NonNull
    public final TextView priceFreezeHeaderSubtitle;
    @NonNull
    public final TextView priceFreezeHeaderTitle;
    /**
     * Both use UntouchableRecyclerView instead of a plain RecyclerView, so they are handled
     * through that type.
     */
    @NonNull
    public final UntouchableRecyclerView referralBannerEntryPoint;
    @NonNull
    public final ImageView runningBunnyAnimation;
    @NonNull
    public final UntouchableRecyclerView sectionsAfterBannersRemoteUIContent;
    @NonNull
    public final AppCompatImageView shareButton;
    /**
     * Typed as the AppCompat Toolbar, not the Material one used on the filters screen, so code
     * shared between the two screens must allow for both types.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewRoomsView viewRoomsView;
    @NonNull
    public final WatchButtonView watchButton;

    /**
     * No getter is given; the subclass writes this field in setState and callers keep their own
     * reference to the state.
     */
    public LodgingCoverView.State mState;

    public abstract void setState(LodgingCoverView.State state);

    public ActivityLodgingCoverBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, LinearLayout contentLayoutAfterBanners, NestedScrollView contentScroll, FrameLayout coverBanners, TextView datesSelector, AppCompatImageView editButton, AppBarLayout lodgingCoverAppBar, CoordinatorLayout lodgingCoverLayout, LodgingGallery lodgingGallery, TextView lodgingNameTextView, FrameLayout lodgingNameTextViewArea, TextView priceFreezeHeaderReviews, TextView priceFreezeHeaderSubtitle, TextView priceFreezeHeaderTitle, UntouchableRecyclerView referralBannerEntryPoint, ImageView runningBunnyAnimation, UntouchableRecyclerView sectionsAfterBannersRemoteUIContent, AppCompatImageView shareButton, Toolbar toolbar, ViewRoomsView viewRoomsView, WatchButtonView watchButton) {
        // Zero observable local fields, so changes inside the State show only after setState is
        // called again.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.contentLayoutAfterBanners = contentLayoutAfterBanners;
        this.contentScroll = contentScroll;
        this.coverBanners = coverBanners;
        this.datesSelector = datesSelector;
        this.editButton = editButton;
        this.lodgingCoverAppBar = lodgingCoverAppBar;
        this.lodgingCoverLayout = lodgingCoverLayout;
        this.lodgingGallery = lodgingGallery;
        this.lodgingNameTextView = lodgingNameTextView;
        this.lodgingNameTextViewArea = lodgingNameTextViewArea;
        this.priceFreezeHeaderReviews = priceFreezeHeaderReviews;
        this.priceFreezeHeaderSubtitle = priceFreezeHeaderSubtitle;
        this.priceFreezeHeaderTitle = priceFreezeHeaderTitle;
        this.referralBannerEntryPoint = referralBannerEntryPoint;
        this.runningBunnyAnimation = runningBunnyAnimation;
        this.sectionsAfterBannersRemoteUIContent = sectionsAfterBannersRemoteUIContent;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.viewRoomsView = viewRoomsView;
        this.watchButton = watchButton;
    }
}
