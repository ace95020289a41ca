/*
 * Homes search fields: the same three entries as the hotels enum, as a separate type.
 */
package com.eldevan.launch.singlePageLaunch.search.models

enum class ExposedSearchHomesTabFieldType {
    Location,

    Dates,

    Travelers
}
