/*
 * Returns the GestureListener from Koin's global context, with no qualifier or parameters, so it
 * can be passed wherever a () -> GestureListener is expected.
 */
package com.eldevan.core.gesture

import org.koin.java.KoinJavaComponent

object GestureListenerProvider : Function0<GestureListener> {
    override fun invoke() = KoinJavaComponent.get<GestureListener>(
            GestureListener::class.java, null, null
    )
}
