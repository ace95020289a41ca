/*
 * Error path for the resend request. It logs the throwable, wrapped in a ResendEmailException,
 * then returns a reducer that adds the same failure effect as an unsuccessful response.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.logger.Logger

class ResendEmailViewModelDelegateResendEmailConfirmation2(
    val delegate: ResendEmailViewModelDelegate
) : (Throwable) -> Any {

    override fun invoke(error: Throwable): Any {
        val logger: Logger = delegate.logger
        logger.e(ResendEmailViewModelDelegate.ResendEmailException("Failed to resend email confirmation", error))
        return ResendEmailViewModelDelegateResendEmailConfirmation21(delegate)
    }
}
