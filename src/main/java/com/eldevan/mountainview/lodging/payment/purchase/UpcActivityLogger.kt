/*
 * On each call, returns a Logger obtained from getLogger with the fixed tag
 * LodgingPaymentUpcActivity.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

object UpcActivityLogger : () -> Logger by { getLogger("LodgingPaymentUpcActivity") }
