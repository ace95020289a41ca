/*
 * Acts as the callback for a Dranebex init result. Inside the result's handle block, it marks the
 * service initialized, registers the chat listener, applies profile updates for each user
 * emission, and passes pushed messages to Dranebex.
 */
package com.eldevan.mountainview.services

import android.app.Application
import com.dranebex.core.models.KusResult
import com.dranebex.ui.Dranebex

internal class DranebexInitCallback(
    private val application: Application,
    private val service: DranebexService,
) : (KusResult<*>) -> Unit {
    override fun invoke(kusResult: KusResult<*>) {
        try {
            kusResult.handle {
                service.initialized = true

                Dranebex.getInstance().addChatListener(service.listener)

                service.userManager.user
                    .switchMapCompletable(ProfileUpdateHandler(service))
                    .subscribe()

                service.pushSubject.subscribe { message ->
                    Dranebex.getInstance().handlePushNotification(application, message)
                }
            }
        } catch (t: Throwable) {
            // Any throwable raised while handling the result, including from these setup steps, is
            // logged and not rethrown.
            service.logger.e("Failed to initialize Dranebex", t)
        }
    }
}
