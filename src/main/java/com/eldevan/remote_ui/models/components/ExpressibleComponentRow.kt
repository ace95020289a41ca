/*
 * Holds a row component whose fields are each either a fixed value or an unevaluated expression,
 * and resolves them into concrete values. Each public property reads its stored Expressible
 * through asEvaluatedNullable or asEvaluatedNonNullable. `_evaluate` builds a new instance and
 * leaves this one unchanged. For each field, an expression is handed to the Evaluator with a Gson
 * type describing the target type, and the result is wrapped in Expressible.Value. Plain values
 * either pass through or, for nested expressible parts, are evaluated recursively.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Component.Row

/**
 * Fields whose value type is nullable are also nullable as an Expressible, so a field can be
 * missing entirely (null) or hold Expressible.Value(null). `_evaluate` treats both cases alike.
 */
data class ExpressibleComponentRow(
    internal val _illustration: Expressible<Either<Legacy.RowIllustration, SizedImage>?>?,
    internal val _leadingAccessory: Expressible<Accessory?>?,
    internal val _content: Expressible<List<Content>>,
    internal val _accessory: Expressible<Accessory?>?,
    internal val _alignment: Expressible<Alignment>,
    internal val _style: Expressible<Row.Style>,
    internal val _spacing: Expressible<Int?>?,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _contentId: Expressible<String?>?
) : Row() {

    /**
     * Wraps already-known values so the row needs no evaluation of its own fields. The parameters
     * come in a different order from the primary constructor, so each one is placed by position in
     * the this(...) call below, and the two lists must stay matched when fields are added.
     */
    internal constructor(accessory: Accessory?,
                         action: List<Deferred<Action>>,
                         alignment: Alignment,
                         content: List<Content>,
                         contentId: String?,
                         illustration: Either<Legacy.RowIllustration, SizedImage>?,
                         leadingAccessory: Accessory?,
                         spacing: Int?,
                         style: Row.Style) : this(
        Expressible.Value(illustration),
        Expressible.Value(leadingAccessory),
        Expressible.Value(content),
        Expressible.Value(accessory),
        Expressible.Value(alignment),
        Expressible.Value(style),
        Expressible.Value(spacing),
        Expressible.Value(action),
        Expressible.Value(contentId)
    )

    /**
     * Nullable fields use asEvaluatedNullable because the Expressible itself may be null. Non-null
     * fields use asEvaluatedNonNullable.
     */
    override val illustration by _illustration.asEvaluatedNullable()
    override val leadingAccessory by _leadingAccessory.asEvaluatedNullable()
    override val content by _content.asEvaluatedNonNullable()
    override val accessory by _accessory.asEvaluatedNullable()
    override val alignment by _alignment.asEvaluatedNonNullable()
    override val style by _style.asEvaluatedNonNullable()
    override val spacing by _spacing.asEvaluatedNullable()
    override val action by _action.asEvaluatedNonNullable()
    override val contentId by _contentId.asEvaluatedNullable()

    /**
     * Every branch returns Expressible.Value, so the resulting row has no expressions at its top
     * level. For example, a `_content` expression is evaluated as List<Content> using
     * TypeToken.getParameterized. A `_style` value instead has its own `_evaluate` called. In the
     * illustration branch, Left and Right values are cast to ExpressibleLegacyRowIllustration and
     * ExpressibleSizedImage, so any other implementation there throws ClassCastException. The
     * parameterized Either type lets the evaluator build both generic arguments rather than a raw
     * Either.
     */
    internal fun _evaluate(evaluator: Evaluator): Row = ExpressibleComponentRow(
        _illustration = when (val illustration = _illustration) {
            is Expressible.Value -> Expressible.Value(
                when (val value = illustration.value) {
                    is Either.Left -> Either.Left((value.left as ExpressibleLegacyRowIllustration)._evaluate(evaluator))
                    is Either.Right -> Either.Right((value.right as ExpressibleSizedImage)._evaluate(evaluator))
                    // A Value holding a null illustration stays null and is not evaluated.
                    null -> null
                }
            )
            is Expressible.Expression<Either<Legacy.RowIllustration, SizedImage>?> -> Expressible.Value(
                evaluator.evaluate<Either<Legacy.RowIllustration, SizedImage>>(
                    expression = illustration.expression,
                    type = TypeToken.getParameterized(
                        Either::class.java,
                        Legacy.RowIllustration::class.java,
                        SizedImage::class.java
                    ).type
                )
            )
            // A missing illustration becomes an explicit Value(null), so the evaluated row stores
            // a non-null Expressible here.
            null -> Expressible.Value(value = null)
        },
        _leadingAccessory = when (val leadingAccessory = _leadingAccessory) {
            is Expressible.Value -> Expressible.Value(leadingAccessory.value?.let { it._evaluate(evaluator) })
            is Expressible.Expression<Accessory?> -> Expressible.Value(
                evaluator.evaluate<Accessory>(
                    expression = leadingAccessory.expression,
                    type = TypeToken.get(Accessory::class.java).type
                )
            )
            // A missing leading accessory is stored as Value(null). A present accessory value is
            // evaluated recursively through `let`, while a null one stays null.
            null -> Expressible.Value(value = null)
        },
        _content = when (val content = _content) {
            is Expressible.Value -> Expressible.Value(content.value.map { it._evaluate(evaluator) })
            is Expressible.Expression<List<Content>> -> Expressible.Value(
                evaluator.evaluate<List<Content>>(
                    expression = content.expression,
                    type = TypeToken.getParameterized(List::class.java, Content::class.java).type
                )
            )
        },
        _accessory = when (val accessory = _accessory) {
            is Expressible.Value -> Expressible.Value(accessory.value?.let { it._evaluate(evaluator) })
            is Expressible.Expression<Accessory?> -> Expressible.Value(
                evaluator.evaluate<Accessory>(
                    expression = accessory.expression,
                    type = TypeToken.get(Accessory::class.java).type
                )
            )
            // Same handling as the leading accessory: a missing field becomes Value(null).
            // Alignment, spacing, action and contentId values below are returned as the same
            // Expressible object, because they contain nothing further to evaluate.
            null -> Expressible.Value(value = null)
        },
        _alignment = when (val alignment = _alignment) {
            is Expressible.Value -> alignment
            is Expressible.Expression<Alignment> -> Expressible.Value(
                evaluator.evaluate<Alignment>(
                    expression = alignment.expression,
                    type = object : TypeToken<Alignment>() {}.type
                )
            )
        },
        _style = when (val style = _style) {
            is Expressible.Value -> Expressible.Value(style.value._evaluate(evaluator))
            is Expressible.Expression<Row.Style> -> Expressible.Value(
                evaluator.evaluate<Row.Style>(
                    expression = style.expression,
                    type = TypeToken.get(Row.Style::class.java).type
                )
            )
        },
        _spacing = when (val spacing = _spacing) {
            is Expressible.Value -> spacing
            is Expressible.Expression<Int?> -> Expressible.Value(
                evaluator.evaluate<Int>(
                    expression = spacing.expression,
                    type = object : TypeToken<Int>() {}.type
                )
            )
            // A missing spacing becomes Value(null), as distinct from an expression, which is
            // evaluated with type Int.
            null -> Expressible.Value(value = null)
        },
        _action = when (val action = _action) {
            is Expressible.Value -> action
            is Expressible.Expression<List<Deferred<Action>>> -> Expressible.Value(
                evaluator.evaluate<List<Deferred<Action>>>(
                    expression = action.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        },
        _contentId = when (val contentId = _contentId) {
            is Expressible.Value -> contentId
            is Expressible.Expression<String?> -> Expressible.Value(
                evaluator.evaluate<String>(
                    expression = contentId.expression,
                    type = object : TypeToken<String>() {}.type
                )
            )
            // A missing contentId becomes Value(null). An expression is evaluated as String, and
            // whatever the evaluator returns is stored as is.
            null -> Expressible.Value(value = null)
        }
    )
}
