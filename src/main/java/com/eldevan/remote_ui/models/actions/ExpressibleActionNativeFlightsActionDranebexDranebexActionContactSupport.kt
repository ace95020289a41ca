/*
 * Holds a contact-support action whose four fields may each be a literal value or an expression,
 * and exposes them as plain properties through evaluating delegates. `_evaluate` builds a new
 * instance in which every field is an `Expressible.Value`. Literals are reused as they are, except
 * the attributes JSON, which is passed through `evaluator.evaluateJson`. Each expression is
 * evaluated against a `TypeToken` for its field's type.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

internal data class ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(
    internal val _funnelType: Expressible<String>,
    internal val _attributes: Expressible<JsonObject>,
    internal val _initialMessages: Expressible<List<String>>,
    internal val _productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>?
) : Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport() {

    /**
     * Parameters arrive with attributes first, but they are forwarded in the primary constructor's
     * order, with funnelType first.
     */
    constructor(
        attributes: JsonObject,
        funnelType: String,
        initialMessages: List<String>,
        productKey: Action.Native.FlightsAction.Dranebex.ProductKey?
    ) : this(
        Expressible.Value(funnelType),
        Expressible.Value(attributes),
        Expressible.Value(initialMessages),
        Expressible.Value(productKey)
    )

    /**
     * Each override reads through a delegate over its `Expressible` field, so callers see plain
     * typed values.
     */
    override val funnelType: String by _funnelType.asEvaluatedNonNullable()
    override val attributes: JsonObject by _attributes.asEvaluatedNonNullable()
    override val initialMessages: List<String> by _initialMessages.asEvaluatedNonNullable()
    override val productKey: Action.Native.FlightsAction.Dranebex.ProductKey? by _productKey.asEvaluatedNullable()

    /**
     * Returns a new object and leaves this one unchanged, so the result can be evaluated again or
     * read directly.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Dranebex.DranebexAction.ContactSupport = ExpressibleActionNativeFlightsActionDranebexDranebexActionContactSupport(
        _funnelType.let {
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression<String> -> Expressible.Value(
                    evaluator.evaluate<String>(
                        it.expression,
                        object : TypeToken<String>() {}.type
                    )
                )
            }
        },
        _attributes.let {
            // Unlike the other fields, a literal `JsonObject` is not reused as is; it is still
            // passed through `evaluateJson`.
            when (it) {
                is Expressible.Value -> Expressible.Value(
                    evaluator.evaluateJson(it.value)
                )
                is Expressible.Expression<JsonObject> -> Expressible.Value(
                    evaluator.evaluate<JsonObject>(
                        it.expression,
                        object : TypeToken<JsonObject>() {}.type

                    )
                )
            }
        },
        _initialMessages.let {
            // `getParameterized` keeps the `String` element type in the token, which a plain
            // `List::class.java` would lose.
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression<List<String>> -> Expressible.Value(
                    evaluator.evaluate<List<String>>(
                        it.expression,
                        TypeToken.getParameterized(List::class.java, String::class.java).type
                    )
                )
            }
        },
        _productKey?.let {
            // A null `_productKey` becomes `Value(null)`, so the copy always holds a wrapper and
            // its `productKey` reads as null.
            when (it) {
                is Expressible.Value -> it
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Action.Native.FlightsAction.Dranebex.ProductKey>(
                        it.expression,
                        object : TypeToken<Action.Native.FlightsAction.Dranebex.ProductKey>() {}.type
                    )
                )
            }
        } ?: Expressible.Value<Action.Native.FlightsAction.Dranebex.ProductKey?>(
            null
        )
    )
}
