/*
 * Card-creation inputs; parentUuid may be null and the brand Set holds no duplicates.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payment.method.PaymentMethod

data class CreateNewCreditCardParams(
    val uuid: String,
    val parentUuid: String?,
    val supportedBrands: Set<PaymentMethod.Brand>,
    val showCardScanOnStart: Boolean
)
