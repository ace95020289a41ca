/*
 * Composable top app bar actions in a row scope: a text button whose click runs the state's
 * changeFilters callback through ChangeFiltersAction, with lambda_2 as content.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

class TopAppBarActions(private val state: State.Prediction) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope): Unit = TextButton(onClick = ChangeFiltersAction(state), content = lambda_2)
}
