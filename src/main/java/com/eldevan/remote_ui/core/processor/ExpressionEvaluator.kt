/*
 * Implements Evaluator by holding one EvaluationContext and passing every expression or JSON value
 * to an evaluate call along with that context.
 */
package com.eldevan.remote_ui.core.processor

import com.google.gson.JsonElement
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expression
import java.lang.reflect.Type

class ExpressionEvaluator(
    private val context: EvaluationContext
) : Evaluator {
    override fun <T> evaluate(
        expression: Expression,
        type: Type
    ): T = expression.evaluate(context, type)

    /**
     * The result of evaluate is cast back to the caller's JsonElement subtype T.
     */
    override fun <T : JsonElement> evaluateJson(value: T): T {
        return value.evaluate(context) as T
    }
}
