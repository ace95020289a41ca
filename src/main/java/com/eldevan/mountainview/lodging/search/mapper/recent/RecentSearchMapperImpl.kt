/*
 * Builds the recent-search section of the location picker in one of two modes chosen by the date
 * flag. With dates, each ungrouped search record becomes a history row whose subtitle shows its
 * dates, plus guests when known, and whose click replays that search. Without dates, each unique
 * location becomes a search suggestion with an HTML name and address, and its click passes only
 * the location on. The Android context is needed only to build the history icon's resource URI,
 * and the logger only to render guest counts.
 */
package com.eldevan.mountainview.lodging.search.mapper.recent

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.eldevan.autocomplete.LocationOption
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toDisplayString
import com.eldevan.mountainview.lodging.extensions.getTextValue
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular
import com.eldevan.mountainview.mvi.utils.runWith
import java.net.URI

class RecentSearchMapperImpl(private val context: Context, private val logger: Logger) : RecentSearchMapper {

    /**
     * The grouped search list is not read by this method.
     */
    override fun map(
        withDates: Boolean,
        recentSearches: List<RecentSearchSingular>,
        recentSearchesUngrouped: List<RecentSearchSingular>,
        uniqueLocations: List<LocationOption>,
        onDateClicked: (LocationOption, TravelDates, LodgingGuestCount?) -> Unit,
        onLocationClicked: (LocationOption) -> Unit,
    ): ArrayList<LocationPickerOptions> = if (withDates) {
        // Uses the ungrouped list, so one location searched with two date ranges yields two rows.
        recentSearchesUngrouped.mapTo(ArrayList<LocationPickerOptions>(recentSearchesUngrouped.size)) {
            LocationPickerOptions.RecentlySearchedItem(
                icon = DrawableState.Value(R.drawable.ic_history),
                title = it.locationOption.label.getTextValue(),
                subtitle = if (withDates) {
                    // With a guest count, dates and guests fill the subtitle template as two
                    // format arguments; with none, the subtitle is just the dates text.
                    if (it.lodgingGuestCount != null) {
                        TextState.HtmlValue(
                            R.string.hotels_list_subtitle_template,
                            listOf(
                                TextResource.FormatArg.TextStateArg(it.dates.toDisplayString().getTextValue()),
                                TextResource.FormatArg.TextStateArg(it.lodgingGuestCount.getTextValue(logger))
                            )
                        )
                    } else it.dates.toDisplayString().getTextValue()
                } else TextState.Gone,
                onClick = if (withDates) onDateClicked.runWith(
                    it.locationOption,
                    it.dates,
                    it.lodgingGuestCount) else onLocationClicked.runWith(it.locationOption)
            )
        }

    } else {
        // One suggestion per unique location with no dates attached; a missing sublabel becomes an
        // empty text address.
        uniqueLocations.mapTo(ArrayList<LocationPickerOptions>(uniqueLocations.size)) {
            // The icon URI takes the form of scheme android.resource, the icon's package as
            // authority and its type and entry names as path, then is rebuilt from scheme,
            // scheme-specific part and fragment.
            LocationPickerOptions.SearchSuggestion(
                name = it.label.getHtmlValue(),
                address = it.sublabel?.getHtmlValue() ?: "".getTextValue(),
                onClick = onLocationClicked.runWith(it),
                // Resource URI of the history icon, converted to a java.net.URI
                thumbnail = Uri.Builder()
                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(context.resources.getResourcePackageName(R.drawable.ic_history))
                    .appendPath(context.resources.getResourceTypeName(R.drawable.ic_history))
                    .appendPath(context.resources.getResourceEntryName(R.drawable.ic_history))
                    .build()
                    .let { uri -> URI(uri.scheme, uri.schemeSpecificPart, uri.fragment) }
            )
        }
    }
}
