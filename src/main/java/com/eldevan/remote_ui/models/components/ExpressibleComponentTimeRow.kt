/*
 * Models a time-row component whose fields may each be a literal value or an expression to be
 * resolved later. The primary constructor stores the Expressible wrappers, and the public
 * overrides read through delegates built from them. _evaluate resolves every field with an
 * Evaluator and returns a new instance in which each field is an Expressible.Value. It recurses
 * into nested lines, the entry image and the content items, and typeTokenOf supplies the generic
 * Type each expression is evaluated against.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentTimeRow(
    internal val _width: Expressible<String>,
    internal val _top: Expressible<Component.TimeRow.Line?>?,
    internal val _entry: Expressible<Image?>?,
    internal val _bottom: Expressible<Component.TimeRow.Line?>?,
    internal val _horizontalSpacing: Expressible<Int?>?,
    internal val _content: Expressible<List<Content>>,
    internal val _verticalSpacing: Expressible<Int?>?
): Component.TimeRow() {
    /**
     * Each override is delegated to the wrapper of the same name, so the public view always
     * matches the stored Expressible.
     */
    override val width: String by (_width).asEvaluatedNonNullable()
    override val top: Component.TimeRow.Line? by (_top).asEvaluatedNullable()
    override val entry: Image? by (_entry).asEvaluatedNullable()
    override val bottom: Component.TimeRow.Line? by (_bottom).asEvaluatedNullable()
    override val horizontalSpacing: Int? by (_horizontalSpacing).asEvaluatedNullable()
    override val content: List<Content> by (_content).asEvaluatedNonNullable()
    override val verticalSpacing: Int? by (_verticalSpacing).asEvaluatedNullable()

    /**
     * Parameters are in a different order from the primary constructor, so callers should pass
     * them by name to avoid swapping same-typed fields such as top and bottom.
     */
    constructor(
        bottom: Component.TimeRow.Line?,
        content: List<Content>,
        entry: Image?,
        horizontalSpacing: Int?,
        top: Component.TimeRow.Line?,
        verticalSpacing: Int?,
        width: String
    ) : this(
        _width = Expressible.Value(width),
        _top = Expressible.Value(top),
        _entry = Expressible.Value(entry),
        _bottom = Expressible.Value(bottom),
        _horizontalSpacing = Expressible.Value(horizontalSpacing),
        _content = Expressible.Value(content),
        _verticalSpacing = Expressible.Value(verticalSpacing)
    )
    
    /**
     * Builds a new instance and leaves this one untouched. Fields that hold nested components are
     * cast to their Expressible subtypes (ExpressibleComponentTimeRowLine, ExpressibleImage) so
     * that their own _evaluate runs on them.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.TimeRow {
        // Plain values such as width and the spacings are reused as they are. Expressions are
        // evaluated to the field's type through a TypeToken.
        return ExpressibleComponentTimeRow(
            _width = when(val expression = this._width) {
                is Expressible.Value -> expression
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<String>()))
            },
            _top = when(val expression = this._top) {
                is Expressible.Value -> Expressible.Value((expression.value as ExpressibleComponentTimeRowLine?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<Component.TimeRow.Line>()))
                // An absent optional field becomes an explicit Value(null), so the result holds no
                // null wrappers and no unevaluated expressions.
                null -> Expressible.Value(null)
            },
            _entry = when(val expression = this._entry) {
                is Expressible.Value -> Expressible.Value((expression.value as ExpressibleImage?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<Image>()))
                null -> Expressible.Value(null)
            },
            _bottom = when(val expression = this._bottom) {
                is Expressible.Value -> Expressible.Value((expression.value as ExpressibleComponentTimeRowLine?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<Component.TimeRow.Line>()))
                null -> Expressible.Value(null)
            },
            _horizontalSpacing = when(val expression = this._horizontalSpacing) {
                is Expressible.Value -> expression
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<Int>()))
                // A null horizontalSpacing stays null after evaluation and does not default to
                // zero.
                null -> Expressible.Value(null)
            },
            _content = when(val expression = this._content) {
                is Expressible.Value -> Expressible.Value(expression.value.map { it._evaluate(evaluator) })
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<List<Content>>()))
            },
            _verticalSpacing = when(val expression = this._verticalSpacing) {
                is Expressible.Value -> expression
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expression.expression, typeTokenOf<Int>()))
                // Mirrors the handling of horizontalSpacing: Values pass through, expressions are
                // evaluated as Int, and null becomes Value(null).
                null -> Expressible.Value(null)
            })
    }
}

// Resolves the full generic type of T through an anonymous Gson TypeToken.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
