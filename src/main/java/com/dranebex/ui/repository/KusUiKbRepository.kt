package com.dranebex.ui.repository

/**
 * Knowledge-base state that the chat screen keeps for the session; emptied on log out.
 */
internal interface KusUiKbRepository {
    fun clear()
}
