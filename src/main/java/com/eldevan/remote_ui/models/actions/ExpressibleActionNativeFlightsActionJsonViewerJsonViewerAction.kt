/*
 * Wraps a JSON viewer action whose title and JSON payload may each be a literal or an expression.
 * _evaluate builds a new instance in which both fields are literal values, and the json and title
 * getters read through lazy wrappers over those fields.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction internal constructor (
    internal val _title: Expressible<String>,
    internal val _json: Expressible<com.google.gson.JsonObject>
) :Action.Native.FlightsAction.JsonViewer.JsonViewerAction()  {
 private val titleLazy = _title.asEvaluatedNonNullable()
 private val jsonLazy = _json.asEvaluatedNonNullable()

    /**
     * A literal title is reused as is, but a literal JsonObject still goes through
     * evaluator.evaluateJson; expressions are evaluated to their declared type.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.JsonViewer.JsonViewerAction {
        return ExpressibleActionNativeFlightsActionJsonViewerJsonViewerAction(
            _title = when (_title) {
                is Expressible.Value -> _title
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<String>(_title.expression,typeTokenOf<String>()))
            },
            _json = when (_json) {
                is Expressible.Value -> Expressible.Value(evaluator.evaluateJson(_json.value))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate<JsonObject>(_json.expression,typeTokenOf<JsonObject>()))
            }
        )
    }

  /**
   * Takes json before title, the reverse of the primary constructor; the named arguments keep each
   * value on the right field.
   */
  constructor ( json:JsonObject, title:String ) : this(
      _title = Expressible.Value(title),_json = Expressible.Value(json)
   )
 override public val json:JsonObject get() = jsonLazy.value
 override public val title:String get() = titleLazy.value

}

// Captures the reified type through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
