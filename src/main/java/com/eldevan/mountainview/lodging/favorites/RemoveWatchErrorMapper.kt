/*
 * Maps a failed watch removal to a RemoveWatchFailureHandler that holds the delegate, the error,
 * the lodging and its stay dates.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class RemoveWatchErrorMapper(
    val delegate: FavoritesViewModelDelegate,
    val lodging: Lodging,
    val stayDates: TravelDates
) : (Throwable) -> Any? {

    override fun invoke(exception: Throwable): Any? {
        // The handler is constructed and returned as the result, not applied here.
        return RemoveWatchFailureHandler(delegate, exception, lodging, stayDates)
    }
}
