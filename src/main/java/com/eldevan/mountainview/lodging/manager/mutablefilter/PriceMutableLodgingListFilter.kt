/*
 * Builds a price filter whose bounds can change at runtime. A BehaviorSubject holds the current
 * range, seeded from the given filter's bounds, and setConfiguration and reset push new ranges
 * into it. The minPrice and maxPrice getters read the subject's current value. Subscribers get
 * each distinct range and a matching filter function. Available bounds and currency come from the
 * lodging list given at construction.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.PriceLodgingListFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.roundToLong

class PriceMutableLodgingListFilter(
        lodgingList: List<Lodging>,
        filter: PriceLodgingListFilter
) : PriceLodgingListFilter(), MutableLodgingListFilter<MutablePriceFilterConfiguration> {

    companion object {
        const val DEFAULT_CURRENCY_LABEL = "$"
    }

    private val configurationSubject = BehaviorSubject.createDefault(MutablePriceFilterConfiguration(filter.minPrice, filter.maxPrice))
    override val configurationObservable: Observable<MutablePriceFilterConfiguration> = configurationSubject.hide().distinctUntilChanged()
    /**
     * Each emission is the same bound acceptsLodging reference and serves to signal that the range
     * changed.
     */
    override val filterFunctionObservable: Observable<(Lodging) -> Boolean> = configurationObservable.map { ::acceptsLodging }

    /**
     * True when at least one lodging has a nightly price in the user currency.
     */
    private val applicable: Boolean = lodgingList
            .mapNotNull { it.prices?.nightlyPrice?.valueInUserCurrency?.roundToLong() }
            .distinct()
            .isNotEmpty()

    /**
     * Falls back to 0.0 when no lodging has a price.
     */
    val minAvailablePrice = lodgingList.mapNotNull { it.prices?.nightlyPrice?.valueInUserCurrency }.minOrNull() ?: 0.0
    /**
     * Falls back to 1.0, so a list with no prices gives the range 0.0 to 1.0.
     */
    val maxAvailablePrice = lodgingList.mapNotNull { it.prices?.nightlyPrice?.valueInUserCurrency }.maxOrNull() ?: 1.0
    /**
     * Uses the first priced lodging's currency, else the dollar sign.
     */
    val filterCurrency = lodgingList.mapNotNull { it.prices?.nightlyPrice?.userCurrency }.firstOrNull() ?: DEFAULT_CURRENCY_LABEL


    override val minPrice: Double? get() = configurationSubject.value?.minPrice
    override val maxPrice: Double? get() = configurationSubject.value?.maxPrice

    fun isApplicable() = applicable

    /**
     * Adds only non-null bounds, so a filter after reset tracks as an empty object.
     */
    override fun getTracking(): JsonElement = JsonObject().apply {
        configurationSubject.value?.let { value ->
            value.minPrice?.let { addProperty("min", it) }
            value.maxPrice?.let { addProperty("max", it) }
        }
    }

    fun setConfiguration(minPrice: Double?, maxPrice: Double?) {
        configurationSubject.onNext(MutablePriceFilterConfiguration(minPrice, maxPrice))
    }

    override fun reset() {
        configurationSubject.onNext(MutablePriceFilterConfiguration(null, null))
    }
}
