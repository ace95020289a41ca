/*
 * Builds a FlightsSearchBackFragment with the standard message type, no change-flight button, the
 * screen name and two callbacks in its arguments, then shows it under the caller's tag; one
 * callback is the caller's back action, the other restarts the flow through the coordinator.
 */
package com.eldevan.air.search.flights.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.back.FlightsSearchBackFragment
import java.io.Serializable

fun AppCompatActivity.processFlightsFlowBack(tag: String, screenName: String, backFlowCoordinator: FlightsBackMenuCoordinator, onBack: () -> Unit) {
    // Wraps the coordinator call in a lambda so it can be stored in the Bundle beside onBack.
    val onRestartFlow: () -> Unit = { backFlowCoordinator.onRestartFlow() }
    FlightsSearchBackFragment().apply {
        arguments = Bundle().apply {
            putSerializable("TYPE", FlightsSearchBackFragment.BackMessageType.STANDARD)
            putBoolean("CHANGE_FLIGHT_BUTTON", false)
            putSerializable("ON_BACK", onBack as Serializable)
            putSerializable("ON_RESTART", onRestartFlow as Serializable)
            putString("SCREEN", screenName)
        }
    }.show(supportFragmentManager, tag)
}
