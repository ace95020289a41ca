/*
 * Holds the Room schema migrations, each moving the database up by one version. Room runs them in
 * version order. Version 2 adds the wishlist table and a link table tying wishlists to listings,
 * with deletes cascading from wishlist to links. Version 3 rebuilds the link table without that
 * foreign key and copies every existing pair across.
 */
package com.eldevan.mountainview.homes.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * from is a SQL keyword, so that column name is quoted with backticks.
 */
val HOMES_DB_MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE wishlist(
              id TEXT NOT NULL,
              name TEXT NOT NULL,
              `from` INTEGER NOT NULL,
              until INTEGER NOT NULL,
              adults INTEGER NOT NULL,
              children INTEGER NOT NULL,
              pets INTEGER NOT NULL,
              image_url TEXT,
              PRIMARY KEY (id)
            )
        """
        )
        database.execSQL(
            """
            CREATE TABLE wishlist_listing(
              wishlist_id TEXT NOT NULL,
              listing_id TEXT NOT NULL,
              PRIMARY KEY (wishlist_id, listing_id),
              FOREIGN KEY(wishlist_id)
                REFERENCES wishlist(id)
                ON DELETE CASCADE
            )
        """
        )
    }
}

val HOMES_DB_MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The existing table is renamed so its saved wishlist and listing pairs are copied across.
        // The wishlist table itself is kept.
        database.execSQL("ALTER TABLE wishlist_listing RENAME TO wishlist_listing_old")
        // Same columns and key as before, but the links no longer need a matching wishlist row.
        database.execSQL(
            """
            CREATE TABLE wishlist_listing(
              wishlist_id TEXT NOT NULL,
              listing_id TEXT NOT NULL,
              PRIMARY KEY (wishlist_id, listing_id)
            )
        """
        )
        // The old table had the same primary key, so the copied rows cannot clash with each other.
        database.execSQL(
            "INSERT INTO wishlist_listing (wishlist_id, listing_id) " +
                "SELECT wishlist_id, listing_id FROM wishlist_listing_old"
        )
        // The old table is dropped only after its rows have been copied.
        database.execSQL("DROP TABLE wishlist_listing_old")
    }
}
