/*
 * Reads a flight list fragment's shelf category back from its arguments, failing with
 * IllegalArgumentException when the arguments or the category are absent.
 */
@file:JvmName("FlightListFragmentFactoryKt")

package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.flights.list.FlightListFragment
import com.eldevan.air.search.flights.list.models.ShelfCategory

internal const val shelfCategoryKey = "javaClass.shelfCategoryKey"

val FlightListFragment.shelfCategory: ShelfCategory
    get() = requireNotNull(arguments?.getParcelable<ShelfCategory>(shelfCategoryKey)) {
        "Missing '$shelfCategoryKey' for '$javaClass'"
    }
