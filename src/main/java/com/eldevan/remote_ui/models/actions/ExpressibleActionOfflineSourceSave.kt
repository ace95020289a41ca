/*
 * Models an offline-source save action with one shelf-life field that is either a literal Value or
 * an Expression. The shelfLife property reads it through asEvaluatedNonNullable, and _evaluate
 * returns a copy in which an Expression has been evaluated as a Double through the Evaluator.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionOfflineSourceSave(internal val _shelfLife: Expressible<Double>) :
   Action.Offline.Source.Save() {

   override val shelfLife by asEvaluatedNonNullable(_shelfLife)

   constructor(shelfLife: Double) : this(Value(shelfLife))

   internal fun _evaluate(evaluator: Evaluator): Action.Offline.Source.Save {
      // A Value is reused unchanged, so only an Expression costs an evaluation.
      val shelfLife = when (val shelfLife = _shelfLife) {
         is Value -> shelfLife
         is Expression -> Value(evaluator.evaluate(shelfLife.expression, typeTokenOf<Double>()))
      }
      return ExpressibleActionOfflineSourceSave(shelfLife)
   }
}

// Captures the reified type argument as a Gson reflection type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
