/*
 * Declares the view references and variables for the flight prediction screen: many final view
 * fields, two included bindings, a Compose host, and three variables (banners, cross-sell data and
 * the screen State). A subclass receives the variables through abstract setters. The getters read
 * the public fields straight back. Every view field is assigned once in the constructor and never
 * changes after.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.prediction.State;
import com.eldevan.air.views.databinding.CellPredictionTimelineBinding;
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementDetailsBinding;
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellData;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public abstract class ActivityFlightPredictionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bookingRecommendation;

    /**
     * A ComposeView hosts Compose UI inside this View-based layout.
     */
    @NonNull
    public final ComposeView crossSellBanner;

    @NonNull
    public final LinearLayout filterRecommendationContents;

    @NonNull
    public final MaterialButton filterRecommendationCta;

    @NonNull
    public final TextView filterRecommendationTitle;

    @NonNull
    public final TextView flashSaleDiscountBadge;

    /**
     * The only RecyclerView here, so its items need an adapter; this class sets none.
     */
    @NonNull
    public final RecyclerView lodgingRecommendations;

    @NonNull
    public final TextView lowestPriceValue;

    @NonNull
    public final ConstraintLayout noPredictionContents;

    @NonNull
    public final MaterialButton noPredictionSecondaryAction;

    @NonNull
    public final TextView noPredictionSubtitle;

    @NonNull
    public final TextView noPredictionTitle;

    @NonNull
    public final MaterialButton noPredictionViewFlights;

    /**
     * notWatchingButton, watchingButton and watchUpdatingButton are three separate MaterialButton
     * references; nothing in this class decides which of them is shown.
     */
    @NonNull
    public final MaterialButton notWatchingButton;

    @NonNull
    public final LinearLayout predictionActions;

    @NonNull
    public final TextView predictionActionsPrice;

    @NonNull
    public final ConstraintLayout predictionActionsPriceFreeze;

    @NonNull
    public final TextView predictionActionsPriceFreezeCarrotCash;

    @NonNull
    public final TextView predictionActionsPriceFreezeSubtitle;

    /**
     * Declared as AppCompatTextView, unlike the plain TextView fields, though it can still be used
     * anywhere a TextView is expected since it is a subclass.
     */
    @NonNull
    public final AppCompatTextView predictionActionsPriceFreezeTitle;

    @NonNull
    public final TextView predictionActionsPricingDisclaimer;

    @NonNull
    public final TextView predictionActionsStrikethroughPrice;

    @NonNull
    public final MaterialButton predictionActionsViewFlights;

    @NonNull
    public final MaterialButton predictionActionsViewPriceFreeze;

    /**
     * A binding of an included layout rather than a view; its own views and pending bindings
     * belong to that binding object.
     */
    @NonNull
    public final ViewAnnouncementDetailsBinding predictionAnnouncementDetails;

    @NonNull
    public final NestedScrollView predictionContents;

    @NonNull
    public final ConstraintLayout predictionFilterBar;

    @NonNull
    public final TextView predictionFilterBarButton;

    @NonNull
    public final TextView predictionFilterBarText;

    @NonNull
    public final ImageView predictionFooterIcon;

    @NonNull
    public final LinearLayout predictionPriceHeaderItems;

    /**
     * Also an included binding, like predictionAnnouncementDetails, so the caller must pass it in
     * already created.
     */
    @NonNull
    public final CellPredictionTimelineBinding predictionTimeline;

    @NonNull
    public final ConstraintLayout predictionWatchSnackbar;

    @NonNull
    public final ConstraintLayout predictionWatchTip;

    @NonNull
    public final ImageView predictionWatchTipClose;

    @NonNull
    public final TextView purchaseRecommendationBadge;

    @NonNull
    public final ImageView recommendationBunny;

    @NonNull
    public final TextView recommendationSubtitle;

    @NonNull
    public final TextView recommendationTitle;

    @NonNull
    public final TextView snackbarCta;

    @NonNull
    public final ImageView snackbarImage;

    @NonNull
    public final TextView snackbarText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialButton watchUpdatingButton;

    @NonNull
    public final MaterialButton watchingButton;

    /**
     * These three variables are mutable public fields; writing a field directly skips the subclass
     * setter, while the getters below return whatever the field holds.
     */
    public List<FlatAnnouncementBanner> mBanners;

    public CrossSellData mHomesCrossSellData;

    /**
     * This State is the prediction package's State, not the flight list or filter screen's State.
     */
    public State mState;

    /**
     * Arguments must follow the field order exactly; many share a type such as TextView,
     * MaterialButton, ConstraintLayout or ImageView, so a swapped argument still compiles and
     * binds the wrong view.
     */
    public ActivityFlightPredictionBinding(Object _bindingComponent, View _root,
            ConstraintLayout bookingRecommendation, ComposeView crossSellBanner,
            LinearLayout filterRecommendationContents, MaterialButton filterRecommendationCta,
            TextView filterRecommendationTitle, TextView flashSaleDiscountBadge, RecyclerView lodgingRecommendations,
            TextView lowestPriceValue, ConstraintLayout noPredictionContents,
            MaterialButton noPredictionSecondaryAction, TextView noPredictionSubtitle, TextView noPredictionTitle,
            MaterialButton noPredictionViewFlights, MaterialButton notWatchingButton, LinearLayout predictionActions,
            TextView predictionActionsPrice, ConstraintLayout predictionActionsPriceFreeze,
            TextView predictionActionsPriceFreezeCarrotCash, TextView predictionActionsPriceFreezeSubtitle,
            AppCompatTextView predictionActionsPriceFreezeTitle, TextView predictionActionsPricingDisclaimer,
            TextView predictionActionsStrikethroughPrice, MaterialButton predictionActionsViewFlights,
            MaterialButton predictionActionsViewPriceFreeze,
            ViewAnnouncementDetailsBinding predictionAnnouncementDetails, NestedScrollView predictionContents,
            ConstraintLayout predictionFilterBar, TextView predictionFilterBarButton,
            TextView predictionFilterBarText, ImageView predictionFooterIcon,
            LinearLayout predictionPriceHeaderItems, CellPredictionTimelineBinding predictionTimeline,
            ConstraintLayout predictionWatchSnackbar, ConstraintLayout predictionWatchTip,
            ImageView predictionWatchTipClose, TextView purchaseRecommendationBadge, ImageView recommendationBunny,
            TextView recommendationSubtitle, TextView recommendationTitle, TextView snackbarCta,
            ImageView snackbarImage, TextView snackbarText, MaterialToolbar toolbar,
            MaterialButton watchUpdatingButton, MaterialButton watchingButton) {
        // Reserves two observable slots in the base class for values that a subclass registers by
        // index.
        super(_bindingComponent, _root, 2);
        this.bookingRecommendation = bookingRecommendation;
        this.crossSellBanner = crossSellBanner;
        this.filterRecommendationContents = filterRecommendationContents;
        this.filterRecommendationCta = filterRecommendationCta;
        this.filterRecommendationTitle = filterRecommendationTitle;
        this.flashSaleDiscountBadge = flashSaleDiscountBadge;
        this.lodgingRecommendations = lodgingRecommendations;
        this.lowestPriceValue = lowestPriceValue;
        this.noPredictionContents = noPredictionContents;
        this.noPredictionSecondaryAction = noPredictionSecondaryAction;
        this.noPredictionSubtitle = noPredictionSubtitle;
        this.noPredictionTitle = noPredictionTitle;
        this.noPredictionViewFlights = noPredictionViewFlights;
        this.notWatchingButton = notWatchingButton;
        this.predictionActions = predictionActions;
        this.predictionActionsPrice = predictionActionsPrice;
        this.predictionActionsPriceFreeze = predictionActionsPriceFreeze;
        this.predictionActionsPriceFreezeCarrotCash = predictionActionsPriceFreezeCarrotCash;
        this.predictionActionsPriceFreezeSubtitle = predictionActionsPriceFreezeSubtitle;
        this.predictionActionsPriceFreezeTitle = predictionActionsPriceFreezeTitle;
        this.predictionActionsPricingDisclaimer = predictionActionsPricingDisclaimer;
        this.predictionActionsStrikethroughPrice = predictionActionsStrikethroughPrice;
        this.predictionActionsViewFlights = predictionActionsViewFlights;
        this.predictionActionsViewPriceFreeze = predictionActionsViewPriceFreeze;
        this.predictionAnnouncementDetails = predictionAnnouncementDetails;
        this.predictionContents = predictionContents;
        this.predictionFilterBar = predictionFilterBar;
        this.predictionFilterBarButton = predictionFilterBarButton;
        this.predictionFilterBarText = predictionFilterBarText;
        this.predictionFooterIcon = predictionFooterIcon;
        this.predictionPriceHeaderItems = predictionPriceHeaderItems;
        this.predictionTimeline = predictionTimeline;
        this.predictionWatchSnackbar = predictionWatchSnackbar;
        this.predictionWatchTip = predictionWatchTip;
        this.predictionWatchTipClose = predictionWatchTipClose;
        this.purchaseRecommendationBadge = purchaseRecommendationBadge;
        this.recommendationBunny = recommendationBunny;
        this.recommendationSubtitle = recommendationSubtitle;
        this.recommendationTitle = recommendationTitle;
        this.snackbarCta = snackbarCta;
        this.snackbarImage = snackbarImage;
        this.snackbarText = snackbarText;
        this.toolbar = toolbar;
        this.watchUpdatingButton = watchUpdatingButton;
        this.watchingButton = watchingButton;
    }

    public abstract void setBanners(List<FlatAnnouncementBanner> banners);

    /**
     * Returns the field as is, null until it is first assigned; no copy is made, so changes to the
     * returned list are visible through this binding too.
     */
    public List<FlatAnnouncementBanner> getBanners() {
        return mBanners;
    }

    public abstract void setHomesCrossSellData(CrossSellData homesCrossSellData);

    /**
     * Returns mHomesCrossSellData directly, null until something assigns it.
     */
    public CrossSellData getHomesCrossSellData() {
        return mHomesCrossSellData;
    }

    public abstract void setState(State state);

    /**
     * Returns the current mState, null before any assignment.
     */
    public State getState() {
        return mState;
    }
}
