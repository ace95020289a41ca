/*
 * Builds the loader view model for a fragment. It reads the itinerary id from the fragment and
 * asks the scoped manager for that itinerary's option stream. It then enqueues the mapped stream
 * into a fresh delegate and wraps that delegate.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.base.Change

import org.koin.core.scope.Scope

class FlexDatesSelfServeLoaderFactory(
    private val fragment: Fragment,
    private val scope: Scope
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Precondition: the fragment must be a FlexDatesSelfServeLoaderFragment, otherwise this
        // cast throws.
        val id: Itinerary.Id = (fragment as FlexDatesSelfServeLoaderFragment).itineraryId
        val manager = scope.get<FlexDatesSelfServeManager>()
        val delegate = FlexDatesSelfServeLoaderViewModelDelegate()
        // Each loading state becomes a change of the delegate's state
        manager.getFlexDatesSelfServeOption(id)
            .map<(Unit) -> Change<Unit, Effect>> { loadable ->
                LoadableToChange(
                    loadable,
                    delegate
                )
            }
            .also { delegate.enqueue(it) }
        val model = BaseMviViewModel(delegate)
        // modelClass is never checked; the result is always a LoaderViewModel cast to T.
        @Suppress("UNCHECKED_CAST")
        return LoaderViewModel(model) as T
    }
}
