/*
 * Tags which kind of id a stored recent-search row holds.
 */
package com.eldevan.autocomplete.storage.db

enum class IdType {
    FLIGHTS, GROUND, LODGINGS, UNKNOWN
}
