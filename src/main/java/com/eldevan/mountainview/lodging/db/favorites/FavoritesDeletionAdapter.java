/*
 * Deletes one favorite row by binding an entity's lodging_id, start date and end date into a
 * single DELETE, which FavoritesDao_Impl.delete runs inside a transaction.
 */
package com.eldevan.mountainview.lodging.db.favorites;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldevan.mountainview.lodging.db.LodgingDatabase;

public final class FavoritesDeletionAdapter extends EntityDeletionOrUpdateAdapter<FavoritesEntity> {
    /**
     * Held only to reach the dao's shared converters, so dates are encoded exactly as the insert
     * and update paths encode them.
     */
    public final FavoritesDao_Impl dao;

    public FavoritesDeletionAdapter(FavoritesDao_Impl dao, LodgingDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `FavoritesEntity` WHERE `lodging_id` = ? AND `start_date` = ? AND `end_date` = ?";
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
    }
}
