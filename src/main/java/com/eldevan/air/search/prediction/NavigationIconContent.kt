/*
 * Composable icon button whose click handler is a NavigationIconClick built from the given
 * activity, with lambda_1 as content.
 */
package com.eldevan.air.search.prediction

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class NavigationIconContent(private val activity: PredictionActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = IconButton(onClick = NavigationIconClick(activity), content = lambda_1)
}
