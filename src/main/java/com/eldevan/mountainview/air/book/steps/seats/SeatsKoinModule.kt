/*
 * Registers Koin factories for the unavailable-exercise screen: its tracker, its view model, a
 * navigator and a coordinator. The unqualified view model is an adapter that wraps a second view
 * model, the delegate, which is registered under the unavailableSelfServeDelegate qualifier. The
 * adapter looks up the delegate with that same qualifier and passes its own injection parameters
 * on unchanged. The delegate reads state and loaderDelegate from those parameters, and the
 * navigator reads activity from its own, so callers must supply these values when they request
 * these types.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinatorImpl
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseFragment
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseTrackerImpl
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModelAdapter
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModelDelegate
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.UnavailableExerciseModuleScope
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.UnavailableExerciseNavigator
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.UnavailableExerciseNavigatorImpl
import org.koin.core.module.Module

class SeatsKoinModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // A factory builds a new tracker on each request; its repository and delegate are resolved
        // from other definitions in the graph.
        module.factory<UnavailableExerciseFragment.UnavailableExerciseTracker> {
            UnavailableExerciseTrackerImpl(
                exerciseRepository = get(),
                delegate = get(),
            )
        }

        // The `{ it }` hands this factory's ParametersHolder to the qualified lookup, so the
        // values given when the adapter is requested also reach the delegate.
        module.factory<UnavailableExerciseViewModel> {
            UnavailableExerciseViewModelAdapter(
                aggregator = get(),
                tracker = get(),
                delegate = get(UnavailableExerciseModuleScope.unavailableSelfServeDelegate) { it }
            )
        }

        // Registered under the self-serve qualifier so the adapter above can wrap it
        module.factory<UnavailableExerciseViewModel>(UnavailableExerciseModuleScope.unavailableSelfServeDelegate) {
            // state and loaderDelegate are taken by type from the injection parameters and fail to
            // resolve if the caller omits them; the other arguments come from the graph.
            UnavailableExerciseViewModelDelegate(
                state = it.get(),
                aggregator = get(),
                exerciseRepository = get(),
                navigator = get(),
                loaderDelegate = it.get(),
                exceptionLogger = get(),
            )
        }

        // The activity is not in the graph here; it must be passed as an injection parameter.
        module.factory<UnavailableExerciseNavigator> { UnavailableExerciseNavigatorImpl(activity = it.get()) }

        module.factory<UnavailableExerciseCoordinator> { UnavailableExerciseCoordinatorImpl(context = get()) }
    }
}
