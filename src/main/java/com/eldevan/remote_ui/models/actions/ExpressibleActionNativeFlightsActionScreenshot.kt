/*
 * Resolves the Screenshot action in the same way the Recaptcha wrapper resolves its action,
 * through one field that holds a ScreenshotAction literal or an expression. _evaluate builds a new
 * instance whose field is always a Value. It recurses into a literal through the generated
 * ScreenshotAction class's _evaluate, or resolves an expression through the Evaluator with the
 * ScreenshotAction Type.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionScreenshot(
    internal val _action: Expressible<Action.Native.FlightsAction.Screenshot.ScreenshotAction>,
) : Action.Native.FlightsAction.Screenshot() {
    constructor(
        action: Action.Native.FlightsAction.Screenshot.ScreenshotAction,
    ) : this(
        Expressible.Value(action),
    )

    /**
     * Reads go through the asEvaluatedNonNullable delegate over _action, not a stored field.
     */
    override val action: Action.Native.FlightsAction.Screenshot.ScreenshotAction by asEvaluatedNonNullable(_action)

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Screenshot {
        // The cast on a literal requires
        // ExpressibleActionNativeFlightsActionScreenshotScreenshotAction, and a different
        // ScreenshotAction subclass throws ClassCastException.
        return ExpressibleActionNativeFlightsActionScreenshot(
            _action = when (val expressible0 = _action) {
                is Expressible.Value -> Expressible.Value(
                    (expressible0.value as ExpressibleActionNativeFlightsActionScreenshotScreenshotAction)._evaluate(
                        evaluator,
                    ),
                )
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator
                            .evaluate(expressible0.expression, typeTokenOf<Action.Native.FlightsAction.Screenshot.ScreenshotAction>()),
                    )
            },
        )
    }
}

/**
 * This captures the reified type through an anonymous TypeToken subclass.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
