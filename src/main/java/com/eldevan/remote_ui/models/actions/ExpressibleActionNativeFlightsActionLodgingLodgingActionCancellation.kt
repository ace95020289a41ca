/*
 * Holds the lodging cancellation action's token as either a literal or an unevaluated expression.
 * The public token property reads through a delegate from asEvaluatedNonNullable, while _evaluate
 * builds a new instance in which any expression has been resolved by the given Evaluator.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation
    internal constructor(
        internal val _token: Expressible<String>,
    ) : Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation() {

        public override val token: String by _token.asEvaluatedNonNullable()

        // Wraps the plain token in Expressible.Value, so _evaluate finds nothing to resolve and
        // returns a copy holding that same value.
        public constructor(
            token: String,
        ) : this(
            Expressible.Value(token),
        )

        // Returns a copy whose expression-backed fields are replaced by their evaluated values
        internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Lodging.LodgingAction.Cancellation =
            ExpressibleActionNativeFlightsActionLodgingLodgingActionCancellation(
            when (_token) {
                is Expressible.Value -> _token
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_token.expression, typeTokenOf<String>()))
            }
        )

        internal fun _fillVariables(evaluator: Evaluator) {
        }
    }

/**
 * The anonymous TypeToken subclass keeps the full type of T at runtime, and evaluator.evaluate
 * receives it alongside the expression.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
