/*
 * Represents calendar screen content with ten parts, each of which may be a literal, an expression
 * to resolve later, or absent; selection is the one part that cannot be absent. Each public
 * property is delegated to its Expressible field, and the secondary constructor wraps plain
 * values. _evaluate returns a copy in which every field is an Expressible.Value. It recurses into
 * literal navigation, header, selection, footer and tooltip objects, and asks the Evaluator to
 * resolve expressions into the declared Java type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import org.joda.time.LocalDate

/**
 * selection is the only field that cannot be null, which matches its non-null override and the
 * missing null branch in _evaluate.
 */
internal data class ExpressibleScreenContentCalendar(
    internal val _navigation: Expressible<Screen.Navigation?>?,
    internal val _header: Expressible<Header?>?,
    internal val _selection: Expressible<Screen.Content.Calendar.Selection>,
    internal val _colors: Expressible<Map<LocalDate, String>?>?,
    internal val _icons: Expressible<Map<LocalDate, Image>?>?,
    internal val _footer: Expressible<Screen.Footer?>?,
    internal val _tooltip: Expressible<Screen.Content.Calendar.DayTooltip?>?,
    internal val _dayStyle: Expressible<Screen.Content.Calendar.DayStyle?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?
) : Screen.Content.Calendar() {

    override val navigation: Screen.Navigation? by _navigation.asEvaluatedNullable()

    override val header: Header? by _header.asEvaluatedNullable()

    override val selection: Selection by _selection.asEvaluatedNonNullable()

    override val colors: Map<LocalDate, String>? by _colors.asEvaluatedNullable()

    override val icons: Map<LocalDate, Image>? by _icons.asEvaluatedNullable()

    override val footer: Screen.Footer? by _footer.asEvaluatedNullable()

    override val tooltip: DayTooltip? by _tooltip.asEvaluatedNullable()

    override val dayStyle: DayStyle? by _dayStyle.asEvaluatedNullable()

    override val contentId: String? by _contentId.asEvaluatedNullable()

    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    /**
     * This constructor delegates by position, so the this(...) arguments must stay in the primary
     * constructor's order, from navigation first to trackingProperties last, even though these
     * parameters are listed alphabetically.
     */
    constructor(
        colors: Map<LocalDate, String>?,
        contentId: String?,
        dayStyle: DayStyle?,
        footer: Screen.Footer?,
        header: Header?,
        icons: Map<LocalDate, Image>?,
        navigation: Screen.Navigation?,
        selection: Selection,
        tooltip: DayTooltip?,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        Expressible.Value(navigation),
        Expressible.Value(header),
        Expressible.Value(selection),
        Expressible.Value(colors),
        Expressible.Value(icons),
        Expressible.Value(footer),
        Expressible.Value(tooltip),
        Expressible.Value(dayStyle),
        Expressible.Value(contentId),
        Expressible.Value(trackingProperties)
    )

    /** Resolves every expression with [evaluator], yielding a calendar that holds only plain values. */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Calendar = copy(
        _navigation = when (val it = _navigation) {
            // A literal value here must be an ExpressibleScreenNavigation or null; the cast throws
            // ClassCastException for any other Screen.Navigation. An expression result is stored
            // as returned, with no further _evaluate.
            null -> Expressible.Value(null)
            is Expressible.Value -> Expressible.Value((it.value as ExpressibleScreenNavigation?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, TypeToken.get(Screen.Navigation::class.java).type)
            )
        },
        _header = when (val it = _header) {
            // Unlike navigation, the header is evaluated without a cast, through the _evaluate
            // that is reachable from Header itself.
            null -> Expressible.Value(null)
            is Expressible.Value -> Expressible.Value(it.value?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, TypeToken.get(Header::class.java).type)
            )
        },
        _selection = when (val it = _selection) {
            is Expressible.Value -> Expressible.Value(it.value._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, TypeToken.get(Selection::class.java).type)
            )
        },
        _colors = when (val it = _colors) {
            // Plain maps need no recursion, so a Value is kept. An expression uses an anonymous
            // TypeToken subclass, so the evaluator sees Map<LocalDate, String> with its type
            // arguments rather than a raw Map.
            null -> Expressible.Value(null)
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, object : TypeToken<Map<LocalDate, String>?>() {}.type)
            )
        },
        _icons = when (val it = _icons) {
            // Same as colors, but with Image values; any Image inside a literal map is kept as is.
            null -> Expressible.Value(null)
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, object : TypeToken<Map<LocalDate, Image>?>() {}.type)
            )
        },
        _footer = when (val it = _footer) {
            // As with navigation, a literal footer must be an ExpressibleScreenFooter or null, or
            // else the cast throws.
            null -> Expressible.Value(null)
            is Expressible.Value -> Expressible.Value((it.value as ExpressibleScreenFooter?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, TypeToken.get(Screen.Footer::class.java).type)
            )
        },
        _tooltip = when (val it = _tooltip) {
            // A literal tooltip is resolved through
            // ExpressibleScreenContentCalendarDayTooltip._evaluate, so the value must be that
            // class or null.
            null -> Expressible.Value(null)
            is Expressible.Value -> Expressible.Value(
                (it.value as ExpressibleScreenContentCalendarDayTooltip?)?._evaluate(evaluator)
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, TypeToken.get(DayTooltip::class.java).type)
            )
        },
        _dayStyle = when (val it = _dayStyle) {
            // dayStyle, contentId and trackingProperties are leaf values: a Value is reused, and
            // only expressions are resolved.
            null -> Expressible.Value(null)
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, object : TypeToken<DayStyle?>() {}.type)
            )
        },
        _contentId = when (val it = _contentId) {
            null -> Expressible.Value(null)
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, object : TypeToken<String?>() {}.type)
            )
        },
        _trackingProperties = when (val it = _trackingProperties) {
            null -> Expressible.Value(null)
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(it.expression, object : TypeToken<ImmutableJsonObject?>() {}.type)
            )
        },
    )
}

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : com.google.gson.reflect.TypeToken<T>() {}.type
