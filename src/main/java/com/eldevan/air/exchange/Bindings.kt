/*
 * Data binding adapters for the flight change screens. Each adapter shows or hides its view
 * depending on whether the bound value is null, builds route and date labels from string
 * resources, or picks a title or subtitle by the subtype of ExchangeOption: FTC, Chfar or
 * SelfServe. Several texts pass the theme's secondary color as an RGB number and go through
 * htmlText, so those string resources carry markup. The title and subtitle adapters return early
 * on null input, which leaves the view's earlier text or title as it was.
 */
package com.eldevan.air.exchange

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeOption
import com.eldevan.androidktx.resolveColor
import com.eldevan.joda.formatter.TimeFormatter
import android.view.ViewGroup

object Bindings {

    @JvmStatic
    @BindingAdapter("changeAirports")
    fun changeAirports(
        viewGroup: ViewGroup,
        onChangeAirports: (() -> Unit)?
    ) {
        // A null callback hides the whole group. Any earlier click listener stays attached, but
        // the group can't be tapped while it is gone.
        if (onChangeAirports == null) {
            viewGroup.visibility = GONE
        } else {
            viewGroup.visibility = VISIBLE
            viewGroup.setOnClickListener { onChangeAirports() }
        }
    }

    /**
     * All three attributes must be bound for this adapter to run, though travelDates itself may
     * still be null.
     */
    @JvmStatic
    @BindingAdapter(value = ["formatter", "travelDates"], requireAll = true)
    fun departureArrivalDates(
        view: TextView,
        formatter: TimeFormatter,
        travelDates: TravelDates?
    ) {
        if (travelDates == null) {
            view.visibility = GONE
            return
        }
        view.visibility = VISIBLE

        // One format string covers both trip kinds. For a one-way trip the connector and the
        // return date are empty strings, so only the departure label shows.
        view.text = view.context.getString(
            R.string.change_flight_arrival_departure_dates,
            formatter.dateLongLabel(travelDates.departure),
            if (travelDates is TravelDates.RoundTrip) view.context.getString(R.string.change_flight_date_to) else "",
            if (travelDates is TravelDates.RoundTrip) formatter.dateLongLabel(travelDates.`return`) else ""
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["route"], requireAll = true)
    fun route(view: TextView, route: Route?) {
        if (route == null) {
            view.visibility = GONE
            return
        }
        view.visibility = VISIBLE

        // Reuses the dates format string with origin name, connector and destination name, for
        // example "Origin to Destination".
        view.text = view.context.getString(
            R.string.change_flight_arrival_departure_dates,
            route.origin.name,
            view.context.getString(R.string.change_flight_date_to),
            route.destination.name
        )
    }

    @JvmStatic
    @BindingAdapter("optionalRoute")
    fun changeRouteText(view: TextView, route: Route?) {
        if (route == null) {
            view.visibility = GONE
            return
        }
        // The resolved color is an ARGB int; masking it with 0xFFFFFF drops the alpha, so
        // 0xFF3366CC becomes 0x3366CC for the markup.
        com.eldevan.databinding.Bindings.htmlText(
            view,
            view.context.getString(
                R.string.change_flight_single_slice,
                R.attr.colorSecondary.resolveColor(view.context) and 0xFFFFFF,
                route.origin.name,
                route.destination.name
            )
        )
        // The view is shown only after its text is set.
        view.visibility = VISIBLE
    }


    @JvmStatic
    @BindingAdapter("changeToolbarTitle")
    fun changeToolbarTitle(view: MaterialToolbar, exchangeOption: ExchangeOption?) {
        // A null option leaves the current toolbar title in place.
        if (exchangeOption == null) {
            return
        }

        // Only FTC gets the travel credit title; Chfar, SelfServe and any other option get the
        // change-flight title.
        view.title = if (exchangeOption is ExchangeOption.FTC) {
            view.context.getString(R.string.future_travel_credit)
        } else {
            view.context.getString(R.string.change_my_flight)
        }
    }

    @JvmStatic
    @BindingAdapter("changeFlightTitle")
    fun changeFlightTitle(view: TextView, exchangeOption: ExchangeOption?) {
        if (exchangeOption == null) {
            return
        }

        // Subtypes other than these three clear the text to an empty string.
        view.text = when(exchangeOption) {
            is ExchangeOption.Chfar -> {
                view.context.getString(R.string.change_flight_chfar_title)
            }
            is ExchangeOption.SelfServe -> {
                view.context.getString(R.string.change_flight_selfserve_title)
            }
            is ExchangeOption.FTC -> {
                view.context.getString(R.string.change_flight_ftc_title)
            }
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("changeAirportsTitle")
    fun changeAirportsTitle(view: TextView, exchangeOption: ExchangeOption?) {
        if (exchangeOption == null) {
            return
        }

        // FTC asks for a destination; every other option asks to change airports.
        view.text = if (exchangeOption is ExchangeOption.FTC) {
            view.context.getString(R.string.destination)
        } else {
            view.context.getString(R.string.change_aiports)
        }
    }

    @JvmStatic
    @BindingAdapter("changeDatesTitle")
    fun changeDatesTitle(view: TextView, changeDatesTitle: ExchangeOption?) {
        if (changeDatesTitle == null) {
            return
        }

        // FTC shows dates and time; every other option shows the change-dates label.
        view.text = if (changeDatesTitle is ExchangeOption.FTC) {
            view.context.getString(R.string.dates_and_time)
        } else {
            view.context.getString(R.string.change_flight_dates)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["exchangeOption", "airline", "timeFormatter"], requireAll = true)
    fun changeFlightSubTitle(
        view: TextView,
        exchangeOption: ExchangeOption?,
        airline: Airline?,
        timeFormatter: TimeFormatter
    ) {
        // Either value missing leaves the text unchanged, even for Chfar, whose text doesn't use
        // the airline.
        if (exchangeOption == null || airline == null) { return }

        val text =
            when (exchangeOption) {
                is ExchangeOption.FTC -> {
                    // With a penalty the four-argument string is used (credit, airline, penalty);
                    // without one, a string that leaves the penalty out.
                    val penalty = exchangeOption.travelCredit.penalty
                    if (penalty != null) {
                        view.context.getString(
                            R.string.change_flight_ftc_subtitle_penalty,
                            exchangeOption.travelCredit.credit,
                            airline.name,
                            exchangeOption.travelCredit.penalty
                        )
                    } else {
                        view.context.getString(
                            R.string.change_flight_ftc_subtitle_no_penalty,
                            exchangeOption.travelCredit.credit,
                            airline.name
                        )
                    }
                }
                is ExchangeOption.Chfar -> {
                    // The deadline date and its time of day both come from the same `until` value.
                    view.context.getString(
                        R.string.change_flight_chfar_subtitle,
                        R.attr.colorSecondary.resolveColor(view.context) and 0xFFFFFF,
                        timeFormatter.dateLongLabel(exchangeOption.until.toLocalDate()),
                        timeFormatter.localDateTimeToTimeString(exchangeOption.until)
                    )
                }
                is ExchangeOption.SelfServe -> {
                    // A null penalty gives the no-rules text, an amount of 0 gives the free-change
                    // text, and any other amount, such as 50, is shown in the secondary color
                    // using its formatted amount.
                    exchangeOption.penalty?.let {
                        if (it.amount == 0) {
                            view.context.getString(
                                R.string.change_flight_selfserve_subtitle_free,
                                airline.name
                            )
                        } else {
                            view.context.getString(
                                R.string.change_flight_selfserve_subtitle,
                                airline.name,
                                R.attr.colorSecondary.resolveColor(view.context) and 0xFFFFFF,
                                exchangeOption.penalty?.formattedAmount
                            )
                        }
                    } ?: view.context.getString(
                        R.string.change_flight_selfserve_subtitle_no_rules,
                        airline.name
                    )
                }
                else -> ""
            }

        // The subtitle is set as HTML because the Chfar and SelfServe strings embed a color.
        com.eldevan.databinding.Bindings.htmlText(view, text)
    }

    @JvmStatic
    @BindingAdapter(value = ["exchangeOption", "timeFormatter"], requireAll = true)
    fun changeImportantInfoDetails(
        view: TextView,
        exchangeOption: ExchangeOption?,
        timeFormatter: TimeFormatter
    ) {
        if (exchangeOption == null) {
            return
        }

        val text =
            when (exchangeOption) {
                is ExchangeOption.FTC -> {
                    // Both deadlines must be present; if either one is missing, the text without
                    // dates is shown instead.
                    if (exchangeOption.travelCredit.rebookDeadline != null && exchangeOption.travelCredit.travelDeadline != null) {
                        view.context.getString(
                            R.string.change_flight_ftc_details,
                            timeFormatter.dateLongWithYearLabel(
                                exchangeOption.travelCredit.rebookDeadline!!.toLocalDate()
                            ),
                            timeFormatter.dateLongWithYearLabel(
                                exchangeOption.travelCredit.travelDeadline!!.toLocalDate()
                            )
                        )
                    } else {
                        view.context.getString(R.string.change_flight_ftc_details_without_dates)
                    }
                }
                else -> {
                    // Every option except FTC shares one generic details text.
                    view.context.getString(R.string.change_info_detals)
                }
            }

        // Unlike the subtitle, this text is set as plain text, not through htmlText.
        view.text = text
    }
}
