/*
 * Controls the loading dialog of the seats selection activity from observed State changes. On each
 * change it first dismisses the dialog tagged seatsSelectionLoadingDialog, then builds and shows a
 * new one only when the state is Loading.
 */
package com.eldevan.air.seats.selection

import androidx.lifecycle.Observer
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.loading.Loader

internal class SeatsLoadingObserver(private val activity: SeatsSelectionActivity) :
    Observer<State> {
    override fun onChanged(state: State) {
        // This runs for every state, so a state other than Loading only goes through this
        // dismissal.
        activity.dismissDialog("seatsSelectionLoadingDialog")
        if (state is State.Loading) {
            // The title is resolved against the activity into a String. The same tag is used for
            // create, show and dismiss.
            activity.runningBunnyFactory.create(
                "seatsSelectionLoadingDialog",
                Bindings.resolve(state.title, activity).toString(),
                true,
                Loader.Behavior.Modal
            )
                .show(activity.supportFragmentManager, "seatsSelectionLoadingDialog")
        }
    }
}
