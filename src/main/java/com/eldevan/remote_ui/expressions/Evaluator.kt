/*
 * Interface for turning an Expression into a value of a given type, and for rewriting a JSON tree.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.JsonElement
import java.lang.reflect.Type

interface Evaluator {
    fun <T> evaluate(expression: Expression, type: Type): T
    fun <T: JsonElement> evaluateJson(json: T): T
}
