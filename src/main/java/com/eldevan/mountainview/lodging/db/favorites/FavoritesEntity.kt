/*
 * Stores each favorited lodging as one Room row keyed by lodging_id, with its stay dates, the time
 * of its last update and the prices shown for it.
 */
package com.eldevan.mountainview.lodging.db.favorites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Prices are kept as strings, and the Boolean flags are nullable, so a missing value is stored as
 * SQL NULL. The six team-buy columns mirror the six regular price columns and default to null, so
 * callers can build an entry without them. Renaming any ColumnInfo changes the table schema, and
 * existing databases then need a migration.
 */
@Entity
data class FavoritesEntity(
    @PrimaryKey
    @ColumnInfo(name = "lodging_id")
    @JvmField val lodgingId: String,
    @ColumnInfo(name = "start_date")
    @JvmField val startDate: LocalDate,
    @ColumnInfo(name = "end_date")
    @JvmField val endDate: LocalDate,
    @ColumnInfo(name = "update_date")
    @JvmField val updateDate: LocalDateTime,
    @ColumnInfo(name = "strikeThrough_price")
    @JvmField val strikeThroughPrice : String?,
    @ColumnInfo(name = "strikeThrough_total_price")
    @JvmField val strikeThroughTotalPrice: String?,
    @ColumnInfo(name = "hopper_price")
    @JvmField val hopperPrice: String?,
    @ColumnInfo(name = "total_price")
    @JvmField val totalPrice: String?,
    @ColumnInfo(name = "is_carrot_cash")
    @JvmField val isCarrotCash: Boolean?,
    @ColumnInfo(name = "taxes_not_included")
    @JvmField val taxesNotIncluded: Boolean?,
    @ColumnInfo(name = "column_strike_through_price_team_buy")
    @JvmField val strikeThroughPriceTeamBuy: String? = null,
    @ColumnInfo(name = "column_strike_through_total_price_team_buy")
    @JvmField val strikeThroughTotalPriceTeamBuy: String? = null,
    @ColumnInfo(name = "column_hopper_price_team_buy")
    @JvmField val hopperPriceTeamBuy: String? = null,
    @ColumnInfo(name = "column_total_price_team_buy")
    @JvmField val totalPriceTeamBuy: String? = null,
    @ColumnInfo(name = "column_is_carrot_cash_team_buy")
    @JvmField val isCarrotCashTeamBuy: Boolean? = null,
    @ColumnInfo(name = "column_taxes_not_included_team_buy")
    @JvmField val taxesNotIncludedTeamBuy: Boolean? = null
)
