/*
 * Routes any Action to the evaluation step of its expression-backed subclass, producing an Action
 * that holds concrete values.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Each branch smart-casts this, and a member function wins over an extension of the same name, so
 * this._evaluate calls the class's own method instead of recursing here. Actions with no listed
 * subclass, such as Noop, come back as the same instance, unevaluated.
 */
internal fun Action._evaluate(evaluator: Evaluator): Action =
    when (this) {
        is ExpressibleActionAnalytics -> this._evaluate(evaluator)
        is ExpressibleActionCopyToClipboard -> this._evaluate(evaluator)
        is ExpressibleActionNative -> this._evaluate(evaluator)
        is ExpressibleActionOffline -> this._evaluate(evaluator)
        is ExpressibleActionOpenURL -> this._evaluate(evaluator)
        is ExpressibleActionPerform -> this._evaluate(evaluator)
        is ExpressibleActionPresent -> this._evaluate(evaluator)
        is ExpressibleActionPublishValue -> this._evaluate(evaluator)
        is ExpressibleActionPush -> this._evaluate(evaluator)
        is ExpressibleActionResetUsage -> this._evaluate(evaluator)
        is ExpressibleActionScrollTo -> this._evaluate(evaluator)
        is ExpressibleActionSpecialize -> this._evaluate(evaluator)
        is ExpressibleActionSubmit -> this._evaluate(evaluator)
        is ExpressibleActionTearDown -> this._evaluate(evaluator)
        is ExpressibleActionTrackUsage -> this._evaluate(evaluator)
        is ExpressibleActionTrackingPing -> this._evaluate(evaluator)
        is ExpressibleActionUpdate -> this._evaluate(evaluator)
        is ExpressibleActionUpdateAppPreferences -> this._evaluate(evaluator)
        is ExpressibleActionUpdateFromUI -> this._evaluate(evaluator)
        else -> this
    }
