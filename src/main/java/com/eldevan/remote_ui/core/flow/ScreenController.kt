/*
 * Exposes viewable indexes by key and consumes incoming navigation actions.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.navigation.NavigationAction

interface ScreenController {
    val viewableIndexes: ViewableIndexes
    fun consume(action: NavigationAction)
}
