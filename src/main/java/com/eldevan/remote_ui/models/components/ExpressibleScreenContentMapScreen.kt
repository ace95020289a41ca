/*
 * Wraps each field of a map screen in an Expressible, so it can hold either a literal value or an
 * unevaluated expression, and serves the Screen.Content.MapScreen properties through delegates
 * built from those wrappers. _evaluate returns a copy in which every field is a literal
 * Expressible.Value. Nested expressible components are evaluated recursively, expressions go
 * through the Evaluator with a reflected target type, and absent wrappers become Value(null).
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
 * Every wrapper may be null except _navigation, which must always be present.
 */
internal data class ExpressibleScreenContentMapScreen(
    internal val _navigation: Expressible<Screen.Navigation>,
    internal val _header: Expressible<Header?>?,
    internal val _footer: Expressible<Screen.Footer?>?,
    internal val _mapInfo: Expressible<Screen.Content.MapScreen.MapInfo?>?,
    internal val _mapMovedAction: Expressible<List<Deferred<Action>>?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?,
) : Screen.Content.MapScreen() {

    /**
     * Each argument is wrapped as Expressible.Value, so an instance built this way holds no
     * expressions and no null wrappers.
     */
    constructor(
        contentId: String?,
        footer: Screen.Footer?,
        header: Header?,
        mapInfo: Screen.Content.MapScreen.MapInfo?,
        mapMovedAction: List<Deferred<Action>>?,
        navigation: Screen.Navigation,
        trackingProperties: ImmutableJsonObject?
    ) : this(
        _navigation = Expressible.Value(navigation),
        _header = Expressible.Value(header),
        _footer = Expressible.Value(footer),
        _mapInfo = Expressible.Value(mapInfo),
        _mapMovedAction = Expressible.Value(mapMovedAction),
        _contentId = Expressible.Value(contentId),
        _trackingProperties = Expressible.Value(trackingProperties),
    )

    /**
     * Navigation uses the non-nullable delegate variant because its type admits no null, unlike
     * the six properties below.
     */
    override val navigation: Screen.Navigation by _navigation.asEvaluatedNonNullable()
    override val header: Header? by _header.asEvaluatedNullable()
    override val footer: Screen.Footer? by _footer.asEvaluatedNullable()
    override val mapInfo: Screen.Content.MapScreen.MapInfo? by _mapInfo.asEvaluatedNullable()
    override val mapMovedAction: List<Deferred<Action>>? by _mapMovedAction.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()
    override val trackingProperties: ImmutableJsonObject? by _trackingProperties.asEvaluatedNullable()

    /**
     * Builds a new instance rather than changing this one. A literal navigation is cast to
     * ExpressibleScreenNavigation, so any other implementation throws ClassCastException. No null
     * branch is needed here because _navigation is non-nullable.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.MapScreen = ExpressibleScreenContentMapScreen(
        _navigation = this._navigation.let { when (it) {
            is Expressible.Value -> Expressible.Value((it.value as ExpressibleScreenNavigation)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Screen.Navigation::class.java).type))
        } },
        _header = this._header.let { when (it) {
            is Expressible.Value -> Expressible.Value(it.value?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Header::class.java).type))
            // A literal header that itself holds null stays null through the safe call, the same
            // result as a missing wrapper.
            null -> Expressible.Value(null)
        } },
        _footer = this._footer.let { when (it) {
            is Expressible.Value -> Expressible.Value((it.value as ExpressibleScreenFooter?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Screen.Footer::class.java).type))
            // The footer literal is typed only as Screen.Footer, so it must be cast to
            // ExpressibleScreenFooter before its recursive evaluation.
            null -> Expressible.Value(null)
        } },
        _mapInfo = this._mapInfo.let { when (it) {
            is Expressible.Value -> Expressible.Value(it.value?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Screen.Content.MapScreen.MapInfo::class.java).type))
            null -> Expressible.Value(null)
        } },
        _mapMovedAction = this._mapMovedAction.let { when (it) {
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    it.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
            // A literal action list is reused unchanged. Only an expression is evaluated, against
            // a List<Deferred<Action>> type built with getParameterized, because a class literal
            // cannot carry type arguments.
            null -> Expressible.Value(null)
        } },
        _contentId = this._contentId.let { when (it) {
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<String>()))
            // ContentId and trackingProperties have nothing nested to evaluate, so a literal keeps
            // its existing wrapper instance.
            null -> Expressible.Value(null)
        } },
        _trackingProperties = this._trackingProperties.let { when (it) {
            is Expressible.Value -> it
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<ImmutableJsonObject>()))
            null -> Expressible.Value(null)
        } },
    )
}

/**
 * An anonymous TypeToken subclass captures the reified T, so typeTokenOf<String>() yields the
 * String type without a class literal.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
