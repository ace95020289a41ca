/*
 * Resolves one split-tiles tile whose content, type, style and optional action list may each be a
 * literal value or an expression. _evaluate returns a copy in which every field is an
 * Expressible.Value: literals are kept unchanged, and each expression is evaluated by the
 * Evaluator with the Type that matches its field. The overridden properties then read these fields
 * through the evaluated delegates, and only action uses the nullable one.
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

data class ExpressibleScreenNavigationContentSplitTilesTileComponent(
        internal val _content: Expressible<String>,
        internal val _tileType: Expressible<Screen.Navigation.Content.SplitTiles.TileComponent.TileType>,
        internal val _tileStyle: Expressible<Screen.Navigation.Content.SplitTiles.TileComponent.TileStyle>,
        internal val _action: Expressible<List<Deferred<Action>>?>?): Screen.Navigation.Content.SplitTiles.TileComponent() {
    /**
     * The parameters come in a different order from the primary constructor, with action first and
     * tileType last; each is wrapped in Expressible.Value and passed on in primary order.
     */
    constructor(
            action: List<Deferred<Action>>?,
            content: String,
            tileStyle: TileStyle,
            tileType: TileType): this(
            Expressible.Value(content),
            Expressible.Value(tileType),
            Expressible.Value(tileStyle),
            Expressible.Value(action))

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.SplitTiles.TileComponent = copy(
            _content = when (_content) {
                is Expressible.Value -> _content
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_content.expression, typeTokenOf<String>()))
            },
            _tileType = when (_tileType) {
                is Expressible.Value -> _tileType
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_tileType.expression, typeTokenOf<TileType>()))
            },
            _tileStyle = when (_tileStyle) {
                is Expressible.Value -> _tileStyle
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_tileStyle.expression, typeTokenOf<TileStyle>()))
            },
            _action = when (_action) {
                // An absent action becomes Value(null), so after evaluation _action is never null.
                null -> Expressible.Value(null)
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_action.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
            })

    override val action by asEvaluatedNullable(_action)
    override val content by asEvaluatedNonNullable(_content)
    override val tileStyle by asEvaluatedNonNullable(_tileStyle)
    override val tileType by asEvaluatedNonNullable(_tileType)
}

/**
 * The anonymous TypeToken subclass captures the reified T, including its generic arguments, as a
 * java.lang.reflect.Type.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {  }.type
