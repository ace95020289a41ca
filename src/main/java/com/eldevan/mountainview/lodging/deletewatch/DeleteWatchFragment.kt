/*
 * Specializes LoaderFragmentThrowableError with LodgingWatchReference, LodgingWatches and Void,
 * getting its view model, coordinator, logger, tracker and dialog factory through injectScoped.
 * createInstance stores the reference in the fragment arguments, and lodgingWatchReference reads
 * it back lazily. Success and domain effects are ignored, and only errors are logged.
 */
package com.eldevan.mountainview.lodging.deletewatch

import android.os.Bundle
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped

class DeleteWatchFragment : LoaderFragmentThrowableError<LodgingWatchReference, LodgingWatches, Void>() {

    interface Tracker : LoaderFragmentThrowableError.Tracker

    companion object {

        const val REF_EXTRA = "reference"

        /**
         * Keeps any existing arguments bundle and adds the reference to it; a fresh instance has
         * none, so a new Bundle is created.
         */
        fun createInstance(reference: LodgingWatchReference) = DeleteWatchFragment().apply {
            arguments = (arguments ?: Bundle()).apply {
                putSerializable(REF_EXTRA, reference)
            }
        }
    }

    override val viewModel: DeleteWatchViewModel by injectScoped()

    override val coordinator: LoaderCoordinator by injectScoped()

    private val logger: Logger by injectScoped()

    override val tracker: Tracker by injectScoped()

    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    /**
     * Read on first access, not at creation, so a fragment built without createInstance fails only
     * here, with IllegalStateException.
     */
    val lodgingWatchReference: LodgingWatchReference by lazy {
        (arguments?.getSerializable(REF_EXTRA) as? LodgingWatchReference)
                ?: throw IllegalStateException("Missing 'reference' argument")
    }

    override val bunnyId: String = "deleteWatch"

    override val loadingText: Int? = null

    override val loadingBehavior: RunningBunnyDialog.Behavior
        get() = RunningBunnyDialog.Behavior.Cancelable

    /**
     * Nothing is consumed, because the effect type is Void.
     */
    override fun consume(domainEffect: Void) {
    }

    /**
     * The loaded result is dropped, so success needs no handling.
     */
    override fun onSuccess(params: LodgingWatchReference, result: LodgingWatches) {
    }

    /**
     * Wraps the cause in WatchException. The message names the host activity's class, and reads
     * "null" once the fragment is detached.
     */
    override fun onError(params: LodgingWatchReference, cause: LoaderControlledError<out Throwable>) =
            logger.e(WatchException("Failed to stop watching from ${activity?.javaClass?.simpleName}", cause.castToThrowable()))

}
