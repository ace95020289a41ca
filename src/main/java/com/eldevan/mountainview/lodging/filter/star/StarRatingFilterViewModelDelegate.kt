/*
 * Publishes star rating selection state from the lodging filter list manager and sends user
 * choices back to its star rating filter. The state starts with every affected rating at zero
 * hotels and unselected. After that, each new lodging list or star filter configuration rebuilds
 * the state: it counts lodgings per rating and marks the ratings that are activated.
 */
package com.eldevan.mountainview.lodging.filter.star

import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.manager.mutablefilter.StarMutableLodgingListFilter
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewModelDelegate
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Effect
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State
import com.eldevan.mountainview.lodging.views.starrating.affectedRatings
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables

class StarRatingFilterViewModelDelegate(lodgingFilterListManager: LodgingFilterListManager) : StarRatingSelectionViewModelDelegate() {

    /**
     * Shown until both observables in init have emitted.
     */
    override val initialChange: Change<State, Effect> = asChange(State(affectedRatings.map { it to StarRatingSelectionItemModel(it, 0, false) }.toMap()))

    private val starRatingFilter: StarMutableLodgingListFilter = lodgingFilterListManager.compositeFilter.starRatingLodgingFilter

    init {
        val starRatingFilterConfigurationObservable = starRatingFilter.configurationObservable
        // The counts come from the list the manager provides as filtered without the star rating
        // filter.
        val lodgingListFilteredWithoutStarRatingFilterObservable = lodgingFilterListManager.listFilteredWithoutStarRatingObservable

        // combineLatest waits until both sources have emitted once, then emits again whenever
        // either source emits. For example, two lodgings of one rating and none of another give
        // counts 2 and 0.
        enqueue(
                Observables.combineLatest(lodgingListFilteredWithoutStarRatingFilterObservable,
                                          starRatingFilterConfigurationObservable)
                        .map { (lodgings, starRatingFilterConfiguration) ->
                            val fct: (State) -> Change<State, Effect> = {
                                asChange(State(affectedRatings
                                        .map { starRating ->
                                            starRating to StarRatingSelectionItemModel(starRating,
                                                                                       lodgings.count { it.starRating == starRating },
                                                                                       starRatingFilterConfiguration.activatedStarRatings.contains(starRating))
                                        }
                                        .toMap()))
                            }
                            // The function ignores the previous State and replaces it entirely.
                            fct
                        }
        )
    }

    /**
     * The state is not changed here. It only changes through the stream enqueued in init.
     */
    override fun onStarRatingSelectionChange(starRating: StarRating, isSelected: Boolean) {
        starRatingFilter.changeStarRatingActivation(starRating, isSelected)
    }
}
