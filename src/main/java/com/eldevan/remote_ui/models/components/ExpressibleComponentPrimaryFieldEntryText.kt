/*
 * Holds a text entry field's return key, input style and return action as Expressible wrappers.
 * Each overridden property reads its wrapper through a delegate: nullable for the key and the
 * action, non-nullable for the style. _evaluate builds a copy in which the Evaluator has turned
 * every Expression into a literal Value. Literal Values are passed through unchanged.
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

internal data class ExpressibleComponentPrimaryFieldEntryText(
    internal val _returnKey: Expressible<Component.Primary.Field.Entry.Text.ReturnKey?>?,
    internal val _style: Expressible<Component.Primary.Field.Entry.Text.InputStyle>,
    internal val _returnAction: Expressible<List<Deferred<Action>>?>?
) : Component.Primary.Field.Entry.Text() {

    /**
     * Builds an instance from plain values by wrapping each one in Expressible.Value. The style is
     * required and the other two may be null.
     */
    constructor(
        returnAction: List<Deferred<Action>>?,
        returnKey: ReturnKey?,
        style: InputStyle
    ) : this(
        _returnKey = Expressible.Value(returnKey),
        _style = Expressible.Value(style),
        _returnAction = Expressible.Value(returnAction)
    )

    override val returnKey: ReturnKey? by _returnKey.asEvaluatedNullable()
    /**
     * The style wrapper itself is non-nullable, so this property never yields null and the when in
     * _evaluate has no null branch.
     */
    override val style: InputStyle by _style.asEvaluatedNonNullable()
    override val returnAction: List<Deferred<Action>>? by _returnAction.asEvaluatedNullable()

    /**
     * For the return action, TypeToken.getParameterized builds List of Deferred of Action. This
     * hands the evaluator the full element type and not a bare List.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Text = copy(
        _returnKey = when (_returnKey) {
            is Expressible.Value -> _returnKey
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_returnKey.expression, typeTokenOf<Component.Primary.Field.Entry.Text.ReturnKey>())
            )
            // A missing key wrapper becomes Value(null), which the nullable delegate then reads as
            // null.
            null -> Expressible.Value(null)
        },
        _style = when (_style) {
            is Expressible.Value -> _style
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_style.expression, typeTokenOf<Component.Primary.Field.Entry.Text.InputStyle>())
            )
        },
        _returnAction = when (_returnAction) {
            is Expressible.Value -> _returnAction
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _returnAction.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType).type
                    ).type
                )
            )
            // As with the return key, an absent action list is normalised to a Value holding null.
            null -> Expressible.Value(null)
        }
    )
}

private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
