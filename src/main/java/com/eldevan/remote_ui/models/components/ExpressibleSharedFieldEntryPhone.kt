/*
 * Holds a phone field entry whose default region, return key and return action may each be a
 * literal value, an expression still to evaluate, or absent. The entry exposes them as plain
 * properties through delegates. _evaluate returns a copy in which every field is a literal value,
 * asking the Evaluator to resolve each expression to the Gson type it should produce.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryPhone(
        internal val _defaultRegion: Expressible<String?>?,
        internal val _returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>?,
        internal val _returnAction: Expressible<List<Deferred<Action>>?>?) : Shared.FieldEntry.Phone() {

    /**
     * Each property is read through asEvaluatedNullable on its backing Expressible, which may
     * itself be null.
     */
    override val defaultRegion: String? by _defaultRegion.asEvaluatedNullable()
    override val returnKey: Shared.FieldEntry.Text.ReturnKey? by _returnKey.asEvaluatedNullable()
    override val returnAction: List<Deferred<Action>>? by _returnAction.asEvaluatedNullable()

    /**
     * Parameters come in the order region, action, key but are passed on by position as region,
     * key, action, so callers of this form must put returnAction second.
     */
    constructor(
            defaultRegion: String?,
            returnAction: List<Deferred<Action>>?,
            returnKey: Shared.FieldEntry.Text.ReturnKey?): this(
            Expressible.Value(defaultRegion),
            Expressible.Value(returnKey),
            Expressible.Value(returnAction))

    /**
     * Builds a copy in which each field is an Expressible.Value: expressions are evaluated, values
     * are kept as they are, and a missing field becomes Value(null), so the result has no null
     * field and no Expression.
     */
    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Phone =
            copy(
                    _defaultRegion = when (_defaultRegion) {
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_defaultRegion.expression, typeTokenOf<String?>()))
                        is Expressible.Value -> _defaultRegion
                        null -> Expressible.Value(null)
                    },
                    _returnKey = when (_returnKey) {
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_returnKey.expression, typeTokenOf<Shared.FieldEntry.Text.ReturnKey?>()))
                        is Expressible.Value -> _returnKey
                        null -> Expressible.Value(null)
                    },
                    _returnAction = when (_returnAction) {
                        is Expressible.Expression ->  {
                            // The target type List<Deferred<Action>> is built from raw classes
                            // with getParameterized, with Deferred<Action> nested as the element
                            // type.
                            Expressible.Value(evaluator.evaluate(
                                    _returnAction.expression,
                                    TypeToken.getParameterized(
                                            List::class.java,
                                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
                        }
                        is Expressible.Value -> _returnAction
                        null -> Expressible.Value(null)
                    })
}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
