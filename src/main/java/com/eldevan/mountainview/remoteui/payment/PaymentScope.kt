/*
 * Holds the Koin string qualifier "payment".
 */
package com.eldevan.mountainview.remoteui.payment

import org.koin.core.qualifier.StringQualifier

object PaymentScope {
    val payment = StringQualifier("payment")
}
