/*
 * Draws HopperScreenWithState from one shared object, using fixed sample values, empty callbacks
 * and an empty completion message.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.runtime.Composer

object ComposableSingletonsAboutHopperScreen3 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The group is skipped when changed masked with 0xb equals 2 and the composer is skipping;
        // composer is force-unwrapped only in that check.
        if (changed.and(0xb) == 2 && composer!!.skipping) composer.skipToGroupEnd() else HopperScreenWithState(
            state = State(
                appVersion = "1.0.0",
                deviceId = "some-device-id",
                onSendDiagnosticLogsBtnClick = {},
                onContactSupportBtnClick = {},
                onBackBtnClick = {},
                onSendDiagnosticLogsCompletedMsg = "",
            ),
            composer = composer,
            changed = 0x0,
        )
    }
}
