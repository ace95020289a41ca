/*
 * Writes favorites into the FavoritesEntity table for FavoritesDao_Impl.insert, one INSERT OR
 * REPLACE per entity. createQuery lists sixteen columns, and bind fills the matching sixteen
 * placeholders from one entity, turning dates into long values and nullable booleans into 0, 1 or
 * NULL.
 */
package com.eldevan.mountainview.lodging.db.favorites;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldevan.mountainview.lodging.db.LodgingDatabase;

import java.util.Date;

public final class FavoritesInsertionAdapter extends EntityInsertionAdapter<FavoritesEntity> {
    /**
     * Used only to reach the dao's converters, so the start and end dates written here match what
     * getAll decodes.
     */
    public final FavoritesDao_Impl dao;

    public FavoritesInsertionAdapter(FavoritesDao_Impl dao, LodgingDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique constraint
        // removes the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `FavoritesEntity` (`lodging_id`,`start_date`,`end_date`,`update_date`,`strikeThrough_price`,`strikeThrough_total_price`,`hopper_price`,`total_price`,`is_carrot_cash`,`taxes_not_included`,`column_strike_through_price_team_buy`,`column_strike_through_total_price_team_buy`,`column_hopper_price_team_buy`,`column_total_price_team_buy`,`column_is_carrot_cash_team_buy`,`column_taxes_not_included_team_buy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FavoritesEntity value) {
        Long _tmp;
        Long _tmp2;
        if (value.lodgingId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.lodgingId);
        }
        _tmp = this.dao.__converters.localDateToTimestamp(value.startDate);
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp.longValue());
        }
        _tmp2 = this.dao.__converters.localDateToTimestamp(value.endDate);
        if (_tmp2 == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, _tmp2.longValue());
        }
        // update_date does not go through the converters. toDate interprets the local date-time in
        // the JVM default time zone, and getTime gives epoch milliseconds, which getAll turns back
        // with fromDateFields.
        Date updateDate = value.updateDate != null ? value.updateDate.toDate() : null;
        // _tmp is reused here because startDate has already been bound from it.
        _tmp = updateDate != null ? updateDate.getTime() : null;
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindLong(4, _tmp.longValue());
        }
        if (value.strikeThroughPrice == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.strikeThroughPrice);
        }
        if (value.strikeThroughTotalPrice == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.strikeThroughTotalPrice);
        }
        if (value.hopperPrice == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.hopperPrice);
        }
        if (value.totalPrice == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.totalPrice);
        }
        // Three-state flag: TRUE binds 1, FALSE binds 0 and null binds NULL. For example,
        // taxesNotIncluded = FALSE stores 0 at position 10.
        Integer _tmp3 = value.isCarrotCash == null ? null : (value.isCarrotCash ? 1 : 0);
        if (_tmp3 == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) _tmp3.intValue());
        }
        _tmp3 = value.taxesNotIncluded == null ? null : (value.taxesNotIncluded ? 1 : 0);
        if (_tmp3 == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) _tmp3.intValue());
        }
        if (value.strikeThroughPriceTeamBuy == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.strikeThroughPriceTeamBuy);
        }
        if (value.strikeThroughTotalPriceTeamBuy == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.strikeThroughTotalPriceTeamBuy);
        }
        if (value.hopperPriceTeamBuy == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.hopperPriceTeamBuy);
        }
        if (value.totalPriceTeamBuy == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.totalPriceTeamBuy);
        }
        _tmp3 = value.isCarrotCashTeamBuy == null ? null : (value.isCarrotCashTeamBuy ? 1 : 0);
        if (_tmp3 == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindLong(15, (long) _tmp3.intValue());
        }
        _tmp3 = value.taxesNotIncludedTeamBuy == null ? null : (value.taxesNotIncludedTeamBuy ? 1 : 0);
        if (_tmp3 == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, (long) _tmp3.intValue());
        }
    }
}
