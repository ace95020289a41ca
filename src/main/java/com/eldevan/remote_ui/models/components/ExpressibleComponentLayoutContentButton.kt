/*
 * Holds a layout button whose fields may be literal values or expressions, and can resolve them
 * all into a copy that holds only values. Callers read the fields through the overriding
 * properties, each of which goes through its underscored field's evaluation delegate. _evaluate
 * walks the fields one by one and rebuilds the button through the internal constructor. In that
 * copy no field is null, and nested image and margin literals have been evaluated as well.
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

/**
 * The layout form of a button, read like the content button: each underscored field holds either
 * a literal value or an expression, and a null optional field means the value is absent.
 */
data class ExpressibleComponentLayoutContentButton internal constructor(
    internal val _title: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _style: Expressible<Shared.Button.Style>,
    internal val _margin: Expressible<Margin?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _disabled: Expressible<Boolean?>?,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _textColor: Expressible<String?>?,
    internal val _border: Expressible<Boolean?>?,
    internal val _contentId: Expressible<String?>?
) : Component.Layout.Content.Button() {

    /**
     * The parameters are in alphabetical order, not field order; named arguments map each one to
     * its field, so positional callers must follow this order. For example, title "Pay" becomes
     * _title = Value("Pay") and a null margin becomes Value(null).
     */
    constructor(
        action: List<Deferred<Action>>,
        backgroundColor: String?,
        border: Boolean?,
        contentId: String?,
        disabled: Boolean?,
        image: Image?,
        margin: Margin?,
        style: Shared.Button.Style,
        textColor: String?,
        title: String?
    ) : this(
        _title = Expressible.Value(title),
        _image = Expressible.Value(image),
        _style = Expressible.Value(style),
        _margin = Expressible.Value(margin),
        _action = Expressible.Value(action),
        _disabled = Expressible.Value(disabled),
        _backgroundColor = Expressible.Value(backgroundColor),
        _textColor = Expressible.Value(textColor),
        _border = Expressible.Value(border),
        _contentId = Expressible.Value(contentId)
    )

    /**
     * The nullable delegate is called directly on a possibly null field, so it must accept a
     * missing field as well as a Value or an Expression.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val image: Component.Layout.Content.Image? by _image.asEvaluatedNullable()
    override val style: Shared.Button.Style by _style.asEvaluatedNonNullable()
    override val margin: Margin? by _margin.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val disabled: Boolean? by _disabled.asEvaluatedNullable()
    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()
    override val textColor: String? by _textColor.asEvaluatedNullable()
    override val border: Boolean? by _border.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    // Resolves every expression into a plain value; nested image and margin values are evaluated too.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Button {
        // The null branch turns an absent optional field into Value(null), so the rebuilt button
        // never holds a null field.
        val title: Expressible<String?> = when (_title) {
            is Expressible.Value -> _title
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_title.expression, typeTokenOf<String>()))
            null -> Expressible.Value(null)
        }
        // A literal image must be an ExpressibleComponentLayoutContentImage or null, or the cast throws. Its own nested
        // expressions are resolved here, not just passed through.
        val image: Expressible<Component.Layout.Content.Image?> = when (_image) {
            is Expressible.Value -> Expressible.Value((_image.value as ExpressibleComponentLayoutContentImage?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_image.expression, TypeToken.get(Component.Layout.Content.Image::class.java).type)
            )
            null -> Expressible.Value(null)
        }
        // Style is required, so it has no null branch, and a literal style is passed through
        // without touching anything nested inside it.
        val style: Expressible<Shared.Button.Style> = when (_style) {
            is Expressible.Value -> _style
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_style.expression, typeTokenOf<Shared.Button.Style>())
            )
        }
        // A literal margin must be an ExpressibleMargin or null, or the cast throws; a non-null
        // one has its own expressions resolved before it is wrapped again.
        val margin: Expressible<Margin?> = when (_margin) {
            is Expressible.Value -> Expressible.Value((_margin.value as ExpressibleMargin?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_margin.expression, TypeToken.get(Margin::class.java).type)
            )
            null -> Expressible.Value(null)
        }
        // The target type is built by hand as List of Deferred of Action for the evaluator. A
        // literal list is kept as it is, so the deferred actions inside it are not evaluated here.
        val action: Expressible<List<Deferred<Action>>> = when (_action) {
            is Expressible.Value -> _action
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _action.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        // Boolean? is a nullable reference type, so typeTokenOf<Boolean>() yields
        // java.lang.Boolean rather than the primitive boolean.
        val disabled: Expressible<Boolean?> = when (_disabled) {
            is Expressible.Value -> _disabled
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_disabled.expression, typeTokenOf<Boolean>()))
            null -> Expressible.Value(null)
        }
        // Colors stay strings here; nothing in this method parses or checks their format.
        val backgroundColor: Expressible<String?> = when (_backgroundColor) {
            is Expressible.Value -> _backgroundColor
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_backgroundColor.expression, typeTokenOf<String>())
            )
            null -> Expressible.Value(null)
        }
        val textColor: Expressible<String?> = when (_textColor) {
            is Expressible.Value -> _textColor
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_textColor.expression, typeTokenOf<String>()))
            null -> Expressible.Value(null)
        }
        val border: Expressible<Boolean?> = when (_border) {
            is Expressible.Value -> _border
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_border.expression, typeTokenOf<Boolean>()))
            null -> Expressible.Value(null)
        }
        // Same pattern as title: Value is kept, Expression is evaluated as a String, and null
        // becomes Value(null).
        val contentId: Expressible<String?> = when (_contentId) {
            is Expressible.Value -> _contentId
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_contentId.expression, typeTokenOf<String>()))
            null -> Expressible.Value(null)
        }
        // Because each field is now a Value, calling _evaluate again keeps the scalar fields and
        // re-evaluates only the nested image and margin, which hold no more expressions.
        return ExpressibleComponentLayoutContentButton(
            _title = title,
            _image = image,
            _style = style,
            _margin = margin,
            _action = action,
            _disabled = disabled,
            _backgroundColor = backgroundColor,
            _textColor = textColor,
            _border = border,
            _contentId = contentId
        )
    }
}

/**
 * The anonymous TypeToken subclass records the reified T in its generic superclass, so .type gives
 * the full type at run time. Kotlin nullability is not part of a Java Type, so
 * typeTokenOf<String?>() would give the same type as typeTokenOf<String>().
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
