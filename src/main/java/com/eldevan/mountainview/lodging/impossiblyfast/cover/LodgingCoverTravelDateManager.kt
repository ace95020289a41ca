/*
 * Marker interface with no members; implementations are typed by it alone.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

interface LodgingCoverTravelDateManager {
}
