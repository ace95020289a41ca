/*
 * Defines a primary button whose fields may each be a literal value or an expression to be
 * resolved later. Reading a public property goes through an evaluated-value delegate over the
 * matching underscore field. The secondary constructor builds a button from plain values only, by
 * wrapping each one in Expressible.Value. _evaluate resolves every expression with an Evaluator
 * and returns a new button in which each field is an Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * As a data class, equality, hashCode and copy use only the underscore Expressible fields from the
 * primary constructor, not the evaluated properties.
 */
data class ExpressibleComponentPrimaryButton(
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
) : Component.Primary.Button() {
    /**
     * Nullable fields use the nullable delegate on a nullable Expressible; style and action hold
     * non-null Expressibles and use the non-nullable delegate.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val image: Image? by _image.asEvaluatedNullable()
    override val style: Shared.Button.Style by _style.asEvaluatedNonNullable()
    override val margin: Margin? by _margin.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val disabled: Boolean? by _disabled.asEvaluatedNullable()
    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()
    override val textColor: String? by _textColor.asEvaluatedNullable()
    override val border: Boolean? by _border.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    /**
     * Parameters come in alphabetical order but are passed on in primary-constructor order, so
     * reordering either list must keep this mapping in step.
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
        Expressible.Value(title),
        Expressible.Value(image),
        Expressible.Value(style),
        Expressible.Value(margin),
        Expressible.Value(action),
        Expressible.Value(disabled),
        Expressible.Value(backgroundColor),
        Expressible.Value(textColor),
        Expressible.Value(border),
        Expressible.Value(contentId)
    )

    // Resolves every expression against the evaluator, yielding a button made only of values.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Button {
        // Named arguments make the order of fields below independent of the constructor's order.
        return ExpressibleComponentPrimaryButton(
            _title = when (val t = _title) {
                is Expressible.Value -> t
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(t.expression, object: TypeToken<String>() {}.type) as String?)
                // A literal is passed through as the same Value instance; an absent field becomes
                // Value(null), so the result never holds a null Expressible.
                null -> Expressible.Value(null)
            },
            _image = when (val i = _image) {
                is Expressible.Value -> Expressible.Value((i.value as ExpressibleImage?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(i.expression, TypeToken.get(Image::class.java).type) as Image?)
                // A literal image is not passed through as it is: it is cast to ExpressibleImage
                // and evaluated itself, so its nested fields are resolved too. A non-null image of
                // another Image type would fail this cast.
                null -> Expressible.Value(null)
            },
            _style = when (val s = _style) {
                is Expressible.Value -> s
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(s.expression, object: TypeToken<Shared.Button.Style>() {}.type) as Shared.Button.Style)
            },
            _margin = when (val m = _margin) {
                is Expressible.Value -> Expressible.Value((m.value as ExpressibleMargin?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(m.expression, TypeToken.get(Margin::class.java).type) as Margin?)
                // Margin follows the same rule as image: its literal must be an ExpressibleMargin
                // or null.
                null -> Expressible.Value(null)
            },
            _action = when (val a = _action) {
                is Expressible.Value ->  a
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        a.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    ) as List<Deferred<Action>>
                )
            },
            _disabled = when (val disabled = _disabled) {
                is Expressible.Value -> disabled
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(disabled.expression, object: TypeToken<Boolean>() {}.type) as Boolean?)
                // Style and action above have no null branch because their fields are
                // non-nullable. A null result from a style expression fails the non-null cast. The
                // action cast is unchecked because of erasure, so list elements are not
                // type-checked here.
                null -> Expressible.Value(null)
            },
            _backgroundColor = when (val backgroundColor = _backgroundColor) {
                is Expressible.Value -> backgroundColor
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(backgroundColor.expression, object: TypeToken<String>() {}.type) as String?)
                // Colours stay raw strings; nothing here checks their format.
                null -> Expressible.Value(null)
            },
            _textColor = when (val textColor = _textColor) {
                is Expressible.Value -> textColor
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(textColor.expression, object: TypeToken<String>() {}.type) as String?)
                // Like every other Expression branch, a result of the wrong runtime type throws
                // ClassCastException at this cast.
                null -> Expressible.Value(null)
            },
            _border = when (val border = _border) {
                is Expressible.Value -> border
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(border.expression, object: TypeToken<Boolean>() {}.type) as Boolean?)
                // The Boolean type token resolves to java.lang.Boolean, so a boxed result or null
                // can be cast to Boolean?.
                null -> Expressible.Value(null)
            },
            _contentId = when (val contentId = _contentId) {
                is Expressible.Value -> contentId
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(contentId.expression, object: TypeToken<String>() {}.type) as String?)
                // Once every field is a Value, the button's properties only read stored values and
                // no longer need an evaluator.
                null -> Expressible.Value(null)
            },
        )
    }
}
