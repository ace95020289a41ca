/*
 * Builds four placeholder car suggestions from a fixed list of car kinds, each pairing a label
 * string resource with an image URL. A generator seeded from today's day of the month draws kinds
 * until four distinct ones are collected. Each becomes a CarRentalSuggestion with no logo, a
 * hidden price, fixed badges, free cancellation shown and the caller's click callback. No see-more
 * item is added to the list.
 */
package com.eldevan.ground.suggestion

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.rental.R
import org.joda.time.LocalDate
import kotlin.collections.random
import kotlin.random.Random

class CarRentalSuggestionDelegateImpl : CarRentalSuggestionDelegate {
    /**
     * Eleven kind/URL pairs; the draw loop below needs at least four distinct entries here, or it
     * would never end.
     */
    val fallbackCarKinds = listOf(
        R.string.car_kind_mini to "https://cdn.carsapp.example/cars/car_type_fallbacks/mini.jpeg",
        R.string.car_kind_economy to "https://cdn.carsapp.example/cars/car_type_fallbacks/economy.png",
        R.string.car_kind_compact to "https://cdn.carsapp.example/cars/car_type_fallbacks/compact.jpeg",
        R.string.car_kind_intermediate to "https://cdn.carsapp.example/cars/car_type_fallbacks/intermediate.jpeg",
        R.string.car_kind_standard to "https://cdn.carsapp.example/cars/car_type_fallbacks/standard.jpeg",
        R.string.car_kind_fullsize to "https://cdn.carsapp.example/cars/car_type_fallbacks/fullsize.jpeg",
        R.string.car_kind_electric to "https://cdn.carsapp.example/cars/car_type_fallbacks/electric.jpeg",
        R.string.car_kind_suv to "https://cdn.carsapp.example/cars/car_type_fallbacks/suv.jpeg",
        R.string.car_kind_van to "https://cdn.carsapp.example/cars/car_type_fallbacks/van.jpeg",
        R.string.car_kind_luxury to "https://cdn.carsapp.example/cars/car_type_fallbacks/luxury.png",
        R.string.car_kind_truck to "https://cdn.carsapp.example/cars/car_type_fallbacks/truck.png",
    )

    override fun generateCarRentalSuggestionList(onClick: () -> Unit): ArrayList<CarRentalItem> {
        // Seeded by the day of the month so the picks stay the same for the whole day
        val random = Random(LocalDate().dayOfMonth.toLong())

        // The set drops repeated draws, so duplicates only add loop iterations until four
        // different pairs are held.
        val selectedCarKinds = mutableSetOf<Pair<Int, String>>()
        while (selectedCarKinds.size < 4) {
            selectedCarKinds.add(fallbackCarKinds.random(random))
        }

        // mutableSetOf keeps insertion order, so the suggestions come out in the order they were
        // first drawn.
        return selectedCarKinds.toList().map {
            CarRentalSuggestion(
                vehicleIllustration = DrawableResource.Url(it.second, null, null, null),
                supplierLogo = null,
                vehicleLabel = it.first.getTextValue(),
                dailyPrice = TextState.Gone,
                ccBadge = TextState.Value(R.string.car_rental_suggestion_carrot_cash),
                discountBadge = TextState.Value(R.string.car_rental_suggestion_20_discount),
                isCancellationFreeVisible = true,
                onCarRentalSuggestionClicked = onClick
            )
        } as ArrayList<CarRentalItem>
    }
}
