/*
 * Holds a credit-card field entry whose return key and return action may each be a fixed value or
 * an unevaluated expression. The public properties read through asEvaluatedNullable delegates.
 * _evaluate builds a copy in which every field is an Expressible.Value, resolving expressions
 * through the given Evaluator with a Type describing the expected result.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

data class ExpressibleSharedFieldEntryCreditCard internal constructor (
    internal val _returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>?,
    internal val _returnAction: Expressible<List<Deferred<Action>>?>?
) : Shared.FieldEntry.CreditCard() {

    /**
     * The parameters come in the opposite order to the primary constructor's, so returnKey is
     * passed first to land in _returnKey.
     */
    constructor(returnAction: List<Deferred<Action>>?, returnKey: Shared.FieldEntry.Text.ReturnKey?) : this(
        Expressible.Value(returnKey),
        Expressible.Value(returnAction)
    )

    override val returnKey: Shared.FieldEntry.Text.ReturnKey? by _returnKey.asEvaluatedNullable()

    override val returnAction: List<Deferred<Action>>? by _returnAction.asEvaluatedNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.CreditCard = ExpressibleSharedFieldEntryCreditCard(
        _returnKey = when (val expr = _returnKey) {
            is Expressible.Value -> expr
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, typeTokenOf<Shared.FieldEntry.Text.ReturnKey>()))
            null -> Expressible.Value(null)
        },
        _returnAction = when (val expr = _returnAction) {
            is Expressible.Value -> expr
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expr.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType,).type).type))
            null -> Expressible.Value(null)
        }
    )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
