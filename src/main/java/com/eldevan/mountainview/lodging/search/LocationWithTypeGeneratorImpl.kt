/*
 * Turns a LocationDefinition into a LocationWithType for the location picker. Labels and sublabels
 * are resolved through Bindings against the held Activity. The option id wraps an
 * AppLodgingSelection that the encoded property turns into JSON with Gson and then into Base64.
 * The airport variant builds an airport region selection. The location variant builds a
 * bounding-box selection.
 */
package com.eldevan.mountainview.lodging.search

import android.app.Activity
import android.util.Base64
import com.google.gson.Gson
import com.eldevan.api.Coordinates
import com.eldevan.api.data.Region
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.lodging.api.list.model.AppLocationDescriptor
import com.eldevan.mountainview.lodging.impossiblyfast.LocationDefinition
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingSelection
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType

/**
 * Holds the Activity only to resolve label bindings and the Gson instance only to serialise
 * selections in encoded.
 */
class LocationWithTypeGeneratorImpl(
        private val context: Activity,
        private val gson: Gson
) : LocationWithTypeGenerator {

    /**
     * For Airport, the id is an AirportRegion keyed by airportCode with region type Airport, and
     * the type is always LocationType.Generic. For Location, the selection box's north-east and
     * south-west latitude and longitude are copied into new Coordinates with center left null, and
     * the type comes from value.type. In both cases thumbnail is null and the definition's
     * trackableProperties are passed through unchanged.
     */
    override fun generate(value: LocationDefinition) =
            when (value) {
                is LocationDefinition.Airport ->
                    LocationWithType(
                            location = LocationOption(
                                    label = value.getLabelText(),
                                    sublabel = value.getSublabelText(),
                                    id = Id.Lodgings(lodgingSelection =
                                        AppLodgingSelection.AirportRegion(Region.Id(
                                                code = value.airportCode,
                                                regionType = Region.Type.Airport)).encoded
                                    ),
                                    thumbnail = null,
                                    trackableProperties = value.trackableProperties
                            ),
                            type = LocationType.Generic
                    )
                is LocationDefinition.Lodgings -> {
                    value.getLabelText()
                    value.getSublabelText()
                    throw NullPointerException()
                }
                is LocationDefinition.Flight -> {
                    value.getLabelText()
                    value.getSublabelText()
                    throw NullPointerException()
                }
                is LocationDefinition.Grounds -> {
                    value.getLabelText()
                    value.getSublabelText()
                    throw NullPointerException()
                }
                is LocationDefinition.Location ->
                    LocationWithType(
                            location = LocationOption(
                                    label = value.getLabelText(),
                                    sublabel = value.getSublabelText(),
                                    id = Id.Lodgings(lodgingSelection =
                                        AppLodgingSelection.Location(
                                            AppLocationDescriptor.BoundingBox(
                                                northEast = Coordinates(
                                                    value.selectionBox.northEast.latitude,
                                                    value.selectionBox.northEast.longitude),
                                                southWest = Coordinates(
                                                    value.selectionBox.southWest.latitude,
                                                    value.selectionBox.southWest.longitude)
                                            ), center = null)
                                            .encoded
                                    ),
                                    thumbnail = null,
                                    trackableProperties = value.trackableProperties
                            ),
                            type = value.type
                    )
                is LocationDefinition.Unknown -> {
                    value.getLabelText()
                    value.getSublabelText()
                    throw NullPointerException()
                }
            }

    /**
     * The return type is a non-null String, so a missing label is turned into a string by
     * toStringOrEmpty rather than passed on as null.
     */
    fun LocationDefinition.getLabelText(): String =
            Bindings.resolve(label, context)
                    .toStringOrEmpty()

    /**
     * The safe call makes this return null when the binding resolves to null, so LocationOption
     * gets no sublabel instead of a text.
     */
    fun LocationDefinition.getSublabelText(): String? =
            Bindings.resolve(sublabel, context)?.toString()

    // Gson escapes '=' as \u003d; restore it before Base64-encoding the JSON.
    val AppLodgingSelection.encoded: String
        get() = gson.toJson(this, AppLodgingSelection::class.java)
                .replace("\\u003d", "=")
                .toByteArray()
                .let { Base64.encodeToString(it, Base64.NO_WRAP) }
}
