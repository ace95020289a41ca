/*
 * Sets up the cancel price freeze loader screen by overriding the inherited fragment's members. It
 * supplies a fixed bunnyId, takes the coordinator and view model from the injection scope, and
 * reads the cancellation reference from the fragment arguments. It skips view creation when that
 * scope is no longer valid.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.androidktx.requireParcelable
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.cancel.CancelPriceFreezeViewModel
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.mountainview.lodging.freeze.exercise.cancel.CancelPriceFreezeLoaderFragment as LegacyCancelPriceFreezeLoaderFragment

class CancelPriceFreezeLoaderFragment: LegacyCancelPriceFreezeLoaderFragment() {

    override val bunnyId: String = "cancelPriceFreeze"

    override val unavailableCoordinator: UnavailableExerciseCoordinator by unsafeInjectScoped()

    /**
     * Read from the arguments under the key "CancellationReference". The module reads its
     * voucherId when it builds the view model, so this argument has to be set before the view
     * model is created.
     */
    override val cancellationReference: ExercisePriceFreezeReference.CancellationInformation by requireParcelable("CancellationReference")

    override val viewModel: CancelPriceFreezeViewModel by unsafeInjectScoped()

    /**
     * Skips view creation when the injection scope is no longer valid.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null here means super.onCreateView never runs, so none of the inherited view
        // setup happens.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object
}
