/*
 * Serves as the LazyRow content lambda, registering one item per amenity; an empty list yields an
 * empty row.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.lazy.LazyListScope

import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem

internal class AmenitiesLazyRowContent(
    private val amenities: List<AmenityItem>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = amenities.size,
            contentType = AmenitiesItemKey(amenities),
            key = null,
            itemContent = { index -> AmenityItemContent(amenities, index) },
        )
    }
}
