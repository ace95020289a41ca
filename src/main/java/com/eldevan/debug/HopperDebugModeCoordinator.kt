/*
 * Declares how callers get a debug takeover fragment from a title and JSON text.
 */
package com.eldevan.debug

interface HopperDebugModeCoordinator {
    fun createDebugModeTakeover(title: String?, debugJsonProperties: String): HopperDebugModeTakeoverFragment
}
