/*
 * Flattens all loaded pages of a paged lodging result into one list, in page order, and turns each
 * lodging into a priced favorite item.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.mountainview.lodging.watch.model.Pricing

internal class FavoritesMapper(private val impl: PageByPageConsumerImpl) : (LodgingPagedData) -> List<FavoritesItem> {
    override fun invoke(it: LodgingPagedData): List<FavoritesItem> {
        return it.pages.flatMap { page ->
            page.data
        }.map {
            // Every item gets the same travel dates from the query, and a lodging without prices
            // gets Pricing built from null.
            val travelDates = impl.query.travelDates
            FavoritesItem(
                it.id,
                travelDates.startDay,
                travelDates.endDay,
                Pricing(
                    it.prices?.getNightPrice()
                )
            )
        }
    }
}
