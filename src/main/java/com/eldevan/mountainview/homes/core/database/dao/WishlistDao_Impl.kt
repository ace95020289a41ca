/*
 * Stores and reads wishlists and the links between wishlists and listings through Room on a SQLite
 * database, converting LocalDate fields with Converters.localDateToTimestamp and
 * Converters.fromTimestamp. The constructor builds insert and update adapters plus one reusable
 * statement per fixed-text write. Each write method acquires its statement, binds arguments, runs
 * it inside a transaction and releases it in finally. Compound writes (insertOrUpdateWishlist,
 * replaceListings, deleteWishlist) wrap these steps in an outer transaction so they commit or roll
 * back together. Reads either query once and map the cursor, or return a Flow that Room re-runs
 * whenever a watched table changes.
 */
package com.eldevan.mountainview.homes.core.database.dao

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.eldevan.mountainview.homes.core.database.Converters
import com.eldevan.mountainview.homes.core.database.HomesDatabase
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistEntity
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

/**
 * Implements WishlistDao against the HomesDatabase it is given; the plain methods do their
 * database work blocking on the calling thread, while the Flow-returning methods defer their
 * queries until the Flow is collected.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class WishlistDao_Impl(
  __db: HomesDatabase,
) : WishlistDao {
  /**
   * Shared by every adapter and statement below; all transactions in this class begin and end on
   * it, so the nested begin/end pairs stack inside one outer transaction.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertOrUpdateWishlist, for ids not yet stored; INSERT OR ABORT makes a duplicate
   * id fail with a constraint error rather than overwrite the existing row.
   */
  private val __insertionAdapterOfWishlistEntity: EntityInsertionAdapter<WishlistEntity>

  /**
   * Used by insertListing, and through it by replaceListings; OR REPLACE means a row that
   * conflicts with the table's constraints is replaced rather than raising an error.
   */
  private val __insertionAdapterOfWishlistListingEntity: EntityInsertionAdapter<WishlistListingEntity>

  /**
   * Rewrites all eight columns of the row whose id matches the entity's id; used only by
   * insertOrUpdateWishlist once the lookup has found that row.
   */
  private val __updateAdapterOfWishlistEntity: EntityDeletionOrUpdateAdapter<WishlistEntity>

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text that is compiled on first acquire
   * and then reused; every caller must release it in finally so the next acquire can take it
   * again.
   */
  private val __preparedStmtOfClearWishlistListings: SharedSQLiteStatement

  private val __preparedStmtOfClearWishlists: SharedSQLiteStatement

  private val __preparedStmtOfDeleteListing: SharedSQLiteStatement

  /**
   * Backs the single-argument deleteListing, which removes a listing from every wishlist at once,
   * unlike the two-argument overload backed by __preparedStmtOfDeleteListing.
   */
  private val __preparedStmtOfDeleteListing_1: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllListingsFromWishlist: SharedSQLiteStatement

  /**
   * Deletes only the wishlist row; deleteWishlist pairs it with
   * __preparedStmtOfDeleteAllListingsFromWishlist so the link rows go as well.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfUpdateName: SharedSQLiteStatement

  private val __preparedStmtOfUpdateDates: SharedSQLiteStatement

  private val __preparedStmtOfUpdateGuests: SharedSQLiteStatement

  /**
   * Only builds the adapter and statement objects; their SQL is compiled later, when a method
   * first acquires them.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfWishlistEntity = object : EntityInsertionAdapter<WishlistEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `wishlist` (`id`,`name`,`from`,`until`,`adults`,`children`,`pets`,`image_url`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds positions 1 to 8 in the column order of the INSERT: nullable fields bind SQL NULL,
      // dates go through localDateToTimestamp, and the three guest counts are widened from Int to
      // Long for bindLong.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WishlistEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }

        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }

        val _tmpFrom: Long? = Converters.localDateToTimestamp(entity.from)
        if (_tmpFrom == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFrom)
        }

        val _tmpUntil: Long? = Converters.localDateToTimestamp(entity.until)
        if (_tmpUntil == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpUntil)
        }

        // The counts are non-null Ints in the entity, so they are bound with no NULL branch.
        statement.bindLong(5, entity.adults.toLong())

        statement.bindLong(6, entity.children.toLong())

        statement.bindLong(7, entity.pets.toLong())

        if (entity.imageUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.imageUrl)
        }
      }
    }
    this.__insertionAdapterOfWishlistListingEntity = object :
        EntityInsertionAdapter<WishlistListingEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `wishlist_listing` (`wishlist_id`,`listing_id`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: WishlistListingEntity) {
        if (entity.wishlistId == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.wishlistId)
        }

        if (entity.listingId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.listingId)
        }
      }
    }
    this.__updateAdapterOfWishlistEntity = object :
        EntityDeletionOrUpdateAdapter<WishlistEntity>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `wishlist` SET `id` = ?,`name` = ?,`from` = ?,`until` = ?,`adults` = ?,`children` = ?,`pets` = ?,`image_url` = ? WHERE `id` = ?"

      // Binds the same eight values as the insert adapter, then the id again at position 9 for the
      // WHERE clause; because both come from entity.id, the row keeps its key while every other
      // column is overwritten.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WishlistEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.id)
        }

        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }

        val _tmpFrom: Long? = Converters.localDateToTimestamp(entity.from)
        if (_tmpFrom == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFrom)
        }

        val _tmpUntil: Long? = Converters.localDateToTimestamp(entity.until)
        if (_tmpUntil == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpUntil)
        }

        statement.bindLong(5, entity.adults.toLong())

        statement.bindLong(6, entity.children.toLong())

        statement.bindLong(7, entity.pets.toLong())

        if (entity.imageUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.imageUrl)
        }

        if (entity.id == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.id)
        }
      }
    }
    this.__preparedStmtOfClearWishlistListings = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist_listing"
    }
    this.__preparedStmtOfClearWishlists = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist"
    }
    this.__preparedStmtOfDeleteListing = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist_listing WHERE wishlist_id=? AND listing_id=?"
    }
    this.__preparedStmtOfDeleteListing_1 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist_listing WHERE listing_id=?"
    }
    this.__preparedStmtOfDeleteAllListingsFromWishlist = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist_listing WHERE wishlist_id=?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM wishlist WHERE id=?"
    }
    this.__preparedStmtOfUpdateName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE wishlist SET name=? WHERE id=?"
    }
    this.__preparedStmtOfUpdateDates = object : SharedSQLiteStatement(__db) {
      // `from` is quoted because FROM is an SQL keyword; until is not one, so it needs no quotes.
      public override fun createQuery(): String = "UPDATE wishlist SET `from`=?, until=? WHERE id=?"
    }
    this.__preparedStmtOfUpdateGuests = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE wishlist SET adults=?, children=?, pets=? WHERE id=?"
    }
  }

  /**
   * Chooses update or insert by looking the id up first, with the lookup and the write in one
   * outer transaction so they commit or roll back together. Example: with a stored row "w1", an
   * entity with id "w1" runs the UPDATE ... WHERE id = "w1", while id "w2" runs the INSERT. The
   * inner begin/end pairs nest inside the outer one, so nothing is committed before the outer
   * endTransaction.
   */
  public override fun insertOrUpdateWishlist(wishlist: WishlistEntity): Unit {
    __db.beginTransaction()
    try {
      // Update when a wishlist with this id is already stored, insert otherwise
      if (getWishlist(wishlist.id) != null) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
          // handle returns the count of changed rows, which is ignored; the lookup above has
          // already found a matching row inside the same transaction.
          __updateAdapterOfWishlistEntity.handle(wishlist)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } else {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
          __insertionAdapterOfWishlistEntity.insert(wishlist)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
      // Reached only when the chosen branch returned normally; an exception from either branch
      // skips this line, so the finally ends the outer transaction without committing.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts one link row in its own transaction; when called from replaceListings, that
   * transaction nests inside the outer one and commits only with it.
   */
  public override fun insertListing(wishlistListingEntity: WishlistListingEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfWishlistListingEntity.insert(wishlistListingEntity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Makes the stored links for wishlistId equal listingIds. It first deletes every row with that
   * wishlist_id, then inserts one row per entry through insertListing, all inside one outer
   * transaction. Example: stored links (w, a) and (w, b) with listingIds [b, c] leave (w, b) and
   * (w, c). An empty list leaves the wishlist with no links, and an exception from any insert also
   * rolls back the delete.
   */
  public override fun replaceListings(wishlistId: String, listingIds: List<String>): Unit {
    __db.beginTransaction()
    try {
      __db.assertNotSuspendingTransaction()
      // Acquired after the outer beginTransaction, so the delete runs inside the same transaction
      // as the inserts that follow.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllListingsFromWishlist.acquire()
      var _argIndex: Int = 1
      if (wishlistId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, wishlistId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Released in the inner finally, so the shared statement is returned for reuse even if
        // executeUpdateDelete throws.
        __preparedStmtOfDeleteAllListingsFromWishlist.release(_stmt)
      }
      // A repeated id in listingIds inserts the same pair twice; whether the second insert
      // replaces the first depends on the table's constraints under the insert's OR REPLACE.
      for (listingId in listingIds) {
        insertListing(WishlistListingEntity(wishlistId, listingId))
      }
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes every row of wishlist_listing with one statement in its own transaction; wishlist rows
   * are untouched.
   */
  public override fun clearWishlistListings(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearWishlistListings.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfClearWishlistListings.release(_stmt)
    }
  }

  /**
   * Removes every wishlist row in its own transaction and issues no delete on wishlist_listing.
   */
  public override fun clearWishlists(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearWishlists.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfClearWishlists.release(_stmt)
    }
  }

  /**
   * Removes the link between one wishlist and one listing, binding wishlist_id at position 1 and
   * listing_id at 2 as the SQL orders them; when no row matches, executeUpdateDelete simply
   * affects zero rows.
   */
  public override fun deleteListing(wishlistId: String, listingId: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteListing.acquire()
    var _argIndex: Int = 1
    if (wishlistId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, wishlistId)
    }
    _argIndex = 2
    if (listingId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, listingId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteListing.release(_stmt)
    }
  }

  /**
   * Removes the listing from every wishlist that links to it; for example, links (w1, l) and (w2,
   * l) are both deleted for listingId l.
   */
  public override fun deleteListing(listingId: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteListing_1.acquire()
    var _argIndex: Int = 1
    if (listingId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, listingId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteListing_1.release(_stmt)
    }
  }

  /**
   * Deletes the wishlist row first and its link rows second, each in a nested transaction. If
   * either statement throws, the outer transaction ends without setTransactionSuccessful and
   * neither delete is kept. An id with no stored row deletes zero rows in both steps and raises no
   * error.
   */
  public override fun deleteWishlist(wishlistId: String): Unit {
    // The wishlist row and its listings are removed in one outer transaction
    __db.beginTransaction()
    try {
      __db.assertNotSuspendingTransaction()
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      if (wishlistId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, wishlistId)
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDelete.release(_stmt)
      }
      __db.assertNotSuspendingTransaction()
      val _stmt_1: SupportSQLiteStatement = __preparedStmtOfDeleteAllListingsFromWishlist.acquire()
      // _argIndex is reset because the second statement's single parameter is again at position 1.
      _argIndex = 1
      if (wishlistId == null) {
        _stmt_1.bindNull(_argIndex)
      } else {
        _stmt_1.bindString(_argIndex, wishlistId)
      }
      __db.beginTransaction()
      try {
        _stmt_1.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteAllListingsFromWishlist.release(_stmt_1)
      }
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs a one-parameter SELECT by id on the calling thread and maps at most the first row,
   * returning null for an unknown id. RoomSQLiteQuery.acquire takes a pooled query object sized
   * for one argument, and it is released in finally. Columns are looked up by name, so
   * getColumnIndexOrThrow throws if the result lacks any of the eight columns.
   */
  public override fun getWishlist(wishlistId: String): WishlistEntity? {
    val _sql: String = "SELECT * FROM wishlist WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (wishlistId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, wishlistId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfFrom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "from")
      val _cursorIndexOfUntil: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "until")
      val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pets")
      val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
      var _result: WishlistEntity? = null
      // Only the first row is read, and any further rows with the same id are ignored.
      if (_cursor.moveToFirst()) {
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFrom)
        }
        val _tmpFrom: LocalDate? = Converters.fromTimestamp(_tmp)
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUntil)
        }
        val _tmpUntil: LocalDate? = Converters.fromTimestamp(_tmp_1)
        val _tmpAdults: Int
        _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
        val _tmpChildren: Int
        _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
        val _tmpPets: Int
        _tmpPets = _cursor.getInt(_cursorIndexOfPets)
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        // The `!!` on id, name, from and until throws NullPointerException when any of those
        // values is null; imageUrl is passed through as it is.
        _result = WishlistEntity(_tmpId!!, _tmpName!!, _tmpFrom!!, _tmpUntil!!, _tmpAdults, _tmpChildren,
            _tmpPets, _tmpImageUrl)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reads every wishlist row into an ArrayList pre-sized to the cursor's row count; an empty table
   * yields an empty list, never null.
   */
  public override fun getWishlists(): ArrayList<WishlistEntity> {
    val _sql: String = "SELECT * FROM wishlist"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfFrom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "from")
      val _cursorIndexOfUntil: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "until")
      val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
      val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
      val _cursorIndexOfPets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pets")
      val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
      val _result: ArrayList<WishlistEntity> = ArrayList<WishlistEntity>(_cursor.count)
      // The cursor starts before the first row, so the loop visits each row once; for example,
      // three stored rows give three entities, in whatever order SQLite returns them, since the
      // query has no ORDER BY.
      while (_cursor.moveToNext()) {
        val _item: WishlistEntity
        val _tmpId: String?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmp: Long?
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmp = null
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFrom)
        }
        val _tmpFrom: LocalDate? = Converters.fromTimestamp(_tmp)
        val _tmp_1: Long?
        if (_cursor.isNull(_cursorIndexOfUntil)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUntil)
        }
        val _tmpUntil: LocalDate? = Converters.fromTimestamp(_tmp_1)
        val _tmpAdults: Int
        _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
        val _tmpChildren: Int
        _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
        val _tmpPets: Int
        _tmpPets = _cursor.getInt(_cursorIndexOfPets)
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        _item = WishlistEntity(_tmpId!!, _tmpName!!, _tmpFrom!!, _tmpUntil!!, _tmpAdults, _tmpChildren,
            _tmpPets, _tmpImageUrl)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a Flow that Room runs when it is collected and again after each write that invalidates
   * the wishlist table, emitting a fresh list each time. The statement is bound once here and
   * reused by every re-run; it goes back to the pool only in finalize, when the Callable is
   * garbage-collected. Writes that touch only wishlist_listing do not trigger a re-run.
   */
  public override fun observeWishlists(): Flow<ArrayList<WishlistEntity>> {
    val _sql: String = "SELECT * FROM wishlist"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the query is not wrapped in a transaction; the array names the tables whose
    // changes make Room call call() again.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("wishlist"), object : Callable<ArrayList<WishlistEntity>> {
      public override fun call(): ArrayList<WishlistEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfFrom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "from")
          val _cursorIndexOfUntil: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "until")
          val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pets")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
          val _result: ArrayList<WishlistEntity> = ArrayList<WishlistEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: WishlistEntity
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFrom)
            }
            val _tmpFrom: LocalDate? = Converters.fromTimestamp(_tmp)
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfUntil)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUntil)
            }
            val _tmpUntil: LocalDate? = Converters.fromTimestamp(_tmp_1)
            val _tmpAdults: Int
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
            val _tmpChildren: Int
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
            val _tmpPets: Int
            _tmpPets = _cursor.getInt(_cursorIndexOfPets)
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            _item = WishlistEntity(_tmpId!!, _tmpName!!, _tmpFrom!!, _tmpUntil!!, _tmpAdults, _tmpChildren,
                _tmpPets, _tmpImageUrl)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed on each run; _statement stays acquired for the next re-run
          // and is released in finalize.
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Works like observeWishlists but for one id, which is bound once before the Flow is built. The
   * Flow emits null while no row has that id, and it re-queries after any change to the wishlist
   * table, including changes to other rows.
   */
  public override fun observerWishlist(wishlistId: String): Flow<WishlistEntity?> {
    val _sql: String = "SELECT * FROM wishlist WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (wishlistId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, wishlistId)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("wishlist"), object : Callable<WishlistEntity?> {
      public override fun call(): WishlistEntity? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfFrom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "from")
          val _cursorIndexOfUntil: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "until")
          val _cursorIndexOfAdults: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "adults")
          val _cursorIndexOfChildren: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "children")
          val _cursorIndexOfPets: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pets")
          val _cursorIndexOfImageUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")
          val _result: WishlistEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFrom)
            }
            val _tmpFrom: LocalDate? = Converters.fromTimestamp(_tmp)
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfUntil)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUntil)
            }
            val _tmpUntil: LocalDate? = Converters.fromTimestamp(_tmp_1)
            val _tmpAdults: Int
            _tmpAdults = _cursor.getInt(_cursorIndexOfAdults)
            val _tmpChildren: Int
            _tmpChildren = _cursor.getInt(_cursorIndexOfChildren)
            val _tmpPets: Int
            _tmpPets = _cursor.getInt(_cursorIndexOfPets)
            val _tmpImageUrl: String?
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
            }
            _result = WishlistEntity(_tmpId!!, _tmpName!!, _tmpFrom!!, _tmpUntil!!, _tmpAdults,
                _tmpChildren, _tmpPets, _tmpImageUrl)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits every link row across all wishlists and re-runs only on changes to wishlist_listing; a
   * NULL in either column throws at the `!!` while the rows are mapped.
   */
  public override fun observerWishlistListings(): Flow<ArrayList<WishlistListingEntity>> {
    val _sql: String = "SELECT * FROM wishlist_listing"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("wishlist_listing"), object :
        Callable<ArrayList<WishlistListingEntity>> {
      public override fun call(): ArrayList<WishlistListingEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfWishListId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist_id")
          val _cursorIndexOfListingId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id")
          val _result: ArrayList<WishlistListingEntity> = ArrayList<WishlistListingEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: WishlistListingEntity
            val _tmpWishListId: String?
            if (_cursor.isNull(_cursorIndexOfWishListId)) {
              _tmpWishListId = null
            } else {
              _tmpWishListId = _cursor.getString(_cursorIndexOfWishListId)
            }
            val _tmpListingId: String?
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId)
            }
            _item = WishlistListingEntity(_tmpWishListId!!, _tmpListingId!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Filters the links to one wishlist_id, but the Flow still re-runs after any write to
   * wishlist_listing, so collectors can receive an equal list again after a change to a different
   * wishlist.
   */
  public override fun observeWishlistListings(wishlistId: String):
      Flow<ArrayList<WishlistListingEntity>> {
    val _sql: String = "SELECT * FROM wishlist_listing WHERE wishlist_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (wishlistId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, wishlistId)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("wishlist_listing"), object :
        Callable<ArrayList<WishlistListingEntity>> {
      public override fun call(): ArrayList<WishlistListingEntity> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
          val _cursorIndexOfWishListId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist_id")
          val _cursorIndexOfListingId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id")
          val _result: ArrayList<WishlistListingEntity> = ArrayList<WishlistListingEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: WishlistListingEntity
            val _tmpWishListId: String?
            if (_cursor.isNull(_cursorIndexOfWishListId)) {
              _tmpWishListId = null
            } else {
              _tmpWishListId = _cursor.getString(_cursorIndexOfWishListId)
            }
            val _tmpListingId: String?
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId)
            }
            _item = WishlistListingEntity(_tmpWishListId!!, _tmpListingId!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Overwrites only the from and until columns of the matching row, converting each LocalDate
   * through localDateToTimestamp and binding in the SQL's order: from at 1, until at 2, id at 3.
   * An id with no row changes nothing and raises no error.
   */
  public override fun updateDates(
    wishlistId: String,
    from: LocalDate,
    until: LocalDate,
  ): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateDates.acquire()
    var _argIndex: Int = 1
    val _tmpFrom: Long? = Converters.localDateToTimestamp(from)
    if (_tmpFrom == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, _tmpFrom)
    }
    _argIndex = 2
    val _tmpUntil: Long? = Converters.localDateToTimestamp(until)
    if (_tmpUntil == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindLong(_argIndex, _tmpUntil)
    }
    _argIndex = 3
    if (wishlistId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, wishlistId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateDates.release(_stmt)
    }
  }

  /**
   * Sets the three counts in one statement at positions 1 to 3, with the id at 4; for example,
   * (w1, 2, 1, 0) sets adults to 2, children to 1 and pets to 0 on row w1. The values are stored
   * as given, with no range check.
   */
  public override fun updateGuests(
    wishlistId: String,
    adults: Int,
    children: Int,
    pets: Int,
  ): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateGuests.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, adults.toLong())
    _argIndex = 2
    _stmt.bindLong(_argIndex, children.toLong())
    _argIndex = 3
    _stmt.bindLong(_argIndex, pets.toLong())
    _argIndex = 4
    if (wishlistId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, wishlistId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateGuests.release(_stmt)
    }
  }

  /**
   * Binds name before wishlistId because the placeholder for name comes first in the SQL.
   */
  public override fun updateName(wishlistId: String, name: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateName.acquire()
    var _argIndex: Int = 1
    if (name == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, name)
    }
    _argIndex = 2
    if (wishlistId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, wishlistId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfUpdateName.release(_stmt)
    }
  }

  /**
   * Deletes every wishlist whose id is not in wishlistIds. The IN list is built at call time with
   * one placeholder per id, so the statement is compiled fresh on each call instead of being
   * shared. Example: [a, b] gives DELETE FROM wishlist WHERE id NOT IN (?,?) with a bound at 1 and
   * b at 2, and only rows a and b survive. No link rows in wishlist_listing are deleted by this
   * statement.
   */
  public override fun keepWishlists(wishlistIds: List<String>): Unit {
    __db.assertNotSuspendingTransaction()
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM wishlist WHERE id NOT IN (")
    val _inputSize: Int = wishlistIds.size
    // appendPlaceholders writes the comma-separated question marks, for example ?,?,? for three
    // ids; very long lists are bounded by SQLite's limit on host parameters in one statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item in wishlistIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _item)
      }
      // Advances after each bind so the indexes follow the placeholder order, starting from 1 as
      // SQLite parameters do.
      _argIndex++
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
