/*
 * Room deletion adapter that deletes a RecentPeriodsEntity by matching only its id column.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class RecentPeriodsDeleteAdapter(roomDatabase: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<RecentPeriodsEntity>(roomDatabase) {

    public override fun bind(supportSQLiteStatement: SupportSQLiteStatement, recentPeriodsEntity: RecentPeriodsEntity) {
        // SQLite parameters are one-based, so the id fills the only placeholder. For example, an
        // entity with id 5 deletes the row whose id is 5, whatever its other fields hold.
        supportSQLiteStatement.bindLong(1, recentPeriodsEntity.id)
    }

    public override fun createQuery(): String {
        return "DELETE FROM `RecentPeriodsEntity` WHERE `id` = ?"
    }
}
