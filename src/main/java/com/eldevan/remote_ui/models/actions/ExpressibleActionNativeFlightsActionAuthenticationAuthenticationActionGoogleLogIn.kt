/*
 * Holds the deferred action list for a Google log-in as either a literal value or an unevaluated
 * expression. The public action property reads that holder through asEvaluatedNonNullable.
 * _evaluate returns a new instance whose field is always an Expressible.Value. For that, it passes
 * the evaluator the reflected type List<Deferred<Action>>, built by nesting
 * TypeToken.getParameterized.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

/**
 * Being a data class, equals, hashCode and copy are based only on _action, not on the delegated
 * action property.
 */
public data class ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn(
    internal val _action: Expressible<List<Deferred<Action>>>,
) : Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn() {
    /**
     * The field may still hold an Expression until _evaluate has been called, so what this
     * property yields then depends on asEvaluatedNonNullable.
     */
    override val action: List<Deferred<Action>> by asEvaluatedNonNullable(_action)


    // Literal values are kept as they are; expressions are resolved by the evaluator.
    internal fun _evaluate(evaluator: Evaluator):
            Action.Native.FlightsAction.Authentication.AuthenticationAction.GoogleLogIn =
        ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn(
            _action = when (val expressible = _action) {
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
     * Wraps a literal list in Expressible.Value, so a later _evaluate keeps that field as it is.
     */
    public constructor(
        action: List<Deferred<Action>>,
    ) : this(
        _action = Expressible.Value(action),
    )
}
