/*
 * Wraps any throwable in a CFarCancellationInquiryException and returns it as a failed Maybe, so
 * callers see one error type.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.cancel.CFarCancellationInquiryException
import io.reactivex.Maybe

object CFarCancellationInquiryErrorMapper: (Throwable) -> Maybe<Nothing> {
    override fun invoke(err: Throwable): Maybe<Nothing> {
        return Maybe.error(CFarCancellationInquiryException(err))
    }

}
