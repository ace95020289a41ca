/*
 * Holds one airport region: city name, type, short and fully qualified ids, two display names and
 * its airport IATA codes. It is built from an AirportSuggestion or from a Region with a Context.
 * Its prefixed tracking keys and its Parcel form let Route embed two regions in one event or
 * parcel.
 */
package com.eldevan.mountainview.models.airport

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.eldevan.air.api.data.getStringFormat
import com.eldevan.api.data.Region
import com.eldevan.mountainview.air.api.data.fullyQualifiedId
import com.eldevan.mountainview.air.api.data.nameWithContainedNames
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.PrefixedTrackable

data class AirportRegion(
        override val cityName: String,
        override val type: String,
        override val shortId: String,
        override val fullyQualifiedId: String,
        val displayName: String, //Contextualized name
        val noContextName: String,
        val airportIATACodes: List<String>
) : Parcelable, NamedAirportRegion, PrefixedTrackable {

    /**
     * Spreads the suggestion's IATA code array into a list; the suggestion's iataCode becomes
     * shortId and its typedId the fully qualified id.
     */
    constructor(suggestion: AirportSuggestion) : this(
            suggestion.cityNameOnly,
            suggestion.suggestType,
            suggestion.iataCode,
            suggestion.typedId,
            suggestion.displayName,
            suggestion.nonContextualizedDisplayName,
            listOf(*suggestion.airport_iata_codes)
    )

    /**
     * The region name fills both cityName and noContextName, while displayName adds the contained
     * names, which needs the Context.
     */
    constructor(region: Region, context: Context) : this(
            region.name,
            region.id.regionType.getStringFormat(),
            region.id.code,
            region.id.fullyQualifiedId,
            region.nameWithContainedNames(context),
            region.name,
            region.containedAirports
    )

    /**
     * Adds four keys named prefix plus a suffix, e.g. prefix route_origin gives route_originId and
     * route_originCode; the display names and IATA codes are not sent, and the same event is
     * returned for chaining.
     */
    override fun trackingArgs(event: ContextualMixpanelWrapper, prefix: String): ContextualMixpanelWrapper {
        return event.apply {
            put("${prefix}Id", fullyQualifiedId)
            put("${prefix}Name", cityName)
            put("${prefix}Type", type)
            put("${prefix}Code", shortId)
        }
    }

    override fun describeContents() = 0
    /**
     * Writes seven values in a fixed order that createFromParcel reads back one for one;
     * reordering either side shifts every field, and Route relies on this exact sequence to read
     * the destination after the origin.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(cityName)
            writeString(type)
            writeString(shortId)
            writeString(fullyQualifiedId)
            writeString(displayName)
            writeString(noContextName)
            writeStringList(airportIATACodes)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AirportRegion> = object : Parcelable.Creator<AirportRegion> {
            override fun createFromParcel(source: Parcel) = AirportRegion(
                    cityName = source.readString(),
                    type = source.readString(),
                    shortId = source.readString(),
                    fullyQualifiedId = source.readString(),
                    displayName = source.readString(),
                    noContextName = source.readString(),
                    airportIATACodes = source.createStringArrayList())

            override fun newArray(size: Int) = arrayOfNulls<AirportRegion>(size)
        }
    }

}
