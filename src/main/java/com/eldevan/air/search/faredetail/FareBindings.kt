/*
 * Binding adapter that hides the fare-type header unless there are two or more fares, then titles
 * it with the first two brands.
 */
package com.eldevan.air.search.faredetail

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

@Suppress("unused")
object FareBindings {

    @BindingAdapter("fareDetailHeaders")
    @JvmStatic
    fun fareDetailFareHeaders(headerView: FareTypeSelectionView, fares: List<State.Fare>?) {
        // Null, empty or single-fare lists hide it; fares past the second are ignored.
        if (fares.isNullOrEmpty() || fares.size == 1) {
            headerView.isVisible = false
        } else {
            headerView.isVisible = true

            val fare1Title = fares[0].brand
            val fare2Title = fares[1].brand
            headerView.updateTitles(fare1Title, fare2Title)
        }
    }

}
