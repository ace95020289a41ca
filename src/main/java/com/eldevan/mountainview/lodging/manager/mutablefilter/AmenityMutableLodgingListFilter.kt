/*
 * Holds the amenity filter's state in one BehaviorSubject so the UI can toggle amenities and
 * observe the effect. Construction seeds the subject with the amenities found in the lodging list,
 * ranked by how many lodgings offer them, plus a copy of the given filter's activations. reset and
 * changeAmenityActivation push new configurations into the subject, and both observables re-emit
 * them.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.eldevan.ktx.copy
import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.AmenityLodgingListFilter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The superclass gets an empty list, because the activatedAmenities override below reads the live
 * value from the subject.
 */
class AmenityMutableLodgingListFilter(lodgingList: List<Lodging>, filter: AmenityLodgingListFilter) :
    AmenityLodgingListFilter(emptyList()),
    MutableLodgingListFilter<MutableAmenityFilterConfiguration> {

    override val configurationObservable: Observable<MutableAmenityFilterConfiguration>
    override val filterFunctionObservable: Observable<(Lodging) -> Boolean>

    private val configurationSubject: BehaviorSubject<MutableAmenityFilterConfiguration> = BehaviorSubject
        .createDefault(
            MutableAmenityFilterConfiguration(
                possibleAmenities = getPossibleAmenities(lodgingList),
                activatedAmenities = filter.activatedAmenities.copy()
            )
        )

    val possibleAmenities: List<Amenity>
        get() = configurationSubject.value?.possibleAmenities ?: emptyList()

    override val activatedAmenities: List<AmenityType>
        get() = configurationSubject.value?.activatedAmenities ?: emptyList()

    /**
     * This block must stay below the configurationSubject initializer: Kotlin runs initializers
     * and init blocks in textual order, so the subject would otherwise still be null here.
     */
    init {
        // hide() keeps callers from pushing values into the subject. distinctUntilChanged drops a
        // configuration equal to the previous one, such as a reset when nothing was activated.
        configurationObservable = configurationSubject.hide().distinctUntilChanged()
        filterFunctionObservable = configurationObservable.map<(Lodging) -> Boolean> { ::acceptsLodging }
    }

    override fun reset() {
        val defaultConf =
            MutableAmenityFilterConfiguration(possibleAmenities = possibleAmenities, activatedAmenities = emptyList())
        configurationSubject.onNext(defaultConf)
    }

    override fun withNewLodgingList(lodgingList: List<Lodging>): AmenityLodgingListFilter =
        AmenityMutableLodgingListFilter(lodgingList, super.withNewLodgingList(lodgingList))

    /**
     * Deactivating removes only the first matching entry.
     */
    fun changeAmenityActivation(amenity: AmenityType, newActiveValue: Boolean) {
        val activatedAmenities =
            if (newActiveValue) activatedAmenities + amenity else activatedAmenities - amenity
        val newConf =
            MutableAmenityFilterConfiguration(possibleAmenities = possibleAmenities, activatedAmenities = activatedAmenities)
        configurationSubject.onNext(newConf)
    }

    /**
     * Counts each type once per lodging, then ranks by that count, highest first, and then by
     * display name. Example: lodging A has wifi twice plus a pool, and B has wifi. Wifi scores 2
     * and pool scores 1, giving [wifi, pool], each the first Amenity seen with that type.
     */
    private fun getPossibleAmenities(lodgingList: List<Lodging>): List<Amenity> {
        val allAmenities = lodgingList.flatMap { it.amenities ?: emptyList() }
        val amenityTypeValues = lodgingList
            .flatMap { lodging -> lodging.amenities?.map { it.amenity } ?: emptyList() }
            .distinct()
            .associateWith { allAmenities.first { amenity -> amenity.amenity == it } }

        return lodgingList
            .flatMap { lodging -> lodging.amenities?.map { it.amenity }?.distinct() ?: emptyList() }
            .groupingBy { it }.eachCount().toList()
            .sortedWith(
                compareByDescending<Pair<AmenityType, Int>> { it.second }.thenBy { amenityTypeValues.getValue(it.first).displayName })
            .map { amenityTypeValues.getValue(it.first) }
    }

    override fun getTracking(): JsonElement {
        val tracking = JsonArray()
        configurationSubject.value?.activatedAmenities?.forEach { amenityType ->
            tracking.add(amenityType.name)
        }
        return tracking
    }
}
