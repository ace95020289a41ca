/*
 * Wraps a Recaptcha action whose single field may be either a literal value or an expression, and
 * resolves it. _evaluate returns a new instance whose field is always an Expressible.Value. A
 * literal nested action is evaluated recursively through its own _evaluate. An expression is
 * handed to the Evaluator together with the target Type.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionRecaptcha(
    internal val _action: Expressible<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>,
) : Action.Native.FlightsAction.Recaptcha() {
    /**
     * Wraps a ready action as a literal, so a later _evaluate recurses into it instead of calling
     * the Evaluator.
     */
    constructor(
        action: Action.Native.FlightsAction.Recaptcha.RecaptchaAction,
    ) : this(
        Expressible.Value(action),
    )

    override val action: Action.Native.FlightsAction.Recaptcha.RecaptchaAction by asEvaluatedNonNullable(_action)

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Recaptcha {
        // The cast requires the literal to be the generated RecaptchaAction class, and any other
        // subclass throws ClassCastException. The receiver is left untouched, and a fresh copy is
        // returned.
        return ExpressibleActionNativeFlightsActionRecaptcha(
            _action = when (val expressible0 = _action) {
                is Expressible.Value -> Expressible.Value(
                    (expressible0.value as ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction)._evaluate(
                        evaluator,
                    ),
                )
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator
                            .evaluate(expressible0.expression, typeTokenOf<Action.Native.FlightsAction.Recaptcha.RecaptchaAction>()),
                    )
            },
        )
    }
}

/**
 * The anonymous TypeToken subclass keeps the reified generic type, so the Evaluator gets the full
 * Type and not an erased class.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
