/*
 * Builds the booking review screen from the host activity's price quote and confirmation details:
 * a trip summary, per-ticket trip details, per-passenger pricing, an optional tip toggle, the
 * total box and an optional banner. It then drives a swipe control that finalizes the booking. The
 * host activity must implement ReviewDetailsDelegate, because onAttach casts it and onViewCreated
 * reads quote data, loading preview, status bar color and payment method from it. State the
 * callbacks share (tracking event, chosen tip, whether more info was tapped) lives in
 * AtomicReferences and is read when the swipe completes. Tip subscriptions go into
 * compositeDisposable and the air data subscription is held apart; onDestroy releases both.
 */
package com.eldevan.mountainview.booking.reviewdetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.air.api.solutions.MappingsKt;
import com.eldevan.air.search.common.MappingKt;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripSummaryView;
import com.eldevan.mountainview.activities.TipInformationActivity;
import com.eldevan.mountainview.activities.WebViewActivity;
import com.eldevan.mountainview.adapters.PriceDetail;
import com.eldevan.mountainview.booking.pricequote.api.AppTipConfig;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity;
import com.eldevan.mountainview.booking.tripdetail.views.PassengersDetailView;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.mixpanel.NamedScreen;
import com.eldevan.mountainview.mixpanel.NamedScreenKtKt;
import com.eldevan.mountainview.core.databinding.ViewLegacyBannerBinding;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.models.BannerExtensionKt;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult;
import com.eldevan.mountainview.models.v2.booking.PriceQuoteResult;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.utils.ObservableSwipeControl;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.viewmodels.FareClassItem;
import com.eldevan.mountainview.viewmodels.TipTotalViewModel;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.TipToggleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.databinding.DataBindingUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;
import org.parceler.Parcels;

public class ReviewDetailsFragment extends HopperFragment implements NamedScreen {

    /**
     * Shows the sole ticket of a normal trip, or the outbound ticket of a multi-ticket itinerary;
     * filled by setupTripDetails once air data arrives.
     */
    private TripDetailsView tripDetailsView;
    /**
     * Second ticket view, used only for multi-ticket itineraries and hidden otherwise.
     */
    private TripDetailsView tripDetailsViewReturn;

    /**
     * RxJava 1 subscription made in setupTripDetails; it stays null until then, so onDestroy
     * checks it before unsubscribing.
     */
    private rx.Subscription airDataSubscription;

    /**
     * Set in onAttach by casting the host activity, so an activity that does not implement the
     * interface fails there with a ClassCastException.
     */
    ReviewDetailsDelegate delegate;

    /**
     * Collects the tip toggle subscriptions and is also handed to the trip summary and banner tap
     * handling; it is disposed in onDestroy.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.booking_fragment_review_details, container, false);
        tripDetailsView = (TripDetailsView) view.findViewById(R.id.trip_details_view);
        tripDetailsViewReturn = (TripDetailsView) view.findViewById(R.id.trip_details_view_return);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Must run before onViewCreated, which dereferences delegate without a null check.
        delegate = ((ReviewDetailsDelegate) activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values are used without null checks, so the delegate must already hold a successful
        // quote and confirmation when the view is created.
        PriceQuoteResult.Success.PriceQuoteData priceQuoteData = delegate.getPriceQuoteData();
        ConfirmationDetailsResult.Success.ConfirmationDetails confirmationDetails = delegate.getConfirmationDetails();

        Itinerary itinerary = priceQuoteData.itinerary();

        TripSummaryView tripSummaryView = (TripSummaryView) view.findViewById(R.id.tripSummaryView);
        withActivity(activity -> tripSummaryView.bind(itinerary, FlightDetailsActivity.intent(getContext(), itinerary, com.eldevan.mountainview.core.TransitionStyle.Modal),
                activity, false, compositeDisposable));

        setupTripDetails(itinerary);

        PassengersDetailView passengersDetailView = (PassengersDetailView) view.findViewById(R.id.passengers_detail_view);
        passengersDetailView.bind(priceQuoteData.itinerary().getItineraryPricing().getPricing().getPricingByPassenger(), true);

        // Lambdas can only capture effectively final locals, so these references act as mutable
        // holders. Tracking is filled only when a tip is offered, tappedMoreInfo only ever flips
        // to true, and selectedTip follows the toggle.
        AtomicReference<Option<ContextualMixpanelWrapper>> trackingOption = new AtomicReference<>(Option.none());
        AtomicReference<Boolean> tappedMoreInfo = new AtomicReference<>(false);
        AtomicReference<Option<AppTipConfig.AppTipChoice>> selectedTip = new AtomicReference<>(Option.none());

        TipToggleView tipToggleView = (TipToggleView) view.findViewById(R.id.tip_detail_view);
        {
            // A tip is offered only when the config is an AppToggleTip and the commission's
            // asHideAll option is non-empty; any other config leaves the option empty.
            Option<AppTipConfig.AppToggleTip> possibleTip = confirmationDetails.pricing().tipConfig()
                    .flatMap(config -> Unions.as(AppTipConfig.AppToggleTip.class, config)).filter(t -> confirmationDetails.pricing().pricing().totalPricing().commission().asHideAll().nonEmpty);
            Option<AppTipConfig.AppToggleTip> tip = possibleTip;

            tip.foreach(t_tip -> {
                trackingOption.set(generateTipTracking(priceQuoteData.itinerary(), t_tip));

                TipTotalViewModel tipToggleViewModel = new TipTotalViewModel(t_tip);

                tipToggleView.bind(tipToggleViewModel);

                // Show more info link selection
                compositeDisposable.add(
                    tipToggleViewModel
                        .getShowMoreInfoObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shown -> {
                            // Only a true emission opens the info screen; the flag stays true
                            // afterwards so the tracking reports any tap during the session.
                            if (shown) {
                                if (!tappedMoreInfo.get()) {
                                    tappedMoreInfo.set(true);
                                }

                                startActivity(TipInformationActivity.Companion.intent(getContext(), t_tip.getMoreInfoMessage()));
                            }
                        })
                );

                // Tip toggle selection
                compositeDisposable.add(
                    tipToggleViewModel
                        .getTipSelectedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tipSelected -> {
                            // Turning the tip on recomputes pricing with the on choice; turning it
                            // off falls back to the confirmation's original pricing, and the total
                            // box is redrawn either way.
                            ItineraryPricing pricingWithTip = tipSelected ? confirmationDetails.pricing().updateTipTotal(t_tip.getOnChoice()) : confirmationDetails.pricing();

                            if (tipSelected) {
                                selectedTip.set(Option.some(t_tip.getOnChoice()));
                            } else {
                                selectedTip.set(Option.none());
                            }

                            totalBox(priceQuoteData.itinerary(), pricingWithTip, view);
                        })
                );
            });

            // Without a tip the toggle is hidden and the total is drawn once with unmodified
            // pricing; with a tip the total box is drawn only by the toggle subscription above.
            if (tip.isEmpty) {
                tipToggleView.setVisibility(View.GONE);

                totalBox(priceQuoteData.itinerary(), confirmationDetails.pricing(), view);
            }
        }

        // Emits a drag portion while the user swipes and a completion flag when the swipe ends.
        ObservableSwipeControl control = new ObservableSwipeControl(view.findViewById(R.id.swipeButtonLayout), view.findViewById(R.id.swipeButtonContents));

        // Captured before any swipe so an abandoned swipe can restore it.
        Integer originalStatusBarColor = getActivity().getWindow().getStatusBarColor();
        Integer loadingStatusBarColor = delegate.getLoadingStatusBarColor();

        // The portion serves as both the preview's alpha and the color blend fraction; for
        // example, 0.5 shows the preview half opaque and the status bar halfway between the
        // original and loading colors.
        control.portionObservable.subscribe(portion -> {
            delegate.getLoadingPreview().setAlpha(portion);
            delegate.getLoadingPreview().setVisibility(View.VISIBLE);

            {
                // The translucent flag must be cleared for setStatusBarColor below to take visible
                // effect.
                Window window = getActivity().getWindow();

                // Take the activity's window out of translucent mode.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            Integer fixedColor = (Integer) new ArgbEvaluator().evaluate(portion, originalStatusBarColor, loadingStatusBarColor);

            Integer lerpStatusBarColor = fixedColor;

            getActivity().getWindow().setStatusBarColor(lerpStatusBarColor);
        });

        control.observable.subscribe(completed -> {
            // A completed swipe commits the booking; an incomplete one fades the preview and
            // restores the window.
            if (completed) {
                Window window = getActivity().getWindow();

                // Make the activity's window translucent so the preview can poke through.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // tip_given is the chosen tip's text, or "0" when the toggle is off or no tip was
                // offered; nothing is recorded when tracking is empty.
                trackingOption.get().foreach(tracking -> tracking
                        .put("tip_given", selectedTip.get().map(choice -> choice.getText().getTip()).getOrElse("0"))
                        .put("tapped_more_info", tappedMoreInfo.get()));

                // Only the tip descriptor goes to the delegate. A false result resets the slider
                // so the user can swipe again.
                delegate.finalizeBooking(selectedTip.get().map(AppTipConfig.AppTipChoice::getTipDescriptor),
                        trackingOption.get()).subscribe(success -> {
                    if (!success) {
                        // Reset the slider
                        control.resetSlider();
                    }
                });

                // Posting defers hiding the preview to a later pass of the UI thread's queue
                // rather than doing it inside this callback.
                delegate.getLoadingPreview().post(() -> delegate.getLoadingPreview().setVisibility(View.INVISIBLE));
            } else {
                // The preview is made invisible only after the fade to zero alpha ends, so it does
                // not vanish abruptly.
                delegate.getLoadingPreview().animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        delegate.getLoadingPreview().setVisibility(View.INVISIBLE);
                    }
                });

                Window window = getActivity().getWindow();

                // Put the activity's window back into translucent mode.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // Return the default status bar color.
                window.setStatusBarColor(originalStatusBarColor);
            }
        });

        FrameLayout bannerView = (FrameLayout) view.findViewById(R.id.banner_container);

        // The banner appears only when the itinerary has one and the mapping yields a non-null
        // value; it is inflated straight into the container and revealed.
        Option.of(priceQuoteData.itinerary().getBanner()).flatMap(banner -> Option.of(MappingsKt.toBanner(banner))).foreach(banner -> {
            withActivity(activity -> {

                ViewLegacyBannerBinding bannerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_legacy_banner, bannerView, true);

                bannerView.setVisibility(View.VISIBLE);
                // Tapping the banner hands it to onBannerViewTapped with this screen's name and
                // the shared disposable.
                bannerBinding.setBanner(MappingKt.toBannerView(banner, () -> {
                    BannerExtensionKt.onBannerViewTapped(banner, activity, getScreenName(), compositeDisposable);
                    return Unit.INSTANCE;
                }));
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing here ends the tip toggle subscriptions before the fragment goes away.
        compositeDisposable.dispose();
        if (airDataSubscription != null) {
            airDataSubscription.unsubscribe();
        }
    }

    /**
     * Returns none unless the config is an AppToggleTip. returnDate is "" for one-way trips and
     * trip_type is "Round Trip" only when an inbound slice exists; tip_default is the on choice's
     * text when the tip starts on, else "0".
     */
    private Option<ContextualMixpanelWrapper> generateTipTracking(Itinerary itinerary, AppTipConfig tipConfig) {
        return Unions.as(AppTipConfig.AppToggleTip.class, tipConfig)
                .map(tip -> MixpanelEvent.COMPLETED_VARIABLE_FEE_SESSION
                        .contextualize()
                        .put("origin", ItineraryLegacyKt.outboundSlice(itinerary).getOriginIata())
                        .put("destination", ItineraryLegacyKt.outboundSlice(itinerary).getDestinationIata())
                        .put("departDate", ItineraryLegacyKt.departureDate(itinerary))
                        .put("returnDate", Option.of(ItineraryLegacyKt.returnDate(itinerary)).map(LocalDate::toString).getOrElse(""))
                        .put("trip_type", Option.of(ItineraryLegacyKt.inboundSlice(itinerary)).map(inboundSlice -> "Round Trip").getOrElse("One Way"))
                        .put("tip_options", getTrackingFixedTipChoices(tip))
                        .put("tip_default", tip.isOnByDefault() ? tip.getOnChoice().getText().getTip() : "0"));
    }

    /**
     * Always two entries: "0" for no tip followed by the on choice's tip text, matching the
     * toggle's off and on states.
     */
    private ArrayList<String> getTrackingFixedTipChoices(AppTipConfig.AppToggleTip tip) {
        ArrayList<String> tipChoices = new ArrayList<>();
        tipChoices.add("0");
        tipChoices.add(tip.getOnChoice().getText().getTip());

        return tipChoices;
    }

    /**
     * Redrawn on every tip toggle with the pricing for the current choice, so each call re-reads
     * the totals and payment method.
     */
    private void totalBox(Itinerary itinerary, ItineraryPricing pricing, View view) {
        // Tapping the total opens the payment breakdown with the parceled itinerary and the
        // pricing passed to this call.
        Behaviors.onClick(view.findViewById(R.id.review_total_container)).subscribe(o -> {
                startActivity(new Intent(getContext(), PaymentDetailActivity.class)
                        .putExtra("Itinerary", Parcels.wrap(itinerary))
                        .putExtra("PriceDetail", priceDetail(getContext(), pricing)));
        });

        Option<ItineraryPricing.PricingSummary> tipAppliedPricing = pricing.userPricing();

        Option<ItineraryPricing.PricingInformation> tipAppliedTotalPricing = tipAppliedPricing.map(ItineraryPricing.PricingSummary::totalPricing);

        // The "tip included" note shows only when the commission is a tip.
        Integer visibility = pricing.pricing().totalPricing().commission().asTip().map(tip -> View.VISIBLE).getOrElse(View.GONE);

        TextView paymentAmountText = ((TextView) view.findViewById(R.id.paymentAmount));
        TextView tipIncluded = ((TextView) view.findViewById(R.id.tipIncluded));

        // Posted because the amount text's width is known only after layout; the note is capped to
        // that width.
        paymentAmountText.post(() -> tipIncluded.setMaxWidth(paymentAmountText.getWidth()));

        tipIncluded.setVisibility(visibility);

        String userTotal = pricing.pricing().totalPricing().grandTotal();

        // When user pricing exists, both totals are shown, for example userTotal "$310" and a
        // tip-applied total "$300" give "$310 ($300)"; otherwise just userTotal.
        paymentAmountText.setText(tipAppliedTotalPricing
                .map(ItineraryPricing.PricingInformation::grandTotal)
                .map(tipAppliedTotal -> String.format("%s (%s)", userTotal, tipAppliedTotal))
                .getOrElse(userTotal));

        // Reads the payment method from the delegate and formats its display name with the partial
        // card number.
        String paymentType = getString(delegate.getPaymentMethod().getType().getDisplayNameId());
        ((TextView) view.findViewById(R.id.paymentMethod)).setText(getString(R.string.on_payment_method, paymentType, delegate.getPaymentMethod().getPartialNumber()));
    }

    /**
     * The breakdown of the pricing shown in the total box: base fare and taxes per passenger, the
     * tip when the commission is one, and the grand total.
     */
    private static PriceDetail priceDetail(Context context, ItineraryPricing pricing) {
        // One titled section per passenger with base fare and taxes lines, in the pricing's
        // passenger order.
        List<PriceDetail.Section> sections = new ArrayList<>();
        for (ItineraryPricing.PassengerPricing passenger : pricing.pricing().pricingByPassenger()) {
            sections.add(new PriceDetail.Section(passenger.person().getName(), Arrays.asList(
                    new PriceDetail.Item(context.getString(R.string.base_fare), passenger.pricing().base()),
                    new PriceDetail.Item(context.getString(R.string.taxes_and_fees), passenger.pricing().taxes()))));
        }
        // The tip section has no title and appears only when the commission is a tip.
        pricing.pricing().totalPricing().commission().asTip().foreach(tip -> sections.add(new PriceDetail.Section(null,
                Collections.singletonList(new PriceDetail.Item(context.getString(R.string.hopper_tip), tip.text(), PriceDetail.Style.BoldDescription)))));
        // The grand total is always the last section, styled bold.
        sections.add(new PriceDetail.Section(null, Collections.singletonList(
                new PriceDetail.Item(context.getString(R.string.breakdown_total), pricing.pricing().totalPricing().grandTotal(), PriceDetail.Style.Bold))));
        // The breakdown uses the total pricing's currency.
        return new PriceDetail(sections, pricing.pricing().totalPricing().currency(), null);
    }

    /**
     * Waits for air data from app state, then binds one ticket for a normal trip or outbound and
     * return tickets for a multi-ticket itinerary, on the main thread.
     */
    private void setupTripDetails(Itinerary itinerary) {
        airDataSubscription = AppState.instance().flatMap(state -> RxJava2InteropKt.toV1Observable(state.taggedSavedItems.getAirDataObservable()))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(airData -> {
                    // Links tapped inside the trip details open in a web view through the
                    // activity.
                    Function1<String, Unit> openURLAction = url -> {
                        withActivity(activity -> WebViewActivity.launch(activity, url));
                        return Unit.INSTANCE;
                    };

                    if (itinerary.isMultiTicket()) {
                        FareClassItem.FareClassTripDetailsItem fareClassNormalItem = FareClassItem.FareClassTripDetailsItem.Companion.from(itinerary, airData, new ArrayList<>(), FareClassItem.TripDetailsType.MultiTicketOutbound.INSTANCE, openURLAction);
                        Option.of(fareClassNormalItem).foreach(item -> tripDetailsView.bind(item));

                        FareClassItem.FareClassTripDetailsItem fareClassNormalReturnItem = FareClassItem.FareClassTripDetailsItem.Companion.from(itinerary, airData, new ArrayList<>(), FareClassItem.TripDetailsType.MultiTicketReturn.INSTANCE, openURLAction);
                        Option<FareClassItem.FareClassTripDetailsItem> fareClassMultiTicketReturnItem = Option.of(fareClassNormalReturnItem);
                        fareClassMultiTicketReturnItem.foreach(item -> {
                            tripDetailsViewReturn.bind(item);
                        });
                        // The return view shows only when a return item could be built, so a
                        // multi-ticket itinerary without one keeps a single view.
                        tripDetailsViewReturn.setVisibility(fareClassMultiTicketReturnItem.isEmpty ? View.GONE : View.VISIBLE);
                    } else {
                        FareClassItem.FareClassTripDetailsItem fareClassNormalItem = FareClassItem.FareClassTripDetailsItem.Companion.from(itinerary, airData, new ArrayList<>(), FareClassItem.TripDetailsType.NormalTrip.INSTANCE, openURLAction);
                        Option.of(fareClassNormalItem).foreach(item -> tripDetailsView.bind(item));

                        // Hide second content
                        tripDetailsViewReturn.setVisibility(View.GONE);
                    }
                });
    }

    @NotNull
    @Override
    public String getScreenName() {
        // Uses the parent's screen name when the parent is a named screen, else "Review Details".
        return NamedScreenKtKt.getParentAsNamedScreen(this).map(NamedScreen::getScreenName).getOrElse("Review Details");
    }

    @Nullable
    @Override
    public CharSequence getTitle() {
        // Null when the fragment is not attached to an activity.
        return Option.of(getActivity())
                .map(Activity::getTitle)
                .orNull;
    }

}
