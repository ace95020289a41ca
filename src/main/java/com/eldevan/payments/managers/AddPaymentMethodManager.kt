/*
 * Holds the PaymentsProvider given at construction and declares nothing else.
 */
package com.eldevan.payments.managers

import com.eldevan.payments.api.PaymentsProvider

class AddPaymentMethodManager(val paymentsProvider: PaymentsProvider) {
}
