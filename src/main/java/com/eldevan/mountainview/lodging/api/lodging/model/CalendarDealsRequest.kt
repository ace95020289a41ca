/*
 * Models a price guidance request for a location from a start day, sent with the Gson keys
 * priceGuidance, lodgingSelection and startDate. The Builder gathers values through chained
 * setters, and build passes the whole builder to a private constructor that copies them out.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.model.date.Day
import org.joda.time.LocalDate

data class CalendarDealsRequest (
        @SerializedName("priceGuidance") val requestType: String,
        @SerializedName("lodgingSelection") val location: String,
        @SerializedName("startDate") val startDate: LocalDate
) {

    private constructor(builder: Builder) : this(requestType = builder.requestType, location = builder.locationSelection, startDate = builder.startDate)

    class Builder {
        var requestType: String = "prices"
        var locationSelection: String = ""
        // If dates is never called this falls back to today, taken when the builder is created.
        var startDate: LocalDate = LocalDate.now()

        fun build(): CalendarDealsRequest {
            return CalendarDealsRequest(this)
        }

        fun location(location: String): Builder {
            this.locationSelection = location
            return this
        }

        fun type(guidance: String): Builder {
            this.requestType = guidance
            return this
        }

        fun dates(localDate: Day): Builder {
            this.startDate = localDate.toLocalDate()
            return this
        }
    }
}
