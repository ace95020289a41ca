/*
 * Two-valued enum that tells a map-area label apart from a location-name label.
 */
package com.eldevan.mountainview.homes.search.list.model.data

enum class LocationLabelType {
    MAP_AREA, LOCATION_NAME
}
