/*
 * Declares a single callback that returns nothing, so implementers can pass a shape back only
 * through the supplied Path.
 */
package com.pridetia.shadowgadgets.core

import android.graphics.Path

interface PathProvider {
    fun getPath(path: Path)
}
