/*
 * Turns cached recent searches into a header followed by one clickable row per search, in input
 * order. Each row's subtitle shows the formatted dates, joined with the guest text when guests are
 * present. Each row's click is built from that search's location, dates and guests.
 */
package com.eldevan.mountainview.homes.location.search.mapper.recent

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.location.search.R
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnDateClicked
import com.eldevan.mountainview.homes.ui.core.extensions.getTextValue
import com.eldevan.mountainview.mvi.utils.runWith

class RecentSearchMapperImpl(
    private val timeFormatter: TimeFormatter,
    private val logger: Logger
) : RecentSearchMapper {

    override fun map(
        recentSearches: List<RecentSearchSingular>,
        onDateClicked: OnDateClicked
    ): List<LocationPickerOptions> {
        // No searches means no header either, so the whole section disappears instead of showing
        // an empty title.
        if (recentSearches.isEmpty()) {
            return emptyList()
        }

        // The output holds one more entry than the input because of the header: for 3 searches,
        // the list ends with 4 options.
        return ArrayList<LocationPickerOptions>(recentSearches.size)
            .apply {
                add(
                    LocationPickerOptions.Label(
                        id = "recent_label",
                        label = R.string.recent_searches_label.getTextValue()
                    )
                )

                recentSearches.forEach { recentSearch ->
                    val guests = recentSearch.guests
                    val subLabel = if (guests != null) {
                        // With guests, the subtitle template gets two arguments in this order: the
                        // formatted dates, then the guest text, which is resolved with the logger.
                        TextState.Value(
                            valueId = R.string.item_autocomplete_subtitle_template,
                            valueArgs = listOf(
                                TextResource.FormatArg.TextStateArg(
                                    recentSearch.dates.toDisplayString(
                                        timeFormatter
                                    )
                                ),
                                TextResource.FormatArg.TextStateArg(
                                    guests.getTextValue(logger)
                                )
                            )
                        )
                    } else recentSearch.dates.toDisplayString(timeFormatter)

                    add(
                        LocationPickerOptions.RecentlySearchedItem(
                            id = "${recentSearch.id}recent_",
                            title = recentSearch.locationOption.label.getTextValue(),
                            subtitle = subLabel,
                            onClick = onDateClicked.runWith(
                                recentSearch.locationOption,
                                recentSearch.dates,
                                recentSearch.guests
                            )
                        )
                    )
                }
            }
    }
}
