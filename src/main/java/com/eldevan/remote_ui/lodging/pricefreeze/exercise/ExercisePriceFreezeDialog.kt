/*
 * Sets up a loader fragment whose load takes a String and yields an ExerciseResponse, shown under
 * a cancelable RunningBunnyDialog with no loading text.
 */
package com.eldevan.remote_ui.lodging.pricefreeze.exercise

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import com.eldevan.mountainview.views.RunningBunnyDialog

internal abstract class ExercisePriceFreezeDialog : LoaderFragmentThrowableError<String, ExerciseResponse, Nothing>() {

    /**
     * The effect type is Nothing, so consume can never be called, and onError handles no failure
     * here.
     */
    override fun consume(domainEffect: Nothing) { }
    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) { }

    override val bunnyId: String = "exercisePriceFreeze"

    override val loadingText: Int? = null
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Cancelable

}
