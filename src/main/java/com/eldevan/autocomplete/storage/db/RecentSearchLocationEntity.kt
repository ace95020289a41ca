/*
 * One recent search location row; idType, idSelection and flightsRegionType together form the key,
 * so searching the same place again reuses its row.
 */
package com.eldevan.autocomplete.storage.db

import androidx.room.Entity
import java.util.Date

@Entity(primaryKeys = ["idType", "idSelection", "flightsRegionType"])
data class RecentSearchLocationEntity(
    val idType: IdType,
    val idSelection: String,
    val flightsRegionType: RegionType,
    val searchDate: Date,
    val label: String,
    val sublabel: String?,
)
