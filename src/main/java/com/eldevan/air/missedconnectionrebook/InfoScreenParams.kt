package com.eldevan.air.missedconnectionrebook

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.eldevan.air.models.IconizedListItem
import kotlinx.parcelize.Parcelize

/**
 * What a rebooking info page shows, handed to the page in its fragment arguments. The texts are
 * null where the page is opened without them; source and takeover say where it was opened from and
 * what it explains, for tracking.
 */
@Parcelize
data class InfoScreenParams(
    val title: String?,
    val message: String?,
    val items: List<IconizedListItem>?,
    val footer: String?,
    @DrawableRes val iconResId: Int,
    val source: InfoScreenSource,
    val takeover: TakeoverType
) : Parcelable {

    enum class InfoScreenSource {
        WelcomeScreen,
        ReviewDetailsScreen,
        BookingConfirmationScreen
    }

    enum class TakeoverType {
        LearnMoreLuggage,
        ReturnFlightInfo
    }
}
