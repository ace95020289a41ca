/*
 * Click handler that the Android IconButton remembers with classId 0. Invoking it with 0 returns
 * Unit and does nothing, so that button's click has no effect.
 */
package com.eldevan.compose.scaffold

import com.eldevan.hopper_ui.views.banners.EmptyBannersTracker
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation.ExchangeSliceConfirmActivity

class `ComposableSingletons$ModalBottomSheetDialogScaffoldKt$lambda_13$1$$ExternalSyntheticLambda0`(
    @JvmField val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Other classId values return the EmptyBannersTracker object.
        when (classId) {
            0 -> return Unit
            else -> {
                // Forces the activity class to be initialized
                ExchangeSliceConfirmActivity.`$r8$clinit`
                return EmptyBannersTracker
            }
        }
    }
}
