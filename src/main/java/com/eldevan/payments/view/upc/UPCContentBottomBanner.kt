/*
 * Composable lambda that renders the fragment's bottom banner with the given modifier, or skips
 * its group when the skip test passes.
 */
package com.eldevan.payments.view.upc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class UPCContentBottomBanner(private val fragment: UPCFragment) :
        Function3<@ParameterName(name = "modifier") Modifier, @ParameterName(name = "\$composer") Composer, @ParameterName(name = "changed") Int, Unit> {

    override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var flags = changed
        // If bits 0xe of changed are unset, they are filled from the modifier: 4 if the composer
        // reports it changed, otherwise 2. This lets the skip test below account for the modifier.
        // Only those bits are then forwarded to BottomBanner, together with 0b1000000.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(modifier)) 4 else 2
        }
        // Skip when the arguments are unchanged and the composer allows skipping.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            fragment.BottomBanner(
                    modifier,
                    composer,
                    (flags and 0xe) or 0b1000000)
        }
    }

}
