/*
 * Pairs an exact BigDecimal value with a currency string.
 */
package com.eldevan.payments.api.model

import java.math.BigDecimal

data class InstallmentAmountRequest constructor(val value: BigDecimal, val currency: String)
