/*
 * Supplies the scoped view model for a shared watch-options dialog and turns its effects into
 * navigation. createInstance stores a LodgingWatchReference in the fragment arguments, and
 * lodgingWatchReference reads it back. When an effect is consumed, SeeWatch opens the lodging
 * cover for the reference's travel dates and lodging id. RemoveWatch starts the hotel search for
 * removing the watch. After either effect, the dialog is dismissed.
 */
package com.eldevan.mountainview.launch.lodging.watchOptions

import android.os.Bundle
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.Effect
import com.eldevan.launch.singlePageLaunch.lodging.watchOptions.WatchOptionsViewModel
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class WatchOptionsFragment : com.eldevan.launch.singlePageLaunch.lodging.watchOptions.WatchOptionsFragment() {

    /**
     * A null context id makes checkNotNull throw IllegalStateException naming this class. The
     * activity and the fragment are passed as lazy values, so they are evaluated only if the
     * delegate reads them.
     */
    override val viewModel: WatchOptionsViewModel by unsafeInjectScoped(
        WatchOptionsViewModel::class.java,
        lazy { checkNotNull(getContextId()) { "Missing contextId for ${this.javaClass}" } },
        lazy { requireActivity() },
        lazy { this },
        null
    )

    /**
     * Null when there are no arguments, the key is absent, or the stored value is not a
     * LodgingWatchReference. The result is cached after the first read.
     */
    val lodgingWatchReference: LodgingWatchReference? by lazy {
        arguments?.getSerializable(REFEREENCE_KEY) as? LodgingWatchReference
    }

    companion object {
        const val REFEREENCE_KEY = "lodgingwatchreference"

        fun createInstance(reference: LodgingWatchReference) =
            WatchOptionsFragment().apply {
                // Any bundle already set on the new fragment is reused, so earlier arguments stay
                // in place.
                arguments = (arguments ?: Bundle()).apply {
                    putSerializable(REFEREENCE_KEY, reference)
                }
            }
    }

    override fun Effect.consume() {
        when (this) {
            is Effect.SeeWatch -> {
                LodgingCoverCoordinator.start(
                    requireActivity(),
                    reference.travelDates,
                    reference.lodgingId,
                    LodgingSearchEntryPoint.WatchTile
                )
                dismiss()
            }
            is Effect.RemoveWatch -> {
                SearchHotelsCoordinator.startForRemovingWatch(requireActivity(), reference)
                dismiss()
            }
        }
    }

}
