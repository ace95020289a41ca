/*
 * Registers Koin factories for the unavailable price-freeze exercise screen: a tracker, two view
 * model definitions (default and one named for the self-serve refund fragment), a navigator and a
 * coordinator. Both view models are obtained through a ViewModelProvider owned by the fragment
 * passed as the second parameter, so their lambdas only run when that fragment has no stored
 * instance yet. Resolving the coordinator resolves the navigator with the same parameters, so an
 * AppCompatActivity must come first.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseFragment
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseTrackerImpl
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModelDelegate
import com.eldevan.tracking.Tracker
import org.koin.dsl.module

val unavailableExerciseModule = module {

    // As a factory, every injection builds a new UnavailableExerciseTrackerImpl around the Tracker
    // resolved from the container.
    factory<UnavailableExerciseFragment.UnavailableExerciseTracker> {
        UnavailableExerciseTrackerImpl(get<Tracker>())
    }

    /*
        ViewModel without cancellation information
     */
    factory<UnavailableExerciseViewModel> { (_: Any, fragment: UnavailableExerciseFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The unchecked cast is needed because create is generic; it always builds ViewModel
            // whatever modelClass asks for, matching the ViewModel::class.java key below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(UnavailableExerciseViewModelDelegate(null)) as T
        }).get(ViewModel::class.java)
    }

    /*
        ViewModel for the self serve refund flow, fed with the fragment's cancellation information
     */
    factory<UnavailableExerciseViewModel>(UnavailableExerciseModuleScope.unavailableSelfServeDelegate) { (_: Any, fragment: UnavailableExerciseSelfServeRefundFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // This cast throws if the fragment's value is null or of another type, so the fragment
            // must hold its cancellation information before this view model is first requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    UnavailableExerciseViewModelDelegate(
                        fragment.cancellationInformation as ExercisePriceFreezeReference.CancellationInformation
                    )
                ) as T
        }).get(ViewModel::class.java)
    }

    /*
        Navigation
     */
    factory {
        // id is the identifier of the Koin scope resolving this definition.
        UnavailableExerciseNavigator(it.get<AppCompatActivity>(0), id)
    }

    // Passes the coordinator's parameters on to the navigator
    factory<UnavailableExerciseCoordinator> {
        // A coordinator request without an activity at index 0 makes this navigator lookup fail.
        UnavailableExerciseCoordinatorImpl(get<UnavailableExerciseNavigator> { it })
    }
}
