/*
 * Models table-style screen content in which each field may be a literal value or an expression to
 * evaluate later. The primary constructor stores every field as an Expressible wrapper, and the
 * overriding properties read through delegates built from those wrappers. _evaluate walks all
 * eight wrappers, evaluating expressions with the given Evaluator and recursing into nested
 * navigation, section and footer objects, then returns a new table whose fields are all
 * Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Navigation and sections wrappers are required; the other six wrappers may themselves be null,
 * which _evaluate treats the same as a literal null.
 */
data class ExpressibleScreenContentTable(
    internal val _navigation: Expressible<Screen.Navigation>,
    internal val _sections: Expressible<List<Screen.Section>>,
    internal val _footer: Expressible<Screen.Footer?>?,
    internal val _header: Expressible<String?>?,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?,
    internal val _extendsContentBelowNavigation: Expressible<Boolean?>?
) : Screen.Content.Table() {

    /**
     * Wraps each plain argument in Expressible.Value, so an instance built this way holds no
     * expressions; the parameter order differs from the primary constructor's.
     */
    @Suppress("unused")
    constructor(
        backgroundColor: String?,
        contentId: String?,
        extendsContentBelowNavigation: Boolean?,
        footer: Screen.Footer?,
        header: String?,
        navigation: Screen.Navigation,
        sections: List<Screen.Section>,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        _navigation = Expressible.Value(navigation),
        _sections = Expressible.Value(sections),
        _footer = Expressible.Value(footer),
        _header = Expressible.Value(header),
        _backgroundColor = Expressible.Value(backgroundColor),
        _contentId = Expressible.Value(contentId),
        _trackingProperties = Expressible.Value(trackingProperties),
        _extendsContentBelowNavigation = Expressible.Value(extendsContentBelowNavigation)
    )

    /**
     * Each public property reads from its wrapper through a delegate; the two required fields use
     * the non-nullable variant, the six optional ones the nullable variant.
     */
    override val navigation: Screen.Navigation by _navigation.asEvaluatedNonNullable()

    override val sections: List<Screen.Section> by _sections.asEvaluatedNonNullable()

    override val footer: Screen.Footer? by _footer.asEvaluatedNullable()

    override val header: String? by _header.asEvaluatedNullable()

    override val backgroundColor: String? by _backgroundColor.asEvaluatedNullable()

    override val contentId: String? by _contentId.asEvaluatedNullable()

    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    override val extendsContentBelowNavigation: Boolean? by _extendsContentBelowNavigation.asEvaluatedNullable()

    // Resolves every expression against the evaluator, leaving a table built only from plain values.
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Table {
        // A literal navigation must be an ExpressibleScreenNavigation or the cast throws; it is
        // evaluated recursively, while an expression is evaluated straight to a Screen.Navigation.
        val navigation = when (val value = _navigation) {
            is Expressible.Value -> Expressible.Value((value.value as ExpressibleScreenNavigation)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, TypeToken.get(Screen.Navigation::class.java).type))
        }
        // Each literal section is cast to ExpressibleScreenSection and evaluated in turn; an
        // expression is evaluated with the parameterized type List<Screen.Section> so the element
        // type is not lost.
        val sections = when (val value = _sections) {
            is Expressible.Value -> Expressible.Value((value.value as Iterable<Screen.Section>).map { (it as ExpressibleScreenSection)._evaluate(evaluator) })
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, TypeToken.getParameterized(List::class.java, Screen.Section::class.java).type))
        }
        // A literal null footer stays null through the safe call, giving Expressible.Value(null).
        val footer: Expressible<Screen.Footer?>? = when (val value = _footer) {
            is Expressible.Value -> Expressible.Value((value.value as ExpressibleScreenFooter?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, TypeToken.get(Screen.Footer::class.java).type))
            // A missing footer wrapper becomes Expressible.Value(null), so the result never
            // carries a null wrapper here.
            null -> Expressible.Value(null)
        }
        // Plain strings have nothing nested to resolve, so a literal header is passed on as the
        // same wrapper.
        val header: Expressible<String?>? = when (val value = _header) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<String>() ))
            null -> Expressible.Value(null)
        }
        val backgroundColor: Expressible<String?>? = when (val value = _backgroundColor) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<String>() ))
            null -> Expressible.Value(null)
        }
        val contentId: Expressible<String?>? = when (val value = _contentId) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<String>() ))
            null -> Expressible.Value(null)
        }
        val trackingProperties: Expressible<ImmutableJsonObject?>? = when (val value = _trackingProperties) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<ImmutableJsonObject>() ))
            null -> Expressible.Value(null)
        }
        val extendsContentBelowNavigation: Expressible<Boolean?>? = when (val value = _extendsContentBelowNavigation) {
            is Expressible.Value -> value
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<Boolean>() ))
            null -> Expressible.Value(null)
        }
        // Builds a fresh instance rather than changing this one; every field of the result is an
        // Expressible.Value.
        return ExpressibleScreenContentTable(
            _navigation = navigation,
            _sections = sections,
            _footer = footer,
            _header = header,
            _backgroundColor = backgroundColor,
            _contentId = contentId,
            _trackingProperties = trackingProperties,
            _extendsContentBelowNavigation = extendsContentBelowNavigation
        )
    }
}

/**
 * Captures T through an anonymous TypeToken subclass with a reified parameter; for example
 * typeTokenOf<String>() yields the String class as its Type, which the Expression branches pass to
 * evaluator.evaluate.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
