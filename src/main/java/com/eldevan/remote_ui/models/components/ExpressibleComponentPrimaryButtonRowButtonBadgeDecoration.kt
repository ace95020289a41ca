package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration(
    internal val _text: Expressible<String>,
    internal val _color: Expressible<String>
) : Component.Primary.ButtonRow.ButtonBadgeDecoration() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(text: String, color: String) : this(
        Expressible.Value(text),
        Expressible.Value(color)
    )

    override val text: String by _text.asEvaluatedNonNullable()
    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ButtonRow.ButtonBadgeDecoration {
        val _text: Expressible<String> = when (val exp = this._text) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        val _color: Expressible<String> = when (val exp = this._color) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
        }
        return ExpressibleComponentPrimaryButtonRowButtonBadgeDecoration(_text, _color)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
