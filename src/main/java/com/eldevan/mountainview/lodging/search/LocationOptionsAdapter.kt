/*
 * Feeds the location picker's mixed list of LocationPickerOptions rows into a data-binding
 * RecyclerView adapter. Each row's view type is the layout resource it inflates. DiffCallback
 * tells list updates which rows are the same entry by building a string identity for each row
 * kind, then compares their contents by equality.
 */
package com.eldevan.mountainview.lodging.search

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions

class LocationOptionsAdapter :
    DataBindingAdapter<LocationPickerOptions, DataBindingComponent>(DiffCallback()) {

    /**
     * The when has no else branch, so adding a subtype to LocationPickerOptions stops it compiling
     * until that subtype gets a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LocationPickerOptions.AutoCompletedLocation -> {
                R.layout.hotel_autocomplete_box
            }

            is LocationPickerOptions.NearbyDestination -> {
                R.layout.item_search_nearby_destination

            }

            is LocationPickerOptions.NearbyLocation -> {
                R.layout.item_nearby_location
            }

            is LocationPickerOptions.RecentlySearchedItem -> {
                R.layout.item_recently_searched
            }

            is LocationPickerOptions.SearchSuggestion -> {
                // Suggestions use one of two layouts depending on the enhanced flag, so the same
                // suggestion changes view type when the flag changes.
                if ((getItem(position) as LocationPickerOptions.SearchSuggestion).enhanced) {
                    R.layout.item_search_suggestion_enhanced

                } else {
                    R.layout.item_search_suggestion
                }
            }

            is LocationPickerOptions.RecentSearchViewLocationAndDatesItem -> {
                R.layout.item_recent_serches
            }

            is LocationPickerOptions.SearchSuggestionTwoLines -> {
                R.layout.item_search_suggestion_two_lines

            }

            is LocationPickerOptions.Label -> {
                R.layout.item_location_picker_label

            }

            is LocationPickerOptions.Favorites -> {
                R.layout.item_search_favorites

            }

            is LocationPickerOptions.EmptyView -> R.layout.item_search_empty

            is LocationPickerOptions.ErrorView -> R.layout.item_search_error

            is LocationPickerOptions.PriceFreezes -> {
                R.layout.item_search_price_freezes
            }
        }
    }

    /**
     * Identity and content are checked separately. When the identifier matches, DiffUtil can treat
     * the row as moved or changed instead of removed and inserted.
     */
    class DiffCallback : DiffUtil.ItemCallback<LocationPickerOptions>() {

        companion object {
            @JvmStatic
            fun getIdentifier(options: LocationPickerOptions): String {
                // The key is the runtime class's simple name plus the field that tells entries of
                // that kind apart. For example, a Label with label Popular keys as Label/Popular.
                // Kinds keyed by the class name alone, such as NearbyLocation or Favorites, count
                // as one entry each.
                return when (options) {
                    is LocationPickerOptions.AutoCompletedLocation -> {
                        options.javaClass.simpleName + "/null"
                    }

                    is LocationPickerOptions.NearbyDestination -> {
                        options.javaClass.simpleName + "/" + options.name
                    }

                    is LocationPickerOptions.NearbyLocation -> {
                        options.javaClass.simpleName
                    }

                    is LocationPickerOptions.RecentlySearchedItem -> {
                        // Title and subtitle are joined with a double slash, so both must match
                        // for two rows to count as the same.
                        options.javaClass.simpleName + "/" + options.title + "//" + options.subtitle
                    }

                    is LocationPickerOptions.SearchSuggestion -> {
                        options.javaClass.simpleName + "/" + options.name
                    }

                    is LocationPickerOptions.RecentSearchViewLocationAndDatesItem -> {
                        options.javaClass.simpleName
                    }

                    is LocationPickerOptions.SearchSuggestionTwoLines -> {
                        options.javaClass.simpleName + "/" + options.name
                    }

                    is LocationPickerOptions.Label -> {
                        options.javaClass.simpleName + "/" + options.label
                    }

                    is LocationPickerOptions.Favorites -> {
                        options.javaClass.simpleName
                    }

                    is LocationPickerOptions.EmptyView -> options.javaClass.simpleName

                    is LocationPickerOptions.ErrorView -> options.javaClass.simpleName

                    is LocationPickerOptions.PriceFreezes -> options.javaClass.simpleName
                }
            }
        }

        override fun areItemsTheSame(
            oldItem: LocationPickerOptions,
            newItem: LocationPickerOptions
        ): Boolean {
            // Rows whose identity matches are then passed to areContentsTheSame to decide whether
            // they need rebinding.
            return getIdentifier(oldItem) == getIdentifier(newItem)
        }

        override fun areContentsTheSame(
            oldItem: LocationPickerOptions,
            newItem: LocationPickerOptions
        ): Boolean {
            // This relies on the subtypes' equals; for data classes that compares every
            // constructor property.
            return oldItem == newItem
        }
    }
}
