package com.eldevan.air.missedconnectionrebook

import com.eldevan.mountainview.air.selfserve.missedconnection.Button

/**
 * What the rebooking confirmation shows beside its itinerary. MissedConnection is the only kind;
 * its return flight banner and info screen may be absent.
 */
sealed class UserDisplay {
    data class MissedConnection(
        val thirdStep: StepHeader,
        val returnFlightBanner: RebookingManager.FlightConfirmScreen.Banner?,
        val returnFlightInfo: RebookingManager.ReturnFlightInfoScreen?,
        val button: Button,
    ) : UserDisplay()

    /**
     * Header of the confirmation step; the subtitle may be null.
     */
    data class StepHeader(
        val title: String,
        val subTitle: String?,
    )
}
