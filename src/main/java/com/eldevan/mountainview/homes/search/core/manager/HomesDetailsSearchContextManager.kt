/*
 * Extends the core search context with the selected home id, its list position and a cover fetch
 * token, for a detail screen.
 */
package com.eldevan.mountainview.homes.search.core.manager

interface HomesDetailsSearchContextManager : HomesSearchCoreContextManager {
    val selectHomeId: String?
    fun selectedHomeId(homeId: String)

    var indexInList: Int
    val coverFetchToken: String?
    fun setCoverFetchToken(token: String)
}
