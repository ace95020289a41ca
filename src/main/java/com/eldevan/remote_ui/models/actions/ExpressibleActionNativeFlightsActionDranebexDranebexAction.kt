package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Only the two expressible classes are evaluated; any other DranebexAction is returned unchanged.
 */
internal fun Action.Native.FlightsAction.Dranebex.DranebexAction._evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Dranebex.DranebexAction =
    when (this) {
        is ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport -> _evaluate(evaluator)
        is ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant -> _evaluate(evaluator)
        else -> this
    }
