/*
 * Shows the favorites list screen. The fragment inflates a data-bound layout and copies each state
 * the view model emits into that binding. Each one-off effect becomes navigation through the hotel
 * coordinator, a tracking call plus navigation, or an error dialog. The view model, coordinator
 * and tracker come from scoped injection. The binding must exist before onViewCreated registers
 * the observers, because every callback writes to it.
 */
package com.eldevan.mountainview.lodging.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentLodgingFavoritesBinding
import com.eldevan.mountainview.lodging.favorites.FavoritesListView.Effect
import com.eldevan.mountainview.lodging.favorites.FavoritesListView.Effect.ClickOnLodging
import com.eldevan.mountainview.lodging.favorites.FavoritesListView.Effect.LodgingWatchHeaderClicked
import com.eldevan.mountainview.lodging.favorites.FavoritesListView.Effect.StrikeThroughPriceClicked
import com.eldevan.mountainview.lodging.favorites.FavoritesListView.Effect.WatchStatusChangeFail
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.unsafeInjectScoped

class FavoritesListFragment : Fragment() {

    val viewModel by unsafeInjectScoped<FavoritesListViewModel>()

    private val coordinator by unsafeInjectScoped<SearchHotelsCoordinator>()

    private val tracker by unsafeInjectScoped<FavoritesListTracker>()

    /**
     * Lazy because requireActivity() throws while the fragment is detached, so the builder is
     * created on the first watch failure. The same builder is then reused for every later failure.
     */
    private val errorDialogBuilder by lazy { ErrorDialog.Builder(requireActivity()) }

    /**
     * Assigned in onCreateView, so reading it before inflation throws.
     */
    lateinit var binding: FragmentLodgingFavoritesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, args: Bundle?): View {
        // attachToParent is false because the fragment machinery attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lodging_favorites, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        with(viewModel) {
            state.observe(viewLifecycleOwner) { state -> binding.setState(state) }
            // Both observers use viewLifecycleOwner rather than the fragment, so callbacks are
            // bound to the view whose binding they write to.
            effect.observe(viewLifecycleOwner) { event: Effect ->
                when (event) {
                    is LodgingWatchHeaderClicked -> {
                        coordinator.run {
                            goToHotelList(event.travelDates, event.location, "lodgingWatchedLocationGroup")
                        }
                    }
                    is StrikeThroughPriceClicked -> {
                        tracker.onStrikeThroughPriceClicked()
                        coordinator.onStrikeThroughPriceClicked()
                    }
                    is ClickOnLodging -> {
                        tracker.onLodgingItemClicked(event.lodging, event.travelDates)
                        // The same entry point goes to both the warm-up and the open call. No
                        // guest count is passed, and the lodging tracking store is shared with the
                        // coordinator.
                        LodgingCoverCoordinator.warmUpImpossiblyFast(
                            requireActivity(),
                            event.lodging,
                            event.travelDates,
                            lodgingTrackingStore = coordinator.lodgingTrackingStore,
                            guestCount = null,
                            entryPoint = event.entryPoint,
                        ).openImpossiblyFastLodgingCover(event.entryPoint, "favorites", false)
                    }
                    is WatchStatusChangeFail -> errorDialogBuilder
                        .setIcon(R.drawable.sad_bunny)
                        .setTitle(R.string.generic_error_title)
                        .setMessage(R.string.generic_error_message)
                        .create()
                        .show()
                }
            }
        }
    }
}
