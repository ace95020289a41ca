/*
 * Data-binding adapters that turn departure and arrival local times, airports and time zones into
 * TextView text. Each adapter hides its view with GONE when a needed input is null and sets it
 * VISIBLE otherwise, so a hidden view reappears once the data is bound. Summary lines combine the
 * formatted clock time, the airport and the zone abbreviation; picker headers combine the airport
 * and the zone abbreviation; picker details show only the date; picker indicators render a
 * TimeSelection. Departure and arrival adapters are paired copies that differ only in attribute
 * names and string resources.
 */
package com.eldevan.selfserve.denyschedulechange

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.selfserve.R
import com.eldevan.selfserve.denyschedulechange.timepicker.timeString
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

object Bindings {

    /**
     * With requireAll, the layout must set all four attributes for this adapter to apply; the
     * nullable values then decide visibility.
     */
    @JvmStatic
    @BindingAdapter(value = ["formatter", "departureTime", "airport", "timezone"], requireAll = true)
    fun departureTime(
        view: TextView,
        formatter: TimeFormatter,
        departureTime: LocalDateTime?,
        airport: String?,
        timezone: DateTimeZone?
    ) {
        if (departureTime != null && airport != null && timezone != null) {
            view.visibility = View.VISIBLE

            val timeString = formatter.localDateTimeToTimeString(departureTime)
            // The local time is placed in the airport's zone to get an instant, so the short name
            // matches that date, giving the daylight-saving abbreviation in summer and the
            // standard one in winter; a local time inside a spring-forward gap makes Joda throw
            // here.
            val timezoneString = timezone.getShortName(departureTime.toDateTime(timezone).millis)
            // Arguments go in as time, airport and zone name, in that order, to fill the
            // departure_info format.
            view.text = view.context.getString(R.string.departure_info, timeString, airport, timezoneString)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Same steps as departureTime, but the text is filled into arrival_info.
     */
    @JvmStatic
    @BindingAdapter(value = ["formatter", "arrivalTime", "airport", "timezone"], requireAll = true)
    fun arrivalTime(
        view: TextView,
        formatter: TimeFormatter,
        arrivalTime: LocalDateTime?,
        airport: String?,
        timezone: DateTimeZone?
    ) {
        if (arrivalTime != null && airport != null && timezone != null) {
            view.visibility = View.VISIBLE

            val timeString = formatter.localDateTimeToTimeString(arrivalTime)
            val timezoneString = timezone.getShortName(arrivalTime.toDateTime(timezone).millis)
            view.text = view.context.getString(R.string.arrival_info, timeString, airport, timezoneString)
        } else {
            view.visibility = View.GONE
        }
    }

    /*
    #################################################################
    #                                                               #
    #              These Bindings are used for the                  #
    #                  TimePickers' headers                         #
    #                                                               #
    #################################################################
     */

    @JvmStatic
    @BindingAdapter(value = ["departingAirport", "departingTime", "departingTimeZone", "formatter"], requireAll = true)
    fun departurePickerHeader(
        view: TextView,
        departingAirport: String?,
        departingTime: LocalDateTime?,
        departingTimeZone: DateTimeZone?,
        formatter: TimeFormatter?
    ) {
        // The formatter is only checked for null here; the header text uses the airport and the
        // zone abbreviation but no formatted time.
        if (departingAirport == null
            || departingTimeZone == null
            || departingTime == null
            || formatter == null
        ) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        view.text = view.context.getString(
            R.string.departing_time,
            departingAirport,
            departingTimeZone.getShortName(departingTime.toDateTime(departingTimeZone).millis)
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["arrivingAirport", "arrivingTime", "arrivingTimeZone", "formatter"], requireAll = true)
    fun arrivalPickerHeader(
        view: TextView,
        arrivingAirport: String?,
        arrivingTime: LocalDateTime?,
        arrivingTimeZone: DateTimeZone?,
        formatter: TimeFormatter?
    ) {
        if (arrivingAirport == null
            || arrivingTimeZone == null
            || arrivingTime == null
            || formatter == null
        ) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        view.text = view.context.getString(
            R.string.arriving_time,
            arrivingAirport,
            arrivingTimeZone.getShortName(arrivingTime.toDateTime(arrivingTimeZone).millis)
        )
    }

    /**
     * Drops the time of day and shows only the date, through the formatter's short slash-separated
     * date label, inside departing_detail.
     */
    @JvmStatic
    @BindingAdapter(value = ["departingTime", "formatter"], requireAll = true)
    fun departurePickerDetails(
        view: TextView,
        departingTime: LocalDateTime?,
        formatter: TimeFormatter?
    ) {
        if (departingTime == null || formatter == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        view.text = view.context.getString(
            R.string.departing_detail,
            formatter.dateShortLabelWithSlash(departingTime.toLocalDate())
        )
    }

    /**
     * Arrival counterpart of the details adapter, filling arriving_detail.
     */
    @JvmStatic
    @BindingAdapter(value = ["arrivingTime", "formatter"], requireAll = true)
    fun arrivalPickerDetails(
        view: TextView,
        arrivingTime: LocalDateTime?,
        formatter: TimeFormatter?
    ) {
        if (arrivingTime == null || formatter == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        view.text = view.context.getString(
            R.string.arriving_detail,
            formatter.dateShortLabelWithSlash(arrivingTime.toLocalDate())
        )
    }

    /*
    #################################################################
    #                                                               #
    #         These Bindings are used for the                       #
    #                 TimePickerViews' indicator Text               #
    #                                                               #
    #################################################################
     */

    @JvmStatic
    @BindingAdapter("departureTime")
    fun depraturePickerTime(
        view: TextView,
        departureTime: DenyScheduleChangeContextManager.TimeSelection?
    ) {
        // Shares the departureTime attribute name with the four-attribute adapter; data binding
        // picks this one where only that attribute is set and the value is a TimeSelection.
        if (departureTime == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        // The selection is rendered through the timepicker package's timeString extension, using
        // the view's context.
        view.text = departureTime.timeString(view.context)
    }

    @JvmStatic
    @BindingAdapter("arrivalTime")
    fun arrivalPickerTime(
        view: TextView,
        arrivalTime: DenyScheduleChangeContextManager.TimeSelection?
    ) {
        // A null selection hides the indicator; its old text stays in place but is not shown.
        if (arrivalTime == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE
        view.text = arrivalTime.timeString(view.context)
    }

}
