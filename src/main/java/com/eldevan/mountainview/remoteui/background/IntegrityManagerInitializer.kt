/*
 * Acts as a no-argument factory function that builds a Play Integrity IntegrityManager from the
 * handler's context each time it is invoked.
 */
package com.eldevan.mountainview.remoteui.background

import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory

class IntegrityManagerInitializer(
    private val handler: PlayIntegrityHandlerImpl
) : () -> IntegrityManager {
    override fun invoke(): IntegrityManager {
        return IntegrityManagerFactory.create(handler.context)
    }
}
