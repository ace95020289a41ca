/*
 * Three singleton search kinds: new, new with a location, and map search.
 */
package com.eldevan.mountainview.lodging.search.model

sealed class SearchType {
    object NewSearch : SearchType()
    object NewSearchWithLocation : SearchType()
    object MapSearch : SearchType()
}
