/*
 * Keeps the neighborhood selection of a location filter in a BehaviorSubject, so the selection can
 * change and each change reaches observers. The constructor ranks neighborhoods from the lodging
 * list and copies the given filter's activated locations. The setters publish whole new
 * configurations. Reads of activatedLocations go to the subject's current value.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.eldevan.ktx.copy
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.LocationLodgingListFilter
import io.reactivex.subjects.BehaviorSubject

/**
 * The parent gets an empty list. The activatedLocations override below supplies the live value.
 */
class LocationMutableListFilter(lodgingList: List<Lodging>, filter: LocationLodgingListFilter) :
    LocationLodgingListFilter(emptyList()), MutableLodgingListFilter<MutableLocationFilterConfiguration> {

	private val configurationSubject = BehaviorSubject.createDefault(
		MutableLocationFilterConfiguration(
			possibleLocations = lodgingList.getPossibleLocations(),
			activatedLocations = filter.activatedLocations.copy()
		)
	)
	/**
	 * distinctUntilChanged compares data-class equality, so republishing an equal configuration,
	 * such as a reset when nothing is active, emits nothing.
	 */
	override val configurationObservable = configurationSubject.hide().distinctUntilChanged()
	/**
	 * Each distinct configuration becomes a new lambda that calls acceptsLodging at filtering
	 * time.
	 */
	override val filterFunctionObservable = configurationObservable.map { { lodging: Lodging -> acceptsLodging(lodging) } }

	fun getPossibleLocations() = configurationSubject.value?.possibleLocations ?: emptyList()
	override val activatedLocations: List<String>
		get() = configurationSubject.value?.activatedLocations ?: emptyList()

	/**
	 * Keeps the ranked neighborhoods and clears only the selection.
	 */
	override fun reset() {
		configurationSubject.onNext(
			MutableLocationFilterConfiguration(
				possibleLocations = getPossibleLocations(),
				activatedLocations = emptyList()
			)
		)
	}

	/**
	 * Builds a new mutable filter from the base filter's result, with neighborhoods re-ranked from
	 * the new list.
	 */
	override fun withNewLodgingList(lodgingList: List<Lodging>): LocationLodgingListFilter =
		LocationMutableListFilter(lodgingList, super.withNewLodgingList(lodgingList))

	fun changeLocationActivation(location: String, newActiveValue: Boolean) {
		// List plus appends without checking, so activating an active location adds a duplicate.
		// List minus removes only the first match.
		val newActivatedLocations = if (newActiveValue) activatedLocations + location else activatedLocations - location
		configurationSubject.onNext(
			MutableLocationFilterConfiguration(
				possibleLocations = getPossibleLocations(),
				activatedLocations = newActivatedLocations
			)
		)
	}

	// Neighborhoods ordered by how many lodgings they contain, then alphabetically
	private fun List<Lodging>.getPossibleLocations() = this
		.groupingBy { it.location.neighborhood }
		.eachCount()
		.toList()
		.sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first })
		.map(Pair<String, Int>::first)


	/**
	 * Sends the ranked possible locations, in order. The array is empty if the subject has no
	 * value.
	 */
	override fun getTracking(): JsonElement {
		val possibleLocations = JsonArray()
		configurationSubject.value?.possibleLocations?.forEach { possibleLocations.add(it) }
		return possibleLocations
	}
}
