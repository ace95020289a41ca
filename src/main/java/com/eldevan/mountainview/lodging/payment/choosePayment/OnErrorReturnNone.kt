/*
 * Error fallback that ignores the Throwable it receives and always returns Option.none.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.utils.Option

object OnErrorReturnNone : (Throwable) -> Option<*> by { Option.none }
