package com.eldevan.mountainview.lodging.db.favorites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * lodgingId is the primary key, so each lodging holds at most one favorite row, and its dates and
 * prices travel with that row.
 */
@Entity
data class FavoritesEntity(
    @PrimaryKey
    val lodgingId: String,
    @ColumnInfo(name = "start_date")
    val startDate: LocalDate,
    @ColumnInfo(name = "end_date")
    val endDate: LocalDate,
    @ColumnInfo(name = "update_date")
    val updateDate: LocalDateTime,
    @ColumnInfo(name = "strike_through_price")
    val strikeThroughPrice : String?,
    @ColumnInfo(name = "strike_through_total_price")
    val strikeThroughTotalPrice: String?,
    @ColumnInfo(name = "hopper_price")
    val hopperPrice: String?,
    @ColumnInfo(name = "total_price")
    val totalPrice: String?,
    @ColumnInfo(name = "carrotCash")
    val isCarrotCash: Boolean?,
    @ColumnInfo(name = "taxesNotIncluded")
    val taxesNotIncluded: Boolean?
)
