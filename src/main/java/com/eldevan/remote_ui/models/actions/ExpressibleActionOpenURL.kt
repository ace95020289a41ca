/*
 * Models an open-URL action whose URL is a literal Value or an Expression, with _evaluate
 * returning a copy in which the URL is always a Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionOpenURL(internal val _url: Expressible<String>) :
   Action.OpenURL() {

   constructor(url: String) : this(_url = Value(url))

   override val url: String by asEvaluatedNonNullable(_url)

   /**
    * A literal URL is reused as is, while an Expression is evaluated as a String through the
    * Evaluator and wrapped in a new Value.
    */
   internal fun _evaluate(evaluator: Evaluator): Action.OpenURL =
      ExpressibleActionOpenURL(_url = when (_url) {
         is Value -> _url
         is Expression -> Value(evaluator.evaluate(_url.expression, typeTokenOf<String>()))
      })
}

// Captures the reified type argument as a Gson reflection type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
