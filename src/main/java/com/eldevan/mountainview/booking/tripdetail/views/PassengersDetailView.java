/*
 * Renders a traveler list from per-passenger pricing. The constructor inflates the layout into
 * this view and caches its child views and a date formatter. bind clears earlier rows and shows a
 * totals summary built from all passenger types. It then sorts the pricings by passenger type and
 * inflates one row per passenger with icon, name, birth date, gender and optional redress and
 * known traveler numbers. Last, it shows or hides the name warning.
 */
package com.eldevan.mountainview.booking.tripdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.eldevan.icu.formatter.DateTimeFormatter;
import com.eldevan.icu.formatter.DateTimePattern;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.PersonHelpers;
import com.eldevan.mountainview.play.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Custom view for passenger details.
 */
public class PassengersDetailView extends RelativeLayout {
    public final LinearLayout passengerListLayout;
    public final TextView personCountText;
    public final TextView nameWarning;
    public final DateTimeFormatter dateTimeFormatter;

    public PassengersDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_passengers_detail, this, true);

        passengerListLayout = (LinearLayout) view.findViewById(R.id.passengerListLayout);
        personCountText = (TextView) view.findViewById(R.id.personCountText);
        nameWarning = (TextView) view.findViewById(R.id.name_change_warning);
        // The formatter uses the first, primary configured locale, fixed at construction, so birth
        // dates keep that locale for this view's lifetime.
        dateTimeFormatter = new DateTimeFormatter(context.getResources().getConfiguration().getLocales().get(0));
    }

    public final void bind(List<ItineraryPricing.PassengerPricing> pricings, boolean shouldWarnAboutNameDiscrepancy) {
        // Clearing first lets bind be called again without duplicating rows.
        passengerListLayout.removeAllViews();

        List<PassengerType> passengerTypes = new ArrayList<>();
        for (ItineraryPricing.PassengerPricing passengerPricing : pricings) {
            passengerTypes.add(passengerPricing.getPassengerType());
        }
        // Totals are built from the unsorted input; they depend only on which types appear and how
        // often.
        personCountText.setText(PassengerType.displayTotals(getContext(), passengerTypes));

        // Passengers are compared by the natural Comparable order of their PassengerType; the
        // pricing objects themselves are never compared.
        Ordering<ItineraryPricing.PassengerPricing> ordering = Ordering.natural().onResultOf(new Function<ItineraryPricing.PassengerPricing, Comparable>() {
            @Override
            public Comparable apply(ItineraryPricing.PassengerPricing input) {
                return input.getPassengerType();
            }
        });

        // Sorting a copied array leaves the caller's list in its original order.
        ItineraryPricing.PassengerPricing[] sortedPassengers = pricings.toArray(new ItineraryPricing.PassengerPricing[0]);
        // Arrays.sort on objects is stable, so passengers of the same type keep their input order.
        // For example, inputs A, B, C with types Y, X, Y come out as B, A, C when X orders before
        // Y.
        Arrays.sort(sortedPassengers, ordering);
        ArrayList<ItineraryPricing.PassengerPricing> sortedPricings = Lists.newArrayList(Arrays.asList(sortedPassengers));

        // display each passenger
        for (ItineraryPricing.PassengerPricing passenger : sortedPricings) {
            // With a null parent, the row root's layout attributes are not applied; addView later
            // gives it default LinearLayout parameters.
            View passengerView = View.inflate(getContext(), R.layout.booking_view_review_details_passenger, null);
            ((ImageView) passengerView.findViewById(R.id.passengerIcon)).setImageResource(PersonHelpers.getIconResource(passenger.getPerson()));
            ((TextView) passengerView.findViewById(R.id.passengerName)).setText(passenger.getPerson().getName());

            ((TextView) passengerView.findViewById(R.id.passengerBirthday)).setText(dateTimeFormatter.format(DateTimePattern.MEDIUM_DATE, passenger.getPerson().getDateOfBirth()));
            ((TextView) passengerView.findViewById(R.id.passengerGender)).setText(passenger.getPerson().getDisplayGender().toDisplayString(getContext()));

            TextView redressNumber = (TextView) passengerView.findViewById(R.id.passengerRedressNumber);
            TextView redressCountry = (TextView) passengerView.findViewById(R.id.redressIssuingCountry);

            // A null or empty redress number hides both the number and its country. Each row is
            // freshly inflated, so the other branch needs no visibility reset.
            if (Strings.isNullOrEmpty(passenger.getPerson().getRedressNumber())) {
                redressNumber.setVisibility(GONE);
                redressCountry.setVisibility(GONE);
            } else {
                String redressIssuingCountry = passenger.getPerson().getRedressNumberIssuingCountry();
                redressNumber.setText(getContext().getResources().getString(R.string.redress_number, passenger.getPerson().getRedressNumber()));
                // A missing issuing country is formatted as an empty string rather than the text
                // "null".
                redressCountry.setText(getContext().getResources().getString(R.string.redress_issuing_country, redressIssuingCountry != null ? redressIssuingCountry : ""));
            }

            TextView knownTravelerNumber = (TextView) passengerView.findViewById(R.id.knownTravelerNumber);
            TextView ktnIssuingCountry = (TextView) passengerView.findViewById(R.id.ktnIssuingCountry);

            // Same rule as redress: no known traveler number hides both its number and country
            // views.
            if (Strings.isNullOrEmpty(passenger.getPerson().getKnownTravelerNumber())) {
                knownTravelerNumber.setVisibility(GONE);
                ktnIssuingCountry.setVisibility(GONE);
            } else {
                String knownTravelerIssuingCountry = passenger.getPerson().getKnownTravelerNumberIssuingCountry();
                knownTravelerNumber.setText(getContext().getResources().getString(R.string.known_traveler_number, passenger.getPerson().getKnownTravelerNumber()));
                ktnIssuingCountry.setText(getContext().getResources().getString(R.string.ktn_issuing_country, knownTravelerIssuingCountry != null ? knownTravelerIssuingCountry : ""));
            }

            // Rows are appended in sorted order, so the list shows passengers grouped by type.
            passengerListLayout.addView(passengerView);
        }

        // The warning is shown or hidden on every bind, so passing false hides a warning shown
        // by an earlier bind.
        nameWarning.setVisibility(shouldWarnAboutNameDiscrepancy ? View.VISIBLE : View.GONE);
    }
}
