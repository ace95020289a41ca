/*
 * Builds the smart-filter chips for a lodging list and the list narrowed by the chosen chip.
 * Badges from every lodging become curated filters, which join fixed amenity filters and a carrot
 * cash filter; only filters that accept at least one lodging are emitted as active. The selection
 * provider holds the selected filter: activeFilters resets it when its tag drops out of the list,
 * and filteredLodgings switches between a filtered and an unfiltered list stream whenever the
 * selection changes.
 */
package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingBadge
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class SmartFiltersManagerImpl(
        @JvmField val lodgingListManager: LodgingListManager,
        @JvmField val selectionProvider: SmartFilterSelectionProvider): SmartFiltersManager {

    @JvmField
    val amenitiesFilter: List<SmartFilter> = listOf(
            AmenityFilter(AmenityType.PARKING),
            AmenityFilter(AmenityType.FREE_BREAKFAST),
            AmenityFilter(AmenityType.ROOM_WIFI)
    )

    override val selection: Observable<Option<SmartFilter>> = selectionProvider.getSelection()
    override val activeFilters: Observable<List<SmartFilter>>
    override val filteredLodgings: Observable<List<Lodging>>

    init {
        // Badges are gathered from all lodgings, deduplicated with distinct() (equality), then
        // each becomes a curated filter whose icon depends on the badge type. For example, two
        // lodgings carrying an equal DEAL badge yield one filter with the bunny icon, and an
        // UNKNOWN badge yields a filter with no icon (Gone).
        val availableCuratedTags = lodgingListManager.listObservable
                .map { list: List<Lodging> ->
                    val filteredBadges: MutableList<LodgingBadge> = ArrayList()
                    for (lodging in list) {
                        // A lodging with null badges adds nothing.
                        filteredBadges.addAll(lodging.badges ?: emptyList())
                    }
                    filteredBadges.distinct()
                            .map { badge ->
                                CuratedFilter(
                                        when (badge.iconType) {
                                            LodgingBadge.Type.DEAL -> BUNNY_ICON_DRAWABLE
                                            LodgingBadge.Type.PICK -> HEART_ICON_DRAWABLE
                                            LodgingBadge.Type.VERIFIED -> CHECK_ICON_DRAWABLE
                                            LodgingBadge.Type.UNKNOWN -> DrawableState.Gone
                                        },
                                        badge.text
                                )
                            }
                }


        // Recomputes when the list or the curated tags change, not when the selection alone
        // changes, since withLatestFrom only samples the selection. Nothing is emitted until the
        // selection has emitted at least once.
        activeFilters = Observables.combineLatest(
                lodgingListManager.listObservable.distinctUntilChanged(),
                availableCuratedTags
        )
                .withLatestFrom(
                        selection,
                        { (lodging: List<Lodging>, mappedList: List<CuratedFilter>),
                          selected: Option<SmartFilter> ->
                            val list: MutableList<SmartFilter> = mutableListOf()
                            // The order is amenities, then curated filters, then carrot cash, and
                            // the filtering below keeps that order.
                            list += amenitiesFilter
                            list += mappedList
                            list += CarrotCashFilter()
                            // keep only filters that match at least one lodging
                            val sortedList = list
                                    .filter { lodging.any { l -> it.acceptsLodging(l) } }
                            // reset filters if selection is not in the list anymore
                            val filter = sortedList.firstOrNull { selected.value?.tag == it.tag }
                            // If no remaining filter has the selected tag, the provider is reset
                            // with the same no-argument call that clearSelection uses. This is a
                            // side effect run inside the mapping operator.
                            if (filter == null) {
                                selectionProvider.setSelection()
                            }
                            return@withLatestFrom sortedList
                        })

        // switchMap drops the previous inner stream on each selection change, so later list
        // updates pass through only the newest filter.
        filteredLodgings = selection
                .switchMap { selected ->
                    // we have a filter
                    val filter = selected.value
                    if (filter != null) {
                        // when we have a selection, we filter the list with that selection
                        lodgingListManager.listObservable.map {
                            it.filter { lodging -> filter.acceptsLodging(lodging) }
                        }
                    } else {
                        // when we clear the selection, we use the latest list of lodging
                        lodgingListManager.listObservable
                    }
                }
    }

    /**
     * The no-argument setSelection call is the reset used here and in activeFilters.
     */
    override fun clearSelection() = selectionProvider.setSelection()

    companion object {

        // All three badge icons share the red_50 tint and differ only in drawable.
        @JvmField
        val BUNNY_ICON_DRAWABLE = DrawableState.Value(R.drawable.ic_logotype_symbol, ColorResource.Id(R.color.red_50))
        @JvmField
        val CHECK_ICON_DRAWABLE = DrawableState.Value(R.drawable.ic_check_circle, ColorResource.Id(R.color.red_50))
        @JvmField
        val HEART_ICON_DRAWABLE = DrawableState.Value(R.drawable.ic_bunmoji_heart, ColorResource.Id(R.color.red_50))
    }
}
