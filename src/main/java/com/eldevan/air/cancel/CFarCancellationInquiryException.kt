/*
 * Error for the inquiry step, with an optional throwable as its cause.
 */
package com.eldevan.air.cancel

class CFarCancellationInquiryException(t: Throwable?) : Exception(t)
