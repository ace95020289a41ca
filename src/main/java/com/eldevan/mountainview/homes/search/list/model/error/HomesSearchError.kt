/*
 * Search failure exception; equal messages make two instances equal.
 */
package com.eldevan.mountainview.homes.search.list.model.error

data class HomesSearchError(override val message: String) : Exception(message)
