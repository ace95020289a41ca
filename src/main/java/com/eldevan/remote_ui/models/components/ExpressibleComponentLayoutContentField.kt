/*
 * Models a form field component whose attributes may each be a fixed value or an expression, and
 * produces a resolved copy of it. Each attribute is kept in an Expressible wrapper, and the
 * overridden Field properties read through delegates built from those wrappers. The secondary
 * constructor wraps plain values so that callers without expressions get the same shape. _evaluate
 * sends each expression to the Evaluator with a Gson type describing the expected result, and
 * builds a new instance holding only Value wrappers.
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
 * A null wrapper means the attribute is absent. _entry and _action are non-nullable, so their when
 * blocks in _evaluate have no null branch.
 */
internal data class ExpressibleComponentLayoutContentField(
    internal val _title: Expressible<String?>?,
    internal val _value: Expressible<String?>?,
    internal val _entry: Expressible<Shared.FieldEntry>,
    internal val _placeholder: Expressible<String?>?,
    internal val _helper: Expressible<String?>?,
    internal val _error: Expressible<String?>?,
    internal val _leadingIcon: Expressible<Component.Layout.Content.Image?>?,
    internal val _disabled: Expressible<Boolean?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _contentId: Expressible<String?>?
) : Component.Layout.Content.Field() {

    /**
     * Wraps every argument in Expressible.Value, nulls included, so an instance built this way
     * carries no expressions and no absent wrappers.
     */
    constructor(
        action: List<Deferred<Action>>,
        contentId: String?,
        disabled: Boolean?,
        entry: Shared.FieldEntry,
        error: String?,
        helper: String?,
        leadingIcon: Component.Layout.Content.Image?,
        placeholder: String?,
        title: String?,
        value: String?
    ): this(
        _title = Expressible.Value(title),
        _value = Expressible.Value(value),
        _entry = Expressible.Value(entry),
        _placeholder = Expressible.Value(placeholder),
        _helper = Expressible.Value(helper),
        _error = Expressible.Value(error),
        _leadingIcon = Expressible.Value(leadingIcon),
        _disabled = Expressible.Value(disabled),
        _action = Expressible.Value(action),
        _contentId = Expressible.Value(contentId)
    )

    /**
     * Each property delegates to its wrapper, so its result depends on whether the wrapper holds a
     * value or an expression. Calling _evaluate first gives an instance in which every wrapper is
     * a Value.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val value: String? by _value.asEvaluatedNullable()
    override val entry: Shared.FieldEntry by _entry.asEvaluatedNonNullable()
    override val placeholder: String? by _placeholder.asEvaluatedNullable()
    override val helper: String? by _helper.asEvaluatedNullable()
    override val error: String? by _error.asEvaluatedNullable()
    override val leadingIcon: Component.Layout.Content.Image? by _leadingIcon.asEvaluatedNullable()
    override val disabled: Boolean? by _disabled.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    // Resolves every expression into a plain value; nested entry and icon models are evaluated recursively.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Field {
        // The nullable attributes share one pattern: a Value is reused unchanged, an Expression is
        // evaluated against the String type, and a missing wrapper becomes Value(null). For
        // example, _title = Expression(e) yields Value(evaluator.evaluate(e, String)), while
        // _helper = null yields Value(null).
        val title: Expressible<String?>? = when (_title) {
            is Expressible.Value -> _title
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_title.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        val value: Expressible<String?>? = when (_value) {
            is Expressible.Value -> _value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_value.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        // A Value entry is not reused. It is cast to Shared.FieldEntry and evaluated itself, so
        // expressions nested inside it are resolved too. An Expression entry is evaluated directly
        // against the FieldEntry class type.
        val entry: Expressible<Shared.FieldEntry> = when (_entry) {
            is Expressible.Value -> Expressible.Value((_entry.value as Shared.FieldEntry)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_entry.expression, TypeToken.get(Shared.FieldEntry::class.java).type))
        }
        val placeholder: Expressible<String?>? = when (_placeholder) {
            is Expressible.Value -> _placeholder
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_placeholder.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        val helper: Expressible<String?>? = when (_helper) {
            is Expressible.Value -> _helper
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_helper.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        val error: Expressible<String?>? = when (_error) {
            is Expressible.Value -> _error
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_error.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        // The icon value is cast to ExpressibleComponentLayoutContentImage and evaluated
        // recursively. The safe call turns a Value(null) icon into Value(null).
        val leadingIcon: Expressible<Component.Layout.Content.Image?>? = when (_leadingIcon) {
            is Expressible.Value -> Expressible.Value((_leadingIcon.value as ExpressibleComponentLayoutContentImage?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_leadingIcon.expression, TypeToken.get(Component.Layout.Content.Image::class.java).type))
            null -> Expressible.Value(null)
        }
        val disabled: Expressible<Boolean?>? = when (_disabled) {
            is Expressible.Value -> _disabled
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_disabled.expression, object : TypeToken<Boolean>() {}.type))
            null -> Expressible.Value(null)
        }
        // A Value action list is kept as is, so its Deferred items are not evaluated here. For an
        // expression, getParameterized builds the target type List<Deferred<Action>>, because a
        // plain List class token would lose the element type.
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
        val contentId: Expressible<String?>? = when (_contentId) {
            is Expressible.Value -> _contentId
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_contentId.expression, object : TypeToken<String>() {}.type))
            null -> Expressible.Value(null)
        }
        // Returns a new instance and leaves this one unchanged, so the unevaluated model still
        // holds its original wrappers.
        return ExpressibleComponentLayoutContentField(
            _title = title,
            _value = value,
            _entry = entry,
            _placeholder = placeholder,
            _helper = helper,
            _error = error,
            _leadingIcon = leadingIcon,
            _disabled = disabled,
            _action = action,
            _contentId = contentId
        )
    }
}
