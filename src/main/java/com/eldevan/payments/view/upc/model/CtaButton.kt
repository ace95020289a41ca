/*
 * Models the call-to-action button as a sealed set of variants; every variant carries an onClick
 * callback, SwipeToPay and Cvv also carry a text resource and enabled flag, and Apm carries its
 * ApmType.
 */
package com.eldevan.payments.view.upc.model

import com.eldevan.payments.model.ApmType

sealed class CtaButton {
    abstract val onClick: () -> Unit

    data class SwipeToPay(
        override val onClick: () -> Unit,
        val textResId: Int,
        val isEnabled: Boolean
    ) : CtaButton()

    data class Cvv(
        override val onClick: () -> Unit,
        val textResId: Int,
        val isEnabled: Boolean
    ) : CtaButton()

    data class Apm(
        override val onClick: () -> Unit,
        val apmType: ApmType
    ) : CtaButton()

    data class AddCard(
        override val onClick: () -> Unit
    ) : CtaButton()
}
