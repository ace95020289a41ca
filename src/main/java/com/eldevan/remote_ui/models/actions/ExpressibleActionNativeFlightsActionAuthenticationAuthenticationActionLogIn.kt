/*
 * Holds the deferred actions to run after a log-in succeeds, as either a literal value or an
 * unevaluated expression. successAction reads that holder through asEvaluatedNonNullable.
 * _evaluate produces a fresh instance whose field is always an Expressible.Value. It asks the
 * evaluator for the reflected type List<Deferred<Action>>, built by nesting
 * TypeToken.getParameterized.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/**
 * Data class equality and copy use only _successAction, not the delegated successAction.
 */
public data class ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(
    internal val _successAction: Expressible<List<Deferred<Action>>>,
) : Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn() {
    /**
     * Before _evaluate runs, _successAction may still be an Expression, so this read relies on how
     * asEvaluatedNonNullable treats that case.
     */
    override val successAction: List<Deferred<Action>> by asEvaluatedNonNullable(_successAction)

    // Literal values are kept as they are; expressions are resolved by the evaluator.
    internal fun _evaluate(evaluator: Evaluator):
            Action.Native.FlightsAction.Authentication.AuthenticationAction.LogIn =
        ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn(
            _successAction = when (val expressible = _successAction) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType,).type
                        ).type,
                    )
                )
            },
        )

    /**
     * Wraps a literal list in Expressible.Value, so _evaluate keeps it unchanged.
     */
    public constructor(
        successAction: List<Deferred<Action>>,
    ) : this(
        _successAction = Expressible.Value(successAction),
    )
}
