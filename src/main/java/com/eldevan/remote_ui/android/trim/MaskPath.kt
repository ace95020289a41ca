/*
 * Base for mask shapes: a reusable path that subclasses rebuild for a container size.
 */
package com.eldevan.remote_ui.android.trim

import android.graphics.Path

abstract class MaskPath {

    abstract val path: Path

    abstract fun rebuildPath(containerWidthPx: Int, containerHeightPx: Int): Path
}
