/*
 * Wraps a text field entry whose return key, input style and return actions may each be literals
 * or expressions. _evaluate resolves each expression through the Evaluator, passing the Type it
 * should produce. It returns a new instance whose three fields are all Expressible.Value, and the
 * receiver is left unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleSharedFieldEntryText(
    internal val _returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>?,
    internal val _style: Expressible<Shared.FieldEntry.Text.InputStyle>,
    internal val _returnAction: Expressible<List<Deferred<Action>>?>?,
) : Shared.FieldEntry.Text() {
    /**
     * Wraps each plain argument, null included, in Expressible.Value; positional arguments go to
     * returnAction, returnKey and style in that order, unlike the primary constructor.
     */
    constructor(
        returnAction: List<Deferred<Action>>?,
        returnKey: Shared.FieldEntry.Text.ReturnKey?,
        style: Shared.FieldEntry.Text.InputStyle,
    ) : this(
        _returnKey = Expressible.Value(returnKey),
        _style = Expressible.Value(style),
        _returnAction = Expressible.Value(returnAction),
    )

    /**
     * Each overridden property reads through a delegate built from its matching underscore field.
     */
    override val returnAction: List<Deferred<Action>>? by _returnAction.asEvaluatedNullable()

    override val returnKey: Shared.FieldEntry.Text.ReturnKey? by _returnKey.asEvaluatedNullable()

    override val style: Shared.FieldEntry.Text.InputStyle by _style.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Shared.FieldEntry.Text {
        val returnKey: Expressible<Shared.FieldEntry.Text.ReturnKey?>? = when (val expressible = _returnKey) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Shared.FieldEntry.Text.ReturnKey>()))
            null -> Expressible.Value(null)
        }

        // _style is non-nullable, so unlike the other two fields it has no null branch to map.
        val style = when (val expressible = _style) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Shared.FieldEntry.Text.InputStyle>()))
        }

        val returnAction: Expressible<List<Deferred<Action>>?>? = when (val expressible = _returnAction) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                    ).type,
                )
            )
            // A missing field becomes Expressible.Value(null), as with the return key.
            null -> Expressible.Value(null)
        }

        return ExpressibleSharedFieldEntryText(
            _returnKey = returnKey,
            _style = style,
            _returnAction = returnAction,
        )
    }
}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
