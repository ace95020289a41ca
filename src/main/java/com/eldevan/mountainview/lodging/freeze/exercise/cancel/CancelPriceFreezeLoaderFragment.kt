/*
 * Base screen that shows a cancelable loader while a price freeze cancellation runs, with a String
 * parameter and a Unit result. Subclasses supply the cancellation reference and the coordinator
 * that receives the outcome. The tracker, loader coordinator and dialog factory come from scoped
 * injection. No custom loading text is set. On success, the reference's cancellation link is
 * handed to that coordinator.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.cancel

import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped

abstract class CancelPriceFreezeLoaderFragment : LoaderFragmentThrowableError<String, Unit, Nothing>() {

    abstract val cancellationReference: ExercisePriceFreezeReference.CancellationInformation
    abstract val unavailableCoordinator: UnavailableExerciseCoordinator

    override val tracker: LoaderFragmentThrowableError.Tracker by unsafeInjectScoped()
    override val coordinator: LoaderCoordinator by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()
    override val loadingBehavior: Loader.Behavior get() = Loader.Behavior.Cancelable
    override val loadingText: Int? get() = null

    /**
     * The effect type is Nothing, so this method can never actually be invoked.
     */
    override fun consume(domainEffect: Nothing) {
        // No effects to handle.
    }

    override fun onSuccess(params: String, result: Unit) {
        unavailableCoordinator.onCancellationSuccessful(cancellationReference.cancellationLink)
    }

    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {
    }
}
