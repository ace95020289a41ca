/*
 * Runs the price-freeze exercise step as a loader dialog, with its dependencies supplied by scoped
 * injection. newInstance stores the freeze reference in the fragment arguments, and onSuccess
 * passes the returned ExerciseResponse together with that reference to a booking coordinator
 * started from the host activity.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise

import android.os.Bundle
import com.google.gson.Gson
import com.eldevan.androidktx.requireParcelable
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeViewModel

internal class ExercisePriceFreezeDialog : com.eldevan.remote_ui.lodging.pricefreeze.exercise.ExercisePriceFreezeDialog() {

    companion object {
        /**
         * Arguments key shared by newInstance and the exerciseReference delegate, so both must use
         * this same constant.
         */
        private const val ExerciseReference = "ExercisePriceFreezeReference"

        /**
         * The reference goes into arguments rather than a constructor because Android recreates
         * fragments with the no-argument constructor and restores only their arguments.
         */
        fun newInstance(reference: ExercisePriceFreezeReference): ExercisePriceFreezeDialog {
            val exercisePriceFreezeDialog = ExercisePriceFreezeDialog()
            val bundle = Bundle()
            bundle.putParcelable(ExerciseReference, reference)
            exercisePriceFreezeDialog.arguments = bundle
            return exercisePriceFreezeDialog
        }
    }

    override val tracker: LoaderFragment.Tracker<Throwable> by injectScoped()
    override val coordinator: LoaderCoordinator by injectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()
    override val viewModel: ExercisePriceFreezeViewModel by injectScoped()
    private val gson: Gson by injectScoped()

    /**
     * Lazy, since requireActivity throws while the fragment is detached; the coordinator is built
     * on its first use.
     */
    private val bookingCoordinator: BookingCoordinator by lazy { BookingCoordinatorImpl.startFromPriceFreeze(requireActivity()) }

    val exerciseReference: ExercisePriceFreezeReference by requireParcelable(ExerciseReference)

    /**
     * params is not used here; only the response and the stored reference go on.
     */
    override fun onSuccess(params: String, result: ExerciseResponse) {
        bookingCoordinator.exercisePriceFreeze(
            result,
            exerciseReference
        )
    }

}
