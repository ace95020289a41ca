/*
 * Models a chosen search location as one of six variants. Each variant exposes a type, a label, a
 * sublabel and optional tracking properties, plus its own payload such as a selection box, a code
 * or a ground selection. Callers branch on the variant to reach the payload, and can read the
 * common properties without branching.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.databinding.TextState
import com.eldevan.ground.model.LocationSelection
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectionBox
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.tracking.event.Trackable

sealed class LocationDefinition {
    abstract val type: LocationType
    abstract val label: TextState
    abstract val sublabel: TextState
    abstract val trackableProperties: Trackable?

    data class Location(
        val selectionBox: SelectionBox,
        override val type: LocationType,
        override val label: TextState,
        override val sublabel: TextState,
        override val trackableProperties: Trackable? = null
    ) : LocationDefinition()

    /**
     * Narrows label and sublabel to TextState.Value, as do Lodgings, Grounds and Unknown, while
     * Location and Airport accept any TextState.
     */
    data class Flight(
        val code: String,
        override val type: LocationType,
        override val label: TextState.Value,
        override val sublabel: TextState.Value,
        override val trackableProperties: Trackable? = null
    ) : LocationDefinition()

    data class Airport(
        val airportCode: String,
        override val type: LocationType,
        override val label: TextState,
        override val sublabel: TextState,
        override val trackableProperties: Trackable? = null
    ) : LocationDefinition()

    /**
     * Unlike Location, trackableProperties has no default here and the selection box comes last,
     * so positional calls differ between the two.
     */
    data class Lodgings(
        override val type: LocationType,
        override val label: TextState.Value,
        override val sublabel: TextState.Value,
        override val trackableProperties: Trackable?,
        val selection: SelectionBox
    ) : LocationDefinition()

    data class Grounds(
        val groundSelection: LocationSelection,
        override val type: LocationType,
        override val label: TextState.Value,
        override val sublabel: TextState.Value,
        override val trackableProperties: Trackable?
    ) : LocationDefinition()

    /**
     * Keeps its payload private, yet as a constructor property it still takes part in equals,
     * hashCode and toString.
     */
    data class Unknown(
        private val value: Any,
        override val type: LocationType,
        override val label: TextState.Value,
        override val sublabel: TextState.Value,
        override val trackableProperties: Trackable?
    ) : LocationDefinition()
}
