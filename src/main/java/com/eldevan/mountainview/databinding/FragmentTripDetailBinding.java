/*
 * Holds typed references to the views of a trip detail screen, along with four layout variables,
 * so callers can reach views and push data without looking views up by id. The constructor takes
 * every view and nested binding from its caller and stores each in a final field. Callers then
 * supply the banner, announcement rows, state and carousel adapter through the four abstract
 * setters, whose handling a concrete subclass provides. Views are reachable as soon as
 * construction returns, but the variable fields stay null until something assigns them.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.eldevan.ground.rental.databinding.RentalDealsViewBinding;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.booking.tripdetail.views.ItineraryCard;
import com.eldevan.mountainview.booking.tripsummary.CarouselAdapter;
import com.eldevan.mountainview.booking.tripsummary.State;
import com.eldevan.mountainview.core.databinding.ViewLineItemBinding;
import com.eldevan.mountainview.hoppertrees.databinding.ItemRowHopperTreesBinding;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.mountainview.views.banner.LegacyBanner;
import com.eldevan.mountainview.views.cell.AnnouncementRow;

import java.util.List;

/**
 * Abstract, so an instance always comes from a subclass that implements the four setters and
 * decides how the variables reach the views.
 */
public abstract class FragmentTripDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkIn;

    @NonNull
    public final UntouchableRecyclerView entryPoints;

    @NonNull
    public final RelativeLayout feesPoliciesContainer;

    @NonNull
    public final ComposeView homesXSellContainer;

    /**
     * This field and rentalDeals and seatsLineItem hold binding objects, not views, so their child
     * views are reached through them, for example hopperTreesItem followed by that binding's own
     * fields.
     */
    @NonNull
    public final ItemRowHopperTreesBinding hopperTreesItem;

    @NonNull
    public final LinearLayout hotelXSell;

    @NonNull
    public final ItineraryCard itineraryView;

    @NonNull
    public final TextView otherRequests;

    @NonNull
    public final RelativeLayout paymentContainer;

    @NonNull
    public final TextView paymentSubtext;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView pendingFaq;

    @NonNull
    public final MaterialButton predictionActionsViewFlights;

    @NonNull
    public final TextView rebookConnection;

    @NonNull
    public final ConstraintLayout rentCarContainer;

    @NonNull
    public final TextView rentCarMessage;

    @NonNull
    public final TextView rentCarTitle;

    @NonNull
    public final RentalDealsViewBinding rentalDeals;

    @NonNull
    public final TextView resendConfirmEmail;

    @NonNull
    public final ViewLineItemBinding seatsLineItem;

    @NonNull
    public final RecyclerView summaryCarousel;

    @NonNull
    public final TextView travelCreditSubtitleView;

    @NonNull
    public final ConstraintLayout travelCreditView;

    @NonNull
    public final RelativeLayout travelersContainer;

    @NonNull
    public final TextView travelersSubtext;

    @NonNull
    public final TextView travelersTitle;

    @NonNull
    public final TripSummaryView tripSummary;

    /**
     * These four variable fields are public, mutable and not synchronized. Each is null until
     * assigned, so code reading them before the matching setter runs must handle null.
     */
    public LegacyBanner mTopBanner;

    public List<AnnouncementRow> mAnnouncementRows;

    public State mState;

    public CarouselAdapter mAdapter;

    /**
     * Parameters are positional and many share a type, such as the thirteen TextViews. Swapping
     * two of them still compiles but silently wires the wrong view to a field, so the argument
     * order must match the assignments below.
     */
    public FragmentTripDetailBinding(Object _bindingComponent, View _root,
      TextView checkIn, UntouchableRecyclerView entryPoints, RelativeLayout feesPoliciesContainer,
      ComposeView homesXSellContainer, ItemRowHopperTreesBinding hopperTreesItem,
      LinearLayout hotelXSell, ItineraryCard itineraryView, TextView otherRequests,
      RelativeLayout paymentContainer, TextView paymentSubtext, TextView paymentTitle,
      TextView pendingFaq, MaterialButton predictionActionsViewFlights, TextView rebookConnection,
      ConstraintLayout rentCarContainer, TextView rentCarMessage, TextView rentCarTitle,
      RentalDealsViewBinding rentalDeals, TextView resendConfirmEmail,
      ViewLineItemBinding seatsLineItem, RecyclerView summaryCarousel,
      TextView travelCreditSubtitleView, ConstraintLayout travelCreditView,
      RelativeLayout travelersContainer, TextView travelersSubtext, TextView travelersTitle,
      TripSummaryView tripSummary) {
        // The third argument to ViewDataBinding is its local field count: the number of observable
        // slots the base class tracks for change listeners. Here that is 3.
        super(_bindingComponent, _root, 3);
        this.checkIn = checkIn;
        this.entryPoints = entryPoints;
        this.feesPoliciesContainer = feesPoliciesContainer;
        this.homesXSellContainer = homesXSellContainer;
        this.hopperTreesItem = hopperTreesItem;
        this.hotelXSell = hotelXSell;
        this.itineraryView = itineraryView;
        this.otherRequests = otherRequests;
        this.paymentContainer = paymentContainer;
        this.paymentSubtext = paymentSubtext;
        this.paymentTitle = paymentTitle;
        this.pendingFaq = pendingFaq;
        this.predictionActionsViewFlights = predictionActionsViewFlights;
        this.rebookConnection = rebookConnection;
        this.rentCarContainer = rentCarContainer;
        this.rentCarMessage = rentCarMessage;
        this.rentCarTitle = rentCarTitle;
        this.rentalDeals = rentalDeals;
        this.resendConfirmEmail = resendConfirmEmail;
        this.seatsLineItem = seatsLineItem;
        this.summaryCarousel = summaryCarousel;
        this.travelCreditSubtitleView = travelCreditSubtitleView;
        this.travelCreditView = travelCreditView;
        this.travelersContainer = travelersContainer;
        this.travelersSubtext = travelersSubtext;
        this.travelersTitle = travelersTitle;
        this.tripSummary = tripSummary;
    }

    /**
     * The four setters are declared here and implemented elsewhere. This class does not show
     * whether calling one assigns the matching m-field or triggers a rebind.
     */
    public abstract void setTopBanner(LegacyBanner topBanner);

    public abstract void setAnnouncementRows(List<AnnouncementRow> announcementRows);

    public abstract void setState(State state);

    public abstract void setAdapter(CarouselAdapter adapter);
}
