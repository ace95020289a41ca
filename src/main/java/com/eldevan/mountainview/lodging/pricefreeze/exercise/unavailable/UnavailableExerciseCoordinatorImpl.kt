/*
 * Routes the two outcomes of the unavailable price-freeze exercise screen to full-screen
 * fragments: a cancel request opens a loader fragment carrying the cancellation reference and the
 * navigator's context id, and a successful cancellation opens a link loader built from the given
 * JSON link. Both replace whatever fills the activity's content view through the navigator's
 * activity's fragment manager. The navigator's activity must therefore be able to run fragment
 * transactions when either method is called.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel.CancelPriceFreezeLoaderFragment
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

class UnavailableExerciseCoordinatorImpl(val navigator: UnavailableExerciseNavigator) : UnavailableExerciseCoordinator {

    override fun onCancelPriceFreeze(cancellationReference: ExercisePriceFreezeReference.CancellationInformation) {
        val fragment: Fragment = CancelPriceFreezeLoaderFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("CancellationReference", cancellationReference)
        }
        // Attach the navigation context to the fragment arguments
        with(navigator) {
            fragment.arguments {
                putString("contextId", contextId)
            }
        }

        // There is no addToBackStack call here, so pressing back does not return to the screen
        // this fragment replaces.
        navigator.activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, "CancelPriceFreezeTag")
            .commit()
    }

    override fun onCancellationSuccessful(link: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(link)
        navigator.activity.supportFragmentManager.commit {
            replace(android.R.id.content, fragment, "SuccessfulCancelPriceFreezeTag")
        }
    }
}
