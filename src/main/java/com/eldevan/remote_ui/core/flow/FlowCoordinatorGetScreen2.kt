/*
 * Forwards any Throwable to the wrapped UnicastSubject as its terminal error.
 */
package com.eldevan.remote_ui.core.flow

import io.reactivex.subjects.UnicastSubject

internal class FlowCoordinatorGetScreen2(private val receiver: UnicastSubject<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) { receiver.onError(p1) }
}
