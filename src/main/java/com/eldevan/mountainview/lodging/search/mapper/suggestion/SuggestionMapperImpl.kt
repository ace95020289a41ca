/*
 * Turns each autocomplete suggestion into a two-line picker row. The label is split into a title
 * and an address, the icon is picked by place type, and the click is bound to the suggestion and
 * its type. The place type comes from Base64-decoding a Lodgings id and parsing it with Gson. Any
 * other id kind yields no type.
 */
package com.eldevan.mountainview.lodging.search.mapper.suggestion

import android.util.Base64
import com.google.gson.Gson
import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.api.list.model.AppLodgingSelection
import com.eldevan.mountainview.lodging.search.model.PlaceType
import com.eldevan.mountainview.lodging.search.model.asPlaceType
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.ViewState
import com.eldevan.mountainview.mvi.utils.runWith
import kotlin.text.Charsets

class SuggestionMapperImpl constructor(private val gson: Gson) : SuggestionMapper {

    override fun map(
        viewState: ViewState,
        searchString: String,
        suggestions: List<LocationOption>,
        onAutoCompletedLocationClicked: (LocationOption, PlaceType) -> Unit
    ): List<LocationPickerOptions> {

        return suggestions.map { suggestion ->
            val labels = suggestion.label.split(", ")
            val title = labels.first()
            val subTitle = labels.drop(1).joinToString(", ")
            LocationPickerOptions.SearchSuggestionTwoLines(
                icon = DrawableState.Value(placeIcon[getPlaceTypeName(suggestion)] ?: fallbackIcon),
                name = title.textValue,
                address = subTitle.textValue,
                onClick = onAutoCompletedLocationClicked.runWith(
                    suggestion,
                    getPlaceTypeName(suggestion).asPlaceType()
                )
            )
        }
    }

    private val placeIcon = mapOf(
        "lodging" to R.drawable.ic_search_suggestion_hotel,
        "airport" to R.drawable.ic_search_suggestion_airport
    )
    private val fallbackIcon = R.drawable.ic_search_suggestion_location

    // Lodging ids are Base64-encoded JSON selections; the first place type of a place selection is used
    fun getPlaceTypeName(location: LocationOption): String? {
        return when (val id = location.id) {
            is Id.Lodgings -> {
                // Flag 0 is Base64.DEFAULT. Malformed Base64 or JSON throws here, and the
                // exception leaves map.
                val decodedId = String(Base64.decode(id.toStringValue(), 0), Charsets.UTF_8)
                val appLodgingSelection = gson.fromJson(decodedId, AppLodgingSelection::class.java)
                // Only a Place selection yields a type, and an empty placeTypes list gives null
                // through firstOrNull.
                when (appLodgingSelection) {
                    is AppLodgingSelection.Place -> appLodgingSelection.placeTypes.firstOrNull()
                    else -> null
                }
            }
            else -> null
        }
    }
}
