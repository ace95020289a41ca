package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * command is required; value may be absent, in which case _value is null and value reads null.
 */
internal data class ExpressibleActionPublishValue(
    internal val _command: Expressible<String>,
    internal val _value: Expressible<JsonElement?>?
) : Action.PublishValue() {

    constructor(command: String, value: JsonElement?) : this(
        _command = Expressible.Value(command),
        _value = Expressible.Value(value)
    )

    override val command: String by _command.asEvaluatedNonNullable()
    override val value: JsonElement? by _value.asEvaluatedNullable()

    /**
     * A literal JSON value still goes through evaluateJson, as in the other actions that carry
     * JSON; a literal command is kept as is.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.PublishValue = ExpressibleActionPublishValue(
        _command = when (val c = _command) {
            is Expressible.Value -> c
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(c.expression, String::class.java))
        },
        _value = when (val v = _value) {
            is Expressible.Value -> Expressible.Value(v.value?.let { evaluator.evaluateJson(it) })
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate<JsonElement?>(v.expression, JsonElement::class.java))
            null -> null
        }
    )
}
