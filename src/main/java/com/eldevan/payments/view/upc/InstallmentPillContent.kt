/*
 * Composable lambda that draws the installment awareness pill when one is set, passing the
 * captured dirty flags masked with 14. It skips its group instead when changed masked with 11
 * equals 2 and the composer is skipping.
 */
package com.eldevan.payments.view.upc

import androidx.compose.runtime.Composer
import com.eldevan.payments.view.upc.installments.InstallmentAwarenessPill

internal class InstallmentPillContent(private val installmentPill: InstallmentPill?, private val dirty: Int) :
        Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            installmentPill?.let {
                InstallmentAwarenessPill(it, composer, dirty and 14)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
