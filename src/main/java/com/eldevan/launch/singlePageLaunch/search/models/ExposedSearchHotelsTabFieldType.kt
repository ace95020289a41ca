/*
 * Hotels search fields: the same three entries as the homes enum, as a distinct type.
 */
package com.eldevan.launch.singlePageLaunch.search.models

enum class ExposedSearchHotelsTabFieldType {
    Location,

    Dates,

    Travelers
}
