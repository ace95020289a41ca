/*
 * Gives composables a screen-scoped, observable key-value map. ScreenDataProvider installs the
 * given map for its content. Reading LocalScreenData outside any provider yields a fresh empty
 * map.
 */
package com.eldevan.remote_ui.android.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

val LocalScreenData: ProvidableCompositionLocal<SnapshotStateMap<String, Any>> by lazy { compositionLocalOf { SnapshotStateMap() } }

@Composable
fun ScreenDataProvider(map: SnapshotStateMap<String, Any>, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalScreenData provides map) {
        content()
    }
}
