/*
 * Models a form field whose text, entry, icon, disabled flag, actions and content id may each be a
 * literal value or an expression. The overridden properties are delegated to the wrappers:
 * nullable ones go through asEvaluatedNullable, and the required entry and action list go through
 * asEvaluatedNonNullable. _evaluate resolves each wrapper in turn against an Evaluator, recursing
 * into the entry and leading icon, and builds a new instance from the results.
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
 * _entry and _action are non-null wrappers, so they can never be absent; the other eight may be
 * null to mean the field was not given.
 */
data class ExpressibleComponentPrimaryField(
    internal val _title: Expressible<String?>?,
    internal val _value: Expressible<String?>?,
    internal val _entry: Expressible<Shared.FieldEntry>,
    internal val _placeholder: Expressible<String?>?,
    internal val _helper: Expressible<String?>?,
    internal val _error: Expressible<String?>?,
    internal val _leadingIcon: Expressible<Image?>?,
    internal val _disabled: Expressible<Boolean?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _contentId: Expressible<String?>?
) : Component.Primary.Field() {

    /**
     * Every argument is wrapped in Expressible.Value through named arguments, so the parameter
     * order here does not have to match the primary constructor.
     */
    constructor(
        action: List<Deferred<Action>>,
        contentId: String?,
        disabled: Boolean?,
        entry: Shared.FieldEntry,
        error: String?,
        helper: String?,
        leadingIcon: Image?,
        placeholder: String?,
        title: String?,
        value: String?
    ) : this(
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

    override val title: String? by _title.asEvaluatedNullable()
    override val value: String? by _value.asEvaluatedNullable()
    /**
     * entry and action use the non-null delegate because their wrappers are declared non-null.
     */
    override val entry: Shared.FieldEntry by _entry.asEvaluatedNonNullable()
    override val placeholder: String? by _placeholder.asEvaluatedNullable()
    override val helper: String? by _helper.asEvaluatedNullable()
    override val error: String? by _error.asEvaluatedNullable()
    override val leadingIcon: Image? by _leadingIcon.asEvaluatedNullable()
    override val disabled: Boolean? by _disabled.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    // Resolves every expression against the evaluator and returns a copy holding plain values only.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field {
        // Each String field follows the same rule: a Value is kept as is, and an Expression is
        // replaced by the evaluator's result for the String type, captured by the anonymous
        // TypeToken subclass.
        val evaluatedTitle: Expressible<String?> = when (val expressible = _title) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            // An absent wrapper becomes Value(null), so each evaluated field holds a non-null
            // wrapper.
            null -> Expressible.Value(null)
        }
        val evaluatedValue: Expressible<String?> = when (val expressible = _value) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        // There is no null branch because _entry is non-null; a literal entry is resolved further
        // through its own _evaluate with the same evaluator.
        val evaluatedEntry: Expressible<Shared.FieldEntry> = when (val expressible = _entry) {
            is Expressible.Value -> Expressible.Value(expressible.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, TypeToken.get(Shared.FieldEntry::class.java).type)
            )
        }
        val evaluatedPlaceholder: Expressible<String?> = when (val expressible = _placeholder) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        val evaluatedHelper: Expressible<String?> = when (val expressible = _helper) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        val evaluatedError: Expressible<String?> = when (val expressible = _error) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        // A non-null literal icon must be an ExpressibleImage or the cast throws; a null icon
        // stays null through the safe call.
        val evaluatedLeadingIcon: Expressible<Image?> = when (val expressible = _leadingIcon) {
            is Expressible.Value -> Expressible.Value(
                (expressible.value as ExpressibleImage?)?._evaluate(evaluator)
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, TypeToken.get(Image::class.java).type)
            )
            null -> Expressible.Value(null)
        }
        // TypeToken<Boolean> here yields java.lang.Boolean, the boxed type, which can carry the
        // nullable flag.
        val evaluatedDisabled: Expressible<Boolean?> = when (val expressible = _disabled) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<Boolean>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        // A literal action list is kept as is, so its Deferred entries are not resolved here; an
        // expression is evaluated against java.util.List<Deferred<Action>>, built with
        // getParameterized.
        val evaluatedAction: Expressible<List<Deferred<Action>>> = when (val expressible = _action) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expressible.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        val evaluatedContentId: Expressible<String?> = when (val expressible = _contentId) {
            is Expressible.Value -> expressible
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(expressible.expression, object : TypeToken<String>() {}.type)
            )
            null -> Expressible.Value(null)
        }
        // The arguments are positional, so they must stay in the primary constructor's order:
        // title, value, entry, placeholder, helper, error, leadingIcon, disabled, action,
        // contentId.
        return ExpressibleComponentPrimaryField(
            evaluatedTitle,
            evaluatedValue,
            evaluatedEntry,
            evaluatedPlaceholder,
            evaluatedHelper,
            evaluatedError,
            evaluatedLeadingIcon,
            evaluatedDisabled,
            evaluatedAction,
            evaluatedContentId
        )
    }

}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
