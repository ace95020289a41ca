/*
 * Supplies a Logger to composables. In previews it returns a TaggedLogger tagged "Preview";
 * elsewhere it returns the composition local's current value, whose default comes from
 * getLogger("Composable").
 */
package com.eldevan.mountainview.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import com.eldevan.logger.Logger
import com.eldevan.logger.TaggedLogger
import com.eldevan.logger.getLogger

/**
 * The default factory runs only when no provider sets a value higher in the tree.
 */
private val LocalLogger: ProvidableCompositionLocal<Logger> by lazy { compositionLocalOf { getLogger("Composable") } }

val localLogger: Logger
    @Composable get() = if (LocalInspectionMode.current) {
        TaggedLogger("Preview", emptyList())
    } else {
        LocalLogger.current
    }
