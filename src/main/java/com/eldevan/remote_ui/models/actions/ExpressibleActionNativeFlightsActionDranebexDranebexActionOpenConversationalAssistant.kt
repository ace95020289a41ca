/*
 * Models an open-conversational-assistant action whose four fields can each be a literal or an
 * expression. The properties read the fields through evaluating delegates. `_evaluate` uses an
 * `Evaluator` to resolve every field and returns a new instance whose fields all hold
 * `Expressible.Value`.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

data class ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant internal constructor(
    internal val _funnelType: Expressible<String>,
    internal val _attributes: Expressible<JsonObject>,
    internal val _assistantId: Expressible<String>,
    internal val _productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>?
) : Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant() {

    /**
     * Wraps each plain argument in `Expressible.Value`. The parameters come in a different order
     * than in the primary constructor, and `key` becomes `_productKey`.
     */
    constructor(
        assistantId: String,
        attributes: JsonObject,
        funnelType: String,
        key: Action.Native.FlightsAction.Dranebex.ProductKey?
    ) : this(_funnelType = Expressible.Value(funnelType), _attributes = Expressible.Value(attributes), _assistantId = Expressible.Value(assistantId), _productKey = Expressible.Value(key))

    override val assistantId: String by _assistantId.asEvaluatedNonNullable<String>()
    override val attributes: JsonObject by _attributes.asEvaluatedNonNullable<JsonObject>()

    override val funnelType: String by _funnelType.asEvaluatedNonNullable<String>()

    /**
     * `_productKey` itself may be null, so this property uses the nullable delegate and can yield
     * null.
     */
    override val productKey: Action.Native.FlightsAction.Dranebex.ProductKey? by _productKey.asEvaluatedNullable()
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Dranebex.DranebexAction.OpenConversationalAssistant {
        val __funnelType: Expressible<String> = when (val e = _funnelType) {
            is Expressible.Expression<String> -> Expressible.Value(evaluator.evaluate(expression = e.expression, type = object : TypeToken<String>() {}.type))
            is Expressible.Value<String> -> e
        }
        // Unlike the `String` fields, a literal `JsonObject` is not kept as it is. It is still
        // passed through `evaluator.evaluateJson`, so `attributes` gets evaluated in both
        // branches.
        val __attributes: Expressible<JsonObject> = when (val e = _attributes) {
            is Expressible.Expression<JsonObject> -> Expressible.Value(evaluator.evaluate(expression = e.expression, type = object : TypeToken<JsonObject>() {}.type))
            is Expressible.Value<JsonObject> -> Expressible.Value(evaluator.evaluateJson(json = e.value))
        }
        val __assistantId: Expressible<String> = when (val e = _assistantId) {
            is Expressible.Expression<String> -> Expressible.Value(evaluator.evaluate(expression = e.expression, type = object : TypeToken<String>() {}.type))
            is Expressible.Value<String> -> e
        }
        // A null `_productKey` becomes `Expressible.Value(null)`, so the evaluated copy never
        // holds a null wrapper. An expression is evaluated against the non-null `ProductKey` type
        // token.
        val __productKey: Expressible<Action.Native.FlightsAction.Dranebex.ProductKey?>? = when (val e = _productKey) {
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression = e.expression, type = object : TypeToken<Action.Native.FlightsAction.Dranebex.ProductKey>() {}.type))
            is Expressible.Value -> e
            null -> Expressible.Value(null)
        }
        // Builds a new instance and leaves the receiver unchanged. The caller gets the evaluated
        // copy typed as the base action.
        return ExpressibleActionNativeFlightsActionDranebexDranebexActionOpenConversationalAssistant(
            _funnelType = __funnelType,
            _attributes = __attributes,
            _assistantId = __assistantId,
            _productKey = __productKey,
        )
    }
}
