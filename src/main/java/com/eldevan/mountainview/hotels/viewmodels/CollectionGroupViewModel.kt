/*
 * Wraps a CollectionGroup as a dateless or dated view model, matching the price type of the
 * repository backing it shares. The copy is read straight from the group, and each subclass turns
 * the resolved collection backings into the matching CollectionViewModel variant.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.CollectionGroup
import com.eldevan.mountainview.hotels.models.DatedHotelPrice
import com.eldevan.mountainview.hotels.models.DatelessHotelPrice
import com.eldevan.mountainview.hotels.models.HotelPrice
import com.eldevan.mountainview.hotels.models.Title

sealed class CollectionGroupViewModel {

    abstract val backing: Backing<out HotelPrice>

    val copy: Title get() = backing.collectionGroup.copy

    abstract val collections: List<CollectionViewModel>

    class Backing<Price : HotelPrice>(
            val repo: InformationRepository.Backing<Price>,
            val collectionGroup: CollectionGroup
    ) {

        // Recomputed on every read, and collections the repo cannot resolve are dropped, so the
        // list can be shorter than the group's collections.
        val collectionsBacking: List<CollectionViewModel.Backing<Price>>
            get() = collectionGroup.collections.mapNotNull { repo.collectionBacking(it) }

    }

    data class Dateless(
            override val backing: Backing<DatelessHotelPrice>
    ) : CollectionGroupViewModel() {

        /**
         * Built once when the object is created, so later changes to the backing do not show here.
         */
        override val collections = backing.collectionsBacking.map { CollectionViewModel.Dateless(it) }

    }

    data class Dated(
            override val backing: Backing<DatedHotelPrice>
    ) : CollectionGroupViewModel() {

        override val collections = backing.collectionsBacking.map { CollectionViewModel.Dated(it) }

    }

}
