/*
 * Holds the eight settings of a screen navigation bar, each stored as a fixed value, an
 * unevaluated expression, or null, and exposes them as the plain properties of Navigation. The
 * public properties are delegates over the underscore fields. _evaluate builds a fresh instance in
 * which every field is an Expressible.Value. Expressions are resolved by the Evaluator against a
 * Gson type for the target type. The left item, right item and content are also resolved through
 * their own _evaluate, so their nested expressions are handled in the same pass.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.Screen.Navigation
import com.eldevan.remote_ui.models.components.Screen.Navigation.Content
import com.eldevan.remote_ui.models.components.Screen.Navigation.Hairline
import com.eldevan.remote_ui.models.components.Screen.Navigation.Item

/**
 * Primary constructor slot order is title, left, right, content, backgroundColor, tintColor,
 * hidden, hairline. A null field means the setting is absent, and _evaluate turns it into
 * Value(null).
 */
data class ExpressibleScreenNavigation(
    internal val _title: Expressible<String?>?,
    internal val _left: Expressible<Either<Legacy.NavigationItem, Item>?>?,
    internal val _right: Expressible<Either<Legacy.NavigationItem, Item>?>?,
    internal val _content: Expressible<Content?>?,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _tintColor: Expressible<String?>?,
    internal val _hidden: Expressible<Boolean?>?,
    internal val _hairline: Expressible<Hairline?>?,
) : Navigation() {
    /**
     * Takes plain values in a different order from the primary constructor: content, hairline and
     * hidden come before left and right. Each is wrapped in Expressible.Value, so an instance
     * built here has no Expression fields. Callers using positional arguments must follow this
     * order, not the primary one.
     */
    constructor(
        title: String?,
        content: Content?,
        hairline: Hairline?,
        hidden: Boolean?,
        left: Either<Legacy.NavigationItem, Item>?,
        right: Either<Legacy.NavigationItem, Item>?,
        backgroundColor: String?,
        tintColor: String?,
    ) : this(
        Expressible.Value(title),
        Expressible.Value(left),
        Expressible.Value(right),
        Expressible.Value(content),
        Expressible.Value(backgroundColor),
        Expressible.Value(tintColor),
        Expressible.Value(hidden),
        Expressible.Value(hairline)
    )

    /**
     * How an Expression-backed field reads here depends on asEvaluatedNullable. _evaluate reads
     * the underscore fields directly, not these properties.
     */
    override val title: String? by _title.asEvaluatedNullable()
    override val left: Either<Legacy.NavigationItem, Item>? by _left.asEvaluatedNullable()
    override val right: Either<Legacy.NavigationItem, Item>? by _right.asEvaluatedNullable()
    override val content: Content? by _content.asEvaluatedNullable()
    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()
    override val tintColor: String? by _tintColor.asEvaluatedNullable()
    override val hidden: Boolean? by _hidden.asEvaluatedNullable()
    override val hairline: Hairline? by _hairline.asEvaluatedNullable()

    // Resolves every expression against the evaluator into plain values.
    internal fun _evaluate(evaluator: Evaluator): Navigation {
        // Arguments are positional, so the when blocks must stay in primary-constructor order.
        // Swapping the two String? blocks, backgroundColor and tintColor, would still compile but
        // would exchange the colors.
        return ExpressibleScreenNavigation(
            when (val _title = _title) {
                is Expressible.Value -> _title
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _title.expression,
                        object : TypeToken<String?>() {}.type
                    )
                )
                // An absent field becomes Value(null), so the returned instance never holds a null
                // Expressible.
                null -> Expressible.Value(null)
            },
            when (val _left = _left) {
                is Expressible.Value ->
                    when (val left = _left.value) {
                        is Either.Left -> Expressible.Value(Either.Left((left.left as ExpressibleLegacyNavigationItem)._evaluate(evaluator)))
                        is Either.Right -> Expressible.Value(Either.Right(left.right._evaluate(evaluator)))
                        else -> Expressible.Value(null)
                    }

                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Either<Legacy.NavigationItem, Item>?>(
                        _left.expression,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.NavigationItem::class.java,
                            Item::class.java
                        ).type,
                    )
                )
                // In the left block above, a Left value must be an
                // ExpressibleLegacyNavigationItem, because it is cast before its own _evaluate
                // runs. An Either holding neither arm falls to Value(null). An expression is
                // evaluated against the parameterized type Either<Legacy.NavigationItem, Item>,
                // built with TypeToken.getParameterized so that both type arguments are kept.
                null -> Expressible.Value(null)
            },
            when (val _right = _right) {
                is Expressible.Value
                -> when (val right = _right.value) {
                    is Either.Left -> Expressible.Value(Either.Left((right.left as ExpressibleLegacyNavigationItem)._evaluate(evaluator)))
                    is Either.Right -> Expressible.Value(Either.Right(right.right._evaluate(evaluator)))
                    else -> Expressible.Value(null)
                }

                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<Either<Legacy.NavigationItem, Item>?>(
                        _right.expression,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.NavigationItem::class.java,
                            Item::class.java
                        ).type,
                    )
                )
                // The right block repeats the left logic exactly, with the same cast precondition
                // and the same parameterized target type.
                null -> Expressible.Value(null)
            },
            when (val _content = _content) {
                is Expressible.Value ->
                    Expressible.Value(
                        _content.value?.let { it._evaluate(evaluator) }
                    )

                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _content.expression,
                        Content::class.java
                    )
                )
                // Content in a Value is resolved through its own _evaluate, and a null value stays
                // null. An expression is evaluated against the raw Content class rather than a
                // TypeToken.
                null -> Expressible.Value(null)
            },
            when (val _backgroundColor = _backgroundColor) {
                is Expressible.Value -> _backgroundColor
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _backgroundColor.expression,
                        object : TypeToken<String?>() {}.type
                    )
                )
                // For backgroundColor, and likewise tintColor, hidden and hairline below, an
                // existing Value is returned as the same object. Only the Expression form is
                // evaluated.
                null -> Expressible.Value(null)
            },
            when (val _tintColor = _tintColor) {
                is Expressible.Value -> _tintColor
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _tintColor.expression,
                        object : TypeToken<String?>() {}.type
                    )
                )
                // tintColor resolves to a nullable String, the same way as backgroundColor.
                null -> Expressible.Value(null)
            },
            when (val _hidden = _hidden) {
                is Expressible.Value -> _hidden
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _hidden.expression,
                        object : TypeToken<Boolean?>() {}.type
                    )
                )
                // hidden resolves to a nullable Boolean, so an expression may produce true, false
                // or null.
                null -> Expressible.Value(null)
            },
            when (val _hairline = _hairline) {
                is Expressible.Value -> _hairline
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _hairline.expression,
                        object : TypeToken<Hairline?>() {}.type
                    )
                )
                // Unlike content, a hairline held in a Value is reused as it is and is not passed
                // through any nested _evaluate.
                null -> Expressible.Value(null)
            },
        )
    }
}
