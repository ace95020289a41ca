/*
 * Builds the autocomplete list by walking the categories in their given order and appending each
 * one's options. Places go through the suggestion mapper and trending searches through the
 * trending mapper. Recent searches arrive already mapped and are placed wherever a recent-searches
 * category appears.
 */
package com.eldevan.mountainview.homes.location.search.mapper.categories

import com.eldevan.mountainview.homes.autocomplete.model.CategoryType
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.location.search.mapper.suggestion.SuggestionMapper
import com.eldevan.mountainview.homes.location.search.mapper.trending.TrendingSearchesMapper
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnAutoCompletedLocationClicked

class AutocompleteCategoriesMapperImpl(
    private val suggestionMapper: SuggestionMapper,
    private val trendingSearchesMapper: TrendingSearchesMapper
) : AutocompleteCategoriesMapper {

    override fun map(
        categories: List<LocationCategory>,
        recentSearches: List<LocationPickerOptions>,
        onAutoCompletedLocationClicked: OnAutoCompletedLocationClicked
    ): ArrayList<LocationPickerOptions> {
        val autocompleteOptions = ArrayList<LocationPickerOptions>()
        categories.forEach { locationCategory ->
            autocompleteOptions += when (locationCategory.type.type) {
                CategoryType.Places -> suggestionMapper.map(locationCategory, onAutoCompletedLocationClicked)
                CategoryType.TrendingSearches -> trendingSearchesMapper.map(locationCategory, onAutoCompletedLocationClicked)
                // Unknown, empty-match and wishlist categories add nothing. The when is used as a
                // value with no else branch, so any new CategoryType value needs a branch here.
                CategoryType.Unknown, CategoryType.EmptyMatch, CategoryType.Wishlists -> emptyList()
                // The list is inserted as-is each time this branch runs, so two such categories
                // would repeat it.
                CategoryType.RecentSearches -> recentSearches
            }
        }
        return autocompleteOptions
    }
}
