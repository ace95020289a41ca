package com.eldevan.help.vip

/**
 * The traveler's choice of VIP support for a booking: chosen, turned down, or not made yet.
 */
sealed class VipSupportState {

    object Selected : VipSupportState()

    object Declined : VipSupportState()

    object Unselected : VipSupportState()

    val isSelected: Boolean
        get() = this == Selected
}
