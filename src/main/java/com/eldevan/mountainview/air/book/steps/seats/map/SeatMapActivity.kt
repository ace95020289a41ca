/*
 * Adapts a shared seat map screen to the booking flow by supplying its view model, coordinator,
 * JSON parser and logger. Effects go to the coordinator when seats are chosen or to an error
 * dialog on failure. Back presses are reported to the tracker before the screen closes, and the
 * companion builds the intent that opens it.
 */
package com.eldevan.mountainview.air.book.steps.seats.map

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.air.seats.map.Effect
import com.eldevan.air.seats.map.Mode
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.seats.map.SeatMapViewModel
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.getKoin

class SeatMapActivity : com.eldevan.air.seats.map.SeatMapActivity() {

    override val viewModel: SeatMapViewModel by unsafeInjectScoped()

    /**
     * Gson is taken from the Koin root scope, not from this screen's scope.
     */
    override val gson: Gson by lazy { getKoin().rootScope.get() }

    override val logger: Logger by lazy { getLogger(SeatMapActivity::class.java.simpleName) }

    override val coordinator: SeatMapCoordinator by unsafeInjectScoped()

    private val tracker: Tracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.SelectSeats -> coordinator.selectSeats(effect.selection)
            is Effect.Error -> errorDialog.show()
        }
    }

    override fun onBackPressed() {
        // Every back press is counted as closing without a selection, and it is tracked before the
        // screen finishes.
        tracker.onClosedSeatMapWithoutSelection()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base setup, so a screen with an invalid scope is created and then
        // finished at once.
        if (isScopeInvalid()) finish()
    }

    companion object {
        fun intent(activity: AppCompatActivity, segmentNumber: Int, isEdit: Boolean): Intent =
            Intent(activity, SeatMapActivity::class.java)
                .putExtra("SEGMENT", segmentNumber)
                .putExtra("EDIT", (if (isEdit) Mode.EDIT else Mode.NORMAL) as Parcelable)
    }

    interface Tracker {
        fun onClosedSeatMapWithoutSelection()
    }
}
