/*
 * Declares clipboard read and write hooks and a subject that carries scroll-to requests to its
 * subscribers.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import io.reactivex.subjects.PublishSubject

interface SystemActionsHandler {
    fun readFromClipboard(): String?
    val copyToClipboard: (String?) -> Unit
    val scrollToObservable: PublishSubject<FlowSideEffect.SystemActions.ScrollTo>
}
