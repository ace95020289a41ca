/*
 * Builds the post-booking seat map view model from two sources: the seat map HTML in the scoped
 * selection context, and the segment and mode in the launching activity's intent.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.seats.map.Mode
import com.eldevan.air.seats.map.SeatMapViewModelDelegate
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

/*Seat Map*/

class PostBookingSeatMapViewModelFactory(private val scope: Scope, private val activity: SeatMapActivity) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        val context = scope.get<PostBookingSeatsSelectionContext>()
        val bundle = activity.intent.extras
        // Null when the intent has no extras; when there are extras but no SEGMENT key, getInt
        // yields 0.
        val segment = bundle?.getInt("SEGMENT")

        // Falls back to NORMAL when there are no extras or no EDIT entry.
        val mode = bundle?.getParcelable<Mode>("EDIT") ?: Mode.NORMAL

        val seatMapHtml = context.seatMap?.html

        // A context without seat map HTML fails here with IllegalArgumentException.
        val delegate = SeatMapViewModelDelegate(
                seatMapHtml ?: throw IllegalArgumentException("The seatMapHtml cannot be null"),
                segment,
                mode)

        // modelClass is not checked; the result is cast to T without a check.
        return PostBookingSeatMapViewModel(BaseMviViewModel(delegate)) as T


    }

}
