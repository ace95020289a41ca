/*
 * Models an offline-source register action whose shelf life, update object and current flag may
 * each be a literal Value or an Expression. The public properties come from the asEvaluated
 * delegates over the raw fields, and _evaluate uses an Evaluator to build a copy in which every
 * field is a Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleActionOfflineSourceRegister(internal val _shelfLife: Expressible<Double?>?,
                                                  internal val _update: Expressible<JsonObject>,
                                                  internal val _current: Expressible<Boolean>) :
   Action.Offline.Source.Register() {

   override val shelfLife by asEvaluatedNullable(_shelfLife)
   override val update by asEvaluatedNonNullable(_update)
   override val current by asEvaluatedNonNullable(_current)

   /**
    * Argument order differs from the primary constructor: current comes first here but last there,
    * so positional calls must not be swapped.
    */
   constructor(current: Boolean, shelfLife: Double?, update: JsonObject) : this(Value(shelfLife),
                                                                                Value(update),
                                                                                Value(current))

   internal fun _evaluate(evaluator: Evaluator): Action.Offline.Source.Register {
      val shelfLife: Expressible<Double?>? = when (val shelfLife = _shelfLife) {
         is Value -> shelfLife
         is Expression -> Value(evaluator.evaluate(shelfLife.expression, typeTokenOf<Double>()))
         // A missing shelf life becomes Value(null), so the evaluated copy never carries a null
         // field.
         null -> Value(null)
      }
      // Unlike the other fields, a literal JSON object is not kept as is but still passed through
      // evaluateJson.
      val update = when (val update = _update) {
         is Value -> Value(evaluator.evaluateJson(update.value))
         is Expression -> Value(evaluator.evaluate(update.expression, typeTokenOf<JsonObject>()))
      }
      val current = when (val current = _current) {
         is Value -> current
         is Expression -> Value(evaluator.evaluate(current.expression, typeTokenOf<Boolean>()))
      }
      return ExpressibleActionOfflineSourceRegister(shelfLife, update, current)
   }
}

// Captures the reified type argument as a Gson reflection type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
