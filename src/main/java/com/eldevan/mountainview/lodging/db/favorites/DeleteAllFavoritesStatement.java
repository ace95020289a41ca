/*
 * Holds a Room shared statement that deletes every row in the FavoritesEntity table, so Room
 * compiles the query once and reuses it across calls.
 */
package com.eldevan.mountainview.lodging.db.favorites;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFavoritesStatement extends SharedSQLiteStatement {

    public DeleteAllFavoritesStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FavoritesEntity";
    }
}
