/*
 * Registers a Koin factory that reads the fragment's serialized LodgingReviews argument and builds
 * an MVI view model kept in that fragment's ViewModelStore.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.lodging.model.LodgingReviews
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val lodgingCoverTripAdvisorModule = module {

    factory<TripAdvisorReviewsViewModel> { (fragment: TripAdvisorReviewsFragment) ->
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // This runs only when the store holds no instance yet. A missing argument, or one
                // that is not LodgingReviews, throws IllegalArgumentException.
                val tripAdvisorViewItem =
                    fragment.arguments?.getSerializable("tripAdvisorViewItem") as? LodgingReviews
                        ?: throw IllegalArgumentException("Missing tripAdvisorViewItem")
                // The layers nest as delegate, then BaseMviViewModel, then the Android ViewModel.
                // The cast to T is unchecked.
                return ViewModel(BaseMviViewModel(TripAdvisorReviewsViewModelDelegate(tripAdvisorViewItem))) as T
            }
        }.let { ViewModelProvider(fragment, it).get(ViewModel::class.java) }
    }

}
