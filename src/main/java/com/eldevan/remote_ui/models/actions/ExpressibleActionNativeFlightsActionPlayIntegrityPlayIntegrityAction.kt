/*
 * Models an integrity check action that carries a nonce, a follow-up action list and an optional
 * timeout, each a literal or an expression. The properties read through delegates over the
 * Expressible fields. timeout uses the nullable delegate because its field may be absent.
 * _evaluate resolves nonce, action and timeout in that order into a new instance. When the
 * PlayIntegrity wrapper holds this action as a Value, it calls _evaluate on it.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * _timeout has two levels of null. An outer null means the field is absent, while Value(null)
 * means it is present with no value. The plain constructor always produces the latter.
 */
data class ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(
    internal val _nonce: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _timeout: Expressible<Double?>?
) : Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(nonce: String, action: List<Deferred<Action>>, timeout: Double?) : this(
        Expressible.Value(nonce),
        Expressible.Value(action),
        Expressible.Value(timeout)
    )

    override val nonce: String by _nonce.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val timeout: Double? by _timeout.asEvaluatedNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.PlayIntegrity.PlayIntegrityAction {
        val _nonce: Expressible<String> = when (val exp = this._nonce) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        // The local is declared non-null, so the absent case cannot survive this step. For
        // example, an absent timeout becomes Value(null), and timeout still reads null. The Double
        // token is the boxed java.lang.Double, since it passes through a generic type argument.
        val _timeout: Expressible<Double?> = when (val exp = this._timeout) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Double>()
                )
            )
            null -> Expressible.Value(null)
        }
        return ExpressibleActionNativeFlightsActionPlayIntegrityPlayIntegrityAction(_nonce, _action, _timeout)
    }
}

/**
 * Subclassing TypeToken anonymously captures T with its full generic type. Being private, the
 * helper is visible only within this file.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
