/*
 * Wraps a payment method in an Option through toOption; PaymentMethodLookup uses it as its map
 * step.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.utils.Option
import com.eldevan.utils.toOption

object ToOptionFunction : Function1<PaymentMethod, Option<PaymentMethod>> by { it.toOption() }
