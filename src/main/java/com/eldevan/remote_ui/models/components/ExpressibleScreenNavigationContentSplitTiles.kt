/*
 * Resolves a split-tiles navigation content whose tile list is either a literal value or an
 * expression. _evaluate returns a copy that holds the list as an Expressible.Value, and tiles
 * reads it through the non-nullable evaluated delegate.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleScreenNavigationContentSplitTiles(
        internal val _tiles: Expressible<List<Screen.Navigation.Content.SplitTiles.TileComponent>>): Screen.Navigation.Content.SplitTiles() {
    constructor(tiles: List<Screen.Navigation.Content.SplitTiles.TileComponent>): this(
            Expressible.Value(tiles))

    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Content.SplitTiles = copy(
            _tiles = when (_tiles) {
                is Expressible.Value -> Expressible.Value(_tiles.value.map { (it as ExpressibleScreenNavigationContentSplitTilesTileComponent)._evaluate(evaluator) })
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_tiles.expression, TypeToken.getParameterized(List::class.java, Screen.Navigation.Content.SplitTiles.TileComponent::class.java).type))
            })

    override val tiles by asEvaluatedNonNullable(_tiles)
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {  }.type
