/*
 * Contract for picking a one-screen footer layout from the user's lodging and air bookings.
 */
package com.eldevan.launch.singlePageLaunch.footer

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.launch.singlePageLaunch.footer.model.FooterArrangement
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import io.reactivex.Observable

interface SinglePageFooterManager {

    /**
     * The result arrives as an Observable of FooterArrangement.
     */
    fun getOneScreenFooter(
        lodgingItems: List<LodgingReservation>,
        airItems: List<BookingDetails>
    ): Observable<FooterArrangement>
}
