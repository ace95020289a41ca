/*
 * Base for side effect handlers; subclasses override either consume overload, and the
 * four-argument one delegates to the three-argument one.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.tracking.TrackingContext

abstract class SideEffectHandler<out SideEffect> {
    open fun consume(effect: @UnsafeVariance SideEffect, trackingContext: TrackingContext, onFailed: () -> Unit) {}
    open fun consume(
        effect: @UnsafeVariance SideEffect,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // onComplete runs right after this returns, even if onFailed was called; override this
        // overload to complete later.
        consume(effect, trackingContext, onFailed)
        onComplete()
    }
}
