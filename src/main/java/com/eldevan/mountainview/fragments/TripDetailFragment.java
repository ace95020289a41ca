/*
 * Shows the details of one booked itinerary: the itinerary card, trip summary, traveler and
 * payment rows, support actions and an optional banner. onCreateView only inflates the layout and
 * stores its views in fields. bind must be called afterwards with an Itinerary to fill those
 * views, attach click handlers and decide which help rows are visible. onAttach keeps the host
 * activity as a TripCancelDelegate when it implements that interface, and the cancel row uses it
 * to request a quote before opening the cancel flow. Analytics events go through the host
 * activity's track method.
 */
package com.eldevan.mountainview.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Joiner;
import com.google.common.collect.Multimaps;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.FlightDetailsActivity;
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.activities.TripDetailActivity;
import com.eldevan.mountainview.activities.selfserve.TripCancelActivity;
import com.eldevan.mountainview.activities.selfserve.TripCancelDelegate;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.booking.support.SelfCheckinActivity;
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity;
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity;
import com.eldevan.mountainview.booking.tripdetail.TravelersDetailActivity;
import com.eldevan.mountainview.booking.tripdetail.views.ItineraryCard;
import com.eldevan.mountainview.mixpanel.NamedScreen;
import com.eldevan.mountainview.mixpanel.NamedScreenKt;
import com.eldevan.mountainview.models.AppBannerExtensionKt;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.selfserve.CancelQuoteData;
import com.eldevan.mountainview.services.ChatService;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.banner.BannerView;
import com.eldevan.mountainview.views.banner.BannerViewModel;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.annotations.NotNull;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.AbstractDuration;

import rx.Observable;
import rx.functions.Action1;

public class TripDetailFragment extends HopperFragment implements NamedScreen {

    private ItineraryCard itineraryCard;
    private TripSummaryView tripSummaryView;
    private View feesAndPolicies;
    private View travelers;
    private View payment;
    private View checkinManageBooking;
    private View contactSupport;
    private TripCancelDelegate delegate;
    private TextView travelersTitle;
    private TextView travelersSubtext;
    private TextView paymentTitle;
    private TextView paymentSubtext;
    private View helpContainer;
    private View checkInSeparator;
    private TextView cancelMyTrip;
    private View cancelSeparator;
    private TextView pendingFAQ;
    private View pendingFAQSeparator;
    private RelativeLayout upgradeContainer;
    private FrameLayout bannerContainer;

    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
        // Every field below is read by bind, so bind has to run after this method has populated
        // them.
        View result = inflater.inflate(R.layout.fragment_trip_detail, container, false);

        this.itineraryCard = (ItineraryCard) result.findViewById(R.id.itinerary_view);
        this.tripSummaryView = (TripSummaryView) result.findViewById(R.id.trip_summary);
        this.feesAndPolicies = result.findViewById(R.id.fees_policies_container);
        this.travelers = result.findViewById(R.id.travelers_container);
        this.payment = result.findViewById(R.id.payment_container);
        this.checkinManageBooking = result.findViewById(R.id.check_in);
        this.contactSupport = result.findViewById(R.id.contact_support_container);
        this.travelersTitle = (TextView) result.findViewById(R.id.travelers_title);
        this.travelersSubtext = (TextView) result.findViewById(R.id.travelers_subtext);
        this.paymentTitle = (TextView) result.findViewById(R.id.payment_title);
        this.paymentSubtext = (TextView) result.findViewById(R.id.payment_subtext);
        this.helpContainer = result.findViewById(R.id.help_container);
        this.checkInSeparator = result.findViewById(R.id.check_in_separator);
        this.cancelMyTrip = (TextView) result.findViewById(R.id.cancel_my_trip);
        this.cancelSeparator = result.findViewById(R.id.cancel_separator);
        this.pendingFAQ = (TextView) result.findViewById(R.id.pending_faq);
        this.pendingFAQSeparator = result.findViewById(R.id.pending_faq_separator);
        this.upgradeContainer = (RelativeLayout) result.findViewById(R.id.upgrade_view);
        this.bannerContainer = (FrameLayout) result.findViewById(R.id.banner_container);

        return result;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // delegate is set only when the attached context is an activity implementing
        // TripCancelDelegate; the cancel click handler in bind calls it.
        if (context instanceof Activity && context instanceof TripCancelDelegate) {
            this.delegate = (TripCancelDelegate) context;
        }
    }

    /**
     * Each call adds a new subscription to every clickable row. When a banner is present, each
     * call also adds another view to bannerContainer.
     */
    public void bind(final Itinerary it) {

        itineraryCard.setVisibility(View.VISIBLE);
        itineraryCard.bind(it);
        // The trip summary gets a prepared intent for flight details using the push transition,
        // plus the fragment's compositeDisposable.
        withActivity(a -> tripSummaryView
                .bind(it, FlightDetailsActivity.intent(getContext(), it, HopperAppCompatActivity.TransitionStyle.Push), a, compositeDisposable));

        bindItineraryPricing(it.itineraryPricing());
        bindPayment(it.payment());

        // Tracks the tap with the booking date properties, then looks up the fixed PendingBooking
        // article. When that lookup returns an empty Option, no screen opens.
        Behaviors.onClick(pendingFAQ).subscribe(x ->
            withActivity(a -> {
                a.track(MixpanelEvent.VIEW_PENDING_FAQ.contextualize().putAll(it.bookingDateProperties()));
                FaqFragment.getArticleIntent(getContext(), FaqFragment.ArticleRef.PendingBooking)
                    .subscribe(i -> i.foreach(this::startActivity));
            }));

        Behaviors.onClick(feesAndPolicies)
                .subscribe(v -> startActivity(FeesAndPoliciesActivity.intent(getContext(), it)));

        Behaviors.onClick(travelers).subscribe(v -> startActivity(TravelersDetailActivity.intent(getContext(), it)));

        Behaviors.onClick(payment)
            .subscribe(v -> startActivity(PaymentDetailActivity.intent(getContext(), it)));

        Behaviors.onClick(cancelMyTrip).subscribe(x -> withActivity(a -> {
            a.track(MixpanelEvent.TAPPED_CANCEL_MY_TRIP
                .contextualize()
                .putAll(it.bookingDateProperties()));

                // The quote response is a pair: left is cast to the quote string and right to
                // Allowed, whose until() is passed to the cancel screen. The host activity is
                // finished after the cancel screen starts.
                delegate.quote(it.id()).subscribe(quoteResponse -> {

                    String quote = (String) quoteResponse.left;
                    CancelQuoteData.Allowed allowed = (CancelQuoteData.Allowed) quoteResponse.right;

                    startActivity(TripCancelActivity.intent(getContext(), it, quote, allowed.until()));
                    a.finish();
                }, error -> {
                    // The cancel flow does not start when the quote request fails.
                });
            })
        );

        // Check-in and manage booking opens with the activity as its context rather than
        // getContext().
        Behaviors.onClick(checkinManageBooking).subscribe(v -> withActivity(a -> {
            a.track(MixpanelEvent.TAPPED_CHECKIN_MANAGE_BOOKING.contextualize().putAll(it.bookingDateProperties()));
            startActivity(SelfCheckinActivity.intent(a, it));
        }));

        Behaviors.onClick(contactSupport)
            .subscribe(v -> {
            // Booking date and elapsed time are added as strings only when present. For example,
            // with no booking date the "booking_date" key is never put, and only the elapsed time,
            // if any, is added to bookingDateProperties.
            Option<String> bookingDateString = it.bookingDate().map(AbstractDateTime::toString);
            Option<String> elapsedDurationSinceBooking = it.getElapsedDurationSinceBooking().map(AbstractDuration::toString);
            HashMap properties = it.bookingDateProperties();
            bookingDateString.foreach((Action1<String>) bid -> properties.put("booking_date", bid));
            elapsedDurationSinceBooking.foreach((Action1<String>) elapsed -> properties.put("elapsed_time_since_booking_in_minutes", elapsed));

            ContextualMixpanelWrapper mixpanelWrapper = MixpanelEvent.CONTACT_CHAT.contextualize();
            mixpanelWrapper.putAll(properties);
            withActivity(a -> a.track(mixpanelWrapper));

            // Chat opens after the event is queued for tracking, whether or not an activity is
            // available for tracking.
            ChatService.INSTANCE.getChat().showDefaultChat();
        });

        // Example: a pending itinerary keeps the help container visible even with no support
        // actions, shows the pending FAQ row and its separator, and hides check-in and cancel. A
        // non-pending itinerary with zero support actions hides the whole container. The contact
        // row depends only on the Chat action.
        boolean pending = it.status() == Itinerary.Status.Pending;

        boolean noHelpActions = it.availableSupportActions().size() == 0 && !pending;

        boolean allowCheckInAndMangeBooking =
            !pending && it.hasSupportAction(Itinerary.SupportAction.CheckInAndManage);

        boolean allowCancel = !pending && it.isCancellable();

        helpContainer.setVisibility(!noHelpActions ? View.VISIBLE : View.GONE);
        contactSupport.setVisibility(it.hasSupportAction(Itinerary.SupportAction.Chat) ? View.VISIBLE : View.GONE);
        checkInSeparator.setVisibility(allowCheckInAndMangeBooking ? View.VISIBLE : View.GONE);
        checkinManageBooking.setVisibility(allowCheckInAndMangeBooking ? View.VISIBLE : View.GONE);
        cancelMyTrip.setVisibility(allowCancel ? View.VISIBLE : View.GONE);
        pendingFAQ.setVisibility(pending ? View.VISIBLE : View.GONE);
        pendingFAQSeparator.setVisibility(pending ? View.VISIBLE : View.GONE);
        cancelSeparator.setVisibility(allowCancel ? View.VISIBLE : View.GONE);

        // The banner exists only when the itinerary carries one. It becomes a view model tied to
        // this fragment, is built through Anko inside bannerContainer, and the container is then
        // made visible.
        it.banner().foreach((AppBanner banner) -> {

            final BannerViewModel viewModel = AppBannerExtensionKt.toBannerViewModel(banner, this);

            withActivity(a -> {
                BannerView bannerView = new BannerView(a, viewModel, compositeDisposable);
                AnkoContext<FrameLayout> ctx = AnkoContext.Companion.create(a, bannerContainer, false);

                bannerContainer.setVisibility(View.VISIBLE);
                bannerContainer.addView(bannerView.createView(ctx));
            });
        });
    }

    /**
     * Per-passenger pricing is grouped by passenger type, so two adults and one child give three
     * entries under two keys. displayTotals turns those groups into the text inserted into
     * travelers_title.
     */
    private String getPassengersNumberAndType(ItineraryPricing itineraryPricing) {

        final List<ItineraryPricing.PassengerPricing> pricingByPassenger = itineraryPricing.pricing().pricingByPassenger();
        return getString(R.string.travelers_title,
            PassengerType.displayTotals(getContext(), Multimaps.index(pricingByPassenger, ItineraryPricing.PassengerPricing::passengerType)));
    }

    /**
     * Given names are joined in pricing order with ", ". For example, given names X and Y give "X,
     * Y"; an empty list gives an empty string.
     */
    private String getPassengersName(ItineraryPricing itineraryPricing) {
        final List<ItineraryPricing.PassengerPricing> pricingByPassenger = itineraryPricing.pricing().pricingByPassenger();
        final Observable<String> nameList = Observable.from(pricingByPassenger).map(x -> x.person().getGivenName());
        final List<String> strings = Observables.toList(nameList);
        return Joiner.on(", ").join(strings);
    }

    private void bindItineraryPricing(ItineraryPricing pricing) {
        String travelersTitleText = getPassengersNumberAndType(pricing);
        travelersTitle.setText(travelersTitleText);

        final String passengersName = getPassengersName(pricing);
        travelersSubtext.setText(passengersName);

        // With grand total T and a user pricing total U the title reads "T (U)"; without user
        // pricing it is just T.
        final String pricingGrandTotal = pricing.pricing().totalPricing().grandTotal();
        Option<String> userPricing = pricing.userPricing().map(x -> x.totalPricing().grandTotal());
        if (userPricing.isEmpty) {
            paymentTitle.setText(pricingGrandTotal);
        } else {
            paymentTitle.setText(String.format("%s (%s)", pricingGrandTotal, userPricing.get()));
        }
    }

    /**
     * The subtext is the payment type's display name plus its number display, or an empty string
     * when there is no number. With no payment method, the generic on_your_card text is used.
     */
    private void bindPayment(Option<SlimPaymentMethod> payment) {
        if (payment.isNotEmpty()) {

            String type = getString(payment.get().getType().getDisplayNameId());

            if (payment.get().getNumberDisplay().isNotEmpty()) {
                Option<String> numberDisplay = payment.get().getNumberDisplay();
                paymentSubtext.setText(getString(R.string.on_payment_method, type, numberDisplay.get()));
            } else {
                paymentSubtext.setText(getString(R.string.on_payment_method, type, ""));
            }
        } else {
            paymentSubtext.setText(R.string.on_your_card);
        }
    }

    @NotNull
    @Override
    public String getScreenName() {
        // A parent that is itself a NamedScreen supplies the name; otherwise the fallback is
        // TripDetailActivity.ScreenName.
        return NamedScreenKt.getParentAsNamedScreen(this).map(NamedScreen::getScreenName).getOrElse(TripDetailActivity.ScreenName);
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        // Returns the host activity's title, or null while the fragment has no activity.
        return Option.of(getActivity()).map(Activity::getTitle).orNull;
    }
}
