/*
 * Picks one category from an autocomplete response and maps that category's results to location
 * options, preferring the category whose domain type equals the override given at construction.
 */
package com.eldevan.mountainview.lodging.api.search

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.api.Response
import com.eldevan.autocomplete.api.toDomainModel
import com.eldevan.mountainview.lodging.api.search.converter.toLocationOption

internal class CategoryLocationOptions(
    private val overrideSearchCategory: CategoryType,
) : (Response) -> List<LocationOption> {

    override operator fun invoke(response: Response): List<LocationOption> {
        // Falls back to the first category when none matches the override
        val selectedCategory =
            response.categories.find {
                // Each raw category is converted to its domain model only to read the nested type
                // for this comparison.
                val categoryType =
                    it.toDomainModel()
                        .type.type
                categoryType == overrideSearchCategory
            } ?: response.categories[0]
        return selectedCategory.results.map { result -> result.toLocationOption() }
    }
}
