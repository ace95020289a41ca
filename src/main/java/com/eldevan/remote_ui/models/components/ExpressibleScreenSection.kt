/*
 * A screen section whose content list and optional style may each be literal or an Expression.
 * _evaluate resolves both through the Evaluator into a new instance. The style wrapper is itself
 * nullable; an absent style comes back as Value(null), so the style wrapper in the result is never
 * null.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ExpressibleScreenSection(
    internal val _content: Expressible<List<ComponentContainer>>,
    internal val _style: Expressible<Screen.Section.Style?>?
) : Screen.Section() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(content: List<ComponentContainer>, style: Screen.Section.Style?) : this(
        Expressible.Value(content),
        Expressible.Value(style)
    )

    override val content: List<ComponentContainer> by _content.asEvaluatedNonNullable()
    override val style: Screen.Section.Style? by _style.asEvaluatedNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Section {
        // Resolved with the reified type List<ComponentContainer>, so the evaluator knows the
        // element type.
        val _content: Expressible<List<ComponentContainer>> = when (val exp = this._content) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<List<ComponentContainer>>()
                )
            )
        }
        // The expression is resolved with the non-null Style type even though the field allows
        // null. A style that was never given is handled by the null branch below.
        val _style: Expressible<Screen.Section.Style?> = when (val exp = this._style) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Screen.Section.Style>()
                )
            )
            // Needed because _style is null when no style was given; without this branch the when
            // would not be exhaustive.
            null -> Expressible.Value(null)
        }
        return ExpressibleScreenSection(_content, _style)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
