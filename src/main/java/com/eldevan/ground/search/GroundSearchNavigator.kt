/*
 * Navigation callbacks for closing the search screen and starting a text search.
 */
package com.eldevan.ground.search

import com.eldevan.navigation.NavigationPresentation

interface GroundSearchNavigator {
    fun onClose(navigationPresentation: NavigationPresentation)
    fun startSearch(query: String)
}
