/*
 * Keeps a title string and, when invoked as composable content, shows it as plain Text.
 */
package com.eldevan.air.search.search.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class AirLocationSearchScreenTitle(private val title: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = title)
    }
}
