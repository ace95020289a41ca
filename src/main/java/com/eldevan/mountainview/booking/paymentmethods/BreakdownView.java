/*
 * Fills a payment breakdown view from an Item: it picks the user pricing when present, otherwise
 * the regular pricing, then inflates one row per passenger and per ancillary, binds seats and
 * discounts, and sets the commission, total and a currency disclaimer. A show/hide toggle is
 * driven by a BehaviorSubject. Its next value comes from whether saved itineraries are empty, and
 * each click flips it. One subscriber updates the toggle text. Another shows or hides the
 * breakdown section, and each click is also tracked as a Mixpanel event. When the Item asks for no
 * breakdown, the whole view is hidden instead.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.air.api.pricequote.Discount;
import com.eldevan.air.views.models.cells.MappingsKtKt;
import com.eldevan.mountainview.adapters.PreparableView;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.booking.passengers.api.PersonHelpers;
import com.eldevan.mountainview.databinding.PaymentBreakdownBinding;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.tracking.event.ContextualEventShell;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.BehaviorSubject;

/**
 * dataBinding, total, totalLabel and fareBreakdownToggle are dereferenced in prepareWith whenever
 * the breakdown is shown, so they must be assigned before it is called.
 */
public final class BreakdownView extends FrameLayout implements PreparableView<BreakdownView.Item> {
    public TextView total;
    public PaymentBreakdownBinding dataBinding;
    public TextView totalLabel;
    public TextView fareBreakdownToggle;

    public BreakdownView(Context context) {
        super(context);
    }

    public static final class Item {
        public final ItineraryPricing itineraryPricing;
        public final boolean shouldDisplayPriceBreakdown;
        public final boolean showTotal;

        public Item(ItineraryPricing itineraryPricing, boolean shouldDisplayPriceBreakdown) {
            this.itineraryPricing = itineraryPricing;
            this.shouldDisplayPriceBreakdown = shouldDisplayPriceBreakdown;
            // The only constructor sets showTotal to true, so a displayed breakdown always shows
            // the total and its label.
            this.showTotal = true;
        }
    }

    @Override
    public final void prepareWith(Item item) {
        ItineraryPricing.PricingSummary pricing = item.itineraryPricing.getPricing();
        ItineraryPricing itineraryPricing = item.itineraryPricing;
        // User pricing wins for every figure below except the disclaimer, which still reads
        // getPricing() for its currency and grand total.
        if (itineraryPricing.getUserPricing() != null) {
            pricing = itineraryPricing.getUserPricing();
        }

        if (item.shouldDisplayPriceBreakdown) {
            LinearLayout passengerListLayout = findViewById(R.id.passengerListLayout);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Passenger rows are appended to whatever passengerListLayout already holds; nothing
            // here clears it, and the same holds for ancillariesList below.
            for (ItineraryPricing.PassengerPricing passengerPricing : pricing.getPricingByPassenger()) {
                // Inflating with attachToRoot false applies the parent's layout params without
                // attaching the view; addView attaches it afterwards.
                View passengerView = layoutInflater.inflate(R.layout.booking_view_breakdown_passenger, passengerListLayout, false);
                ((TextView) passengerView.findViewById(R.id.passengerLabel)).setText(PersonHelpers.getDisplayString(getContext(), passengerPricing.getPerson()));
                ((TextView) passengerView.findViewById(R.id.passengerAmount)).setText(passengerPricing.getPricing().getBase());
                ((TextView) passengerView.findViewById(R.id.taxesAndFees)).setText(passengerPricing.getPricing().getTaxes());
                passengerListLayout.addView(passengerView);
            }

            Option seats = Option.of(pricing.getTotalPricing().getSeats());
            // The binding receives the seats value, or null when Option holds none.
            dataBinding.setSeats((ItineraryPricing.AppSeats) seats.orNull);

            LinearLayout ancillariesList = findViewById(R.id.ancillariesList);
            for (ItineraryPricing.AppAncillary ancillary : pricing.getTotalPricing().getAncillaries().getValues()) {
                View ancillaryView = layoutInflater.inflate(R.layout.booking_view_breakdown_ancillary, ancillariesList, false);
                ((TextView) ancillaryView.findViewById(R.id.ancillaryTitle)).setText(ancillary.getTitle());
                ((TextView) ancillaryView.findViewById(R.id.ancillarySubtitle)).setText(ancillary.getSubtitle());
                ((TextView) ancillaryView.findViewById(R.id.ancillaryPrice)).setText(ancillary.getValue());
                ancillariesList.addView(ancillaryView);
            }

            // The commission text is set only when asFee yields a fee; otherwise the TextView
            // keeps its layout text.
            pricing.getTotalPricing().getCommission().asFee().foreach(fee -> ((TextView) findViewById(R.id.hopperCommission)).setText(fee.getText()));

            TextView toggleView = findViewById(R.id.fareBreakdownToggle);

            // Initial expanded state follows whether the saved itineraries are empty
            BehaviorSubject<Boolean> toggleSubject = BehaviorSubject.create(false);
            // firstElement takes only the first saved-itineraries value, and an error becomes
            // false, so a failing source leaves the breakdown collapsed.
            SavedItem.Itineraries.getValue().latest.observeOn(AndroidSchedulers.mainThread())
                    .map(itineraries -> ((Itineraries) itineraries).isEmpty())
                    .onErrorReturn(error -> false).firstElement().subscribe(toggleSubject::onNext);

            // Runs for every value, including the seeded false, so the text starts as
            // show_breakdown before any saved value arrives.
            toggleSubject.subscribe(visible -> {
                toggleView.setText(visible ? R.string.hide_breakdown : R.string.show_breakdown);
            });

            View breakdown = findViewById(R.id.fareBreakdown);
            // distinctUntilChanged plus skip(1) drops the seeded false, so the section keeps its
            // layout visibility until the state first changes: a saved value of true shows it,
            // while false is dropped as a repeat and leaves it untouched.
            toggleSubject.lift(OperatorDistinctUntilChanged.<Boolean>instance())
                    .skip(1)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(visible -> {
                        breakdown.setVisibility(visible ? VISIBLE : GONE);
                    });
            // Each click flips the latest state; tracking reports the new state as Shown 1 or 0
            // before it is pushed into the subject.
            Behaviors.onClick(toggleView).withLatestFrom(toggleSubject, (ignore, visible) -> !visible)
                    .doOnNext(visible -> {
                        ContextualMixpanelWrapper wrapper = AirMixpanelEvent.FARE_DETAILS.contextualize();
                        Integer shown = visible ? 1 : 0;
                        // The cast assumes contextualize returns a ContextualEventShell.
                        ContextualEventShell shell = (ContextualEventShell) wrapper;
                        shell.put("Shown", shown);
                        // The hosting context must implement MixpanelProvider, or this cast throws
                        // on the first click.
                        MixpanelUtils.basicTrack(shell, (MixpanelProvider) getContext());
                    })
                    .subscribe(toggleSubject::onNext);

            // Each Discount is mapped to its view model by getToView before being bound.
            List discounts = CollectionsKt.map(pricing.getTotalPricing().getDiscounts(), discount -> MappingsKtKt.getToView((Discount) discount));
            dataBinding.setDiscounts(discounts);

            int visibility = item.showTotal ? View.VISIBLE : View.GONE;
            total.setVisibility(visibility);
            totalLabel.setVisibility(visibility);
            if (item.showTotal) {
                total.setText(pricing.getTotalPricing().getGrandTotal());
            }
            // Matches the text the seeded false already produced; a later saved-itineraries value
            // can still change it.
            fareBreakdownToggle.setText(R.string.show_breakdown);

            TextView disclaimer = findViewById(R.id.disclaimer);
            // With user pricing, the disclaimer also quotes the grand total from getPricing();
            // without it, only the currency is quoted.
            if (itineraryPricing.getUserPricing() != null) {
                disclaimer.setText(getContext().getString(R.string.pricing_and_currency_disclaimer_long_with_amount, itineraryPricing.getPricing().getTotalPricing().getCurrency(), itineraryPricing.getPricing().getTotalPricing().getGrandTotal()));
            } else {
                disclaimer.setText(getContext().getString(R.string.pricing_and_currency_disclaimer, itineraryPricing.getPricing().getTotalPricing().getCurrency()));
            }

        } else {
            // Hides the whole view, so none of the fields above are read in this case.
            setVisibility(View.GONE);
        }
    }
}
