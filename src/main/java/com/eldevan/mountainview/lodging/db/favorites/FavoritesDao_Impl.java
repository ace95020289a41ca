/*
 * Reads and writes saved favorite lodging rows in the FavoritesEntity table through Room. The
 * constructor builds one insertion, one deletion and one update adapter, and passes each of them
 * this object so they can reach the shared date converters. insert, delete and update each wrap
 * the matching adapter call in a transaction. getAll maps every row back into a FavoritesEntity,
 * sorted by start date with the largest first. Dates are stored as long values and nullable
 * booleans as 0, 1 or NULL, so the readers here and the binders in the adapters must agree on
 * column names and encodings.
 */
package com.eldevan.mountainview.lodging.db.favorites;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.eldevan.mountainview.lodging.db.LodgingDatabase;
import com.eldevan.mountainview.lodging.db.search.Converters;

import java.util.ArrayList;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // The database that every method here runs against, and on which each adapter compiles its
  // statement.
  public final RoomDatabase __db;

  public final FavoritesInsertionAdapter __insertionAdapterOfFavoritesEntity;

  public final FavoritesDeletionAdapter __deletionAdapterOfFavoritesEntity;

  public final FavoritesUpdateAdapter __updateAdapterOfFavoritesEntity;

  // One converters instance serves getAll and, through the dao field, all three adapters, so start
  // and end dates are encoded and decoded the same way on every path.
  public final Converters __converters = Converters.INSTANCE;

  // The adapters are built once and reuse their compiled statements across calls. They take this
  // instance, not just the database, so they can reach __converters.
  public FavoritesDao_Impl(LodgingDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoritesEntity = new FavoritesInsertionAdapter(this, __db);
    this.__deletionAdapterOfFavoritesEntity = new FavoritesDeletionAdapter(this, __db);
    this.__updateAdapterOfFavoritesEntity = new FavoritesUpdateAdapter(this, __db);
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `FavoritesEntity`";
        return _query;
      }
    };
  }

  // All varargs entities are written in one transaction. If any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
  // either all of them land or none do. The statement is INSERT OR REPLACE, so a clash on a unique
  // constraint replaces the old row instead of failing.
  @Override
  public void insert(final FavoritesEntity... favoritesEntity) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritesEntity.insert(favoritesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose lodging_id, start_date and end_date equal the entity's; the other fields
  // of the entity play no part. In SQL "= NULL" matches nothing, so an entity with a null id or
  // date deletes nothing and raises no error.
  @Override
  public void delete(final FavoritesEntity favoritesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavoritesEntity.handle(favoritesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites all sixteen columns of the row keyed by the entity's lodging_id, start_date and
  // end_date. If no row matches, nothing changes and no error is raised.
  @Override
  public void update(final FavoritesEntity favoritesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoritesEntity.handle(favoritesEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sorts by the stored start_date number, largest first. SQLite ranks NULL lowest, so rows
  // without a start date come last. An empty table yields an empty list, never null.
  @Override
  public ArrayList<FavoritesEntity> getAll() {
    final String _sql = "SELECT * FROM FavoritesEntity ORDER BY start_date DESC";
    // Takes no bind arguments. The statement comes from Room's pool and is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop. Each lookup throws if its column is
      // missing, so a table lacking any of these sixteen columns fails here instead of returning
      // partial rows.
      final int _cursorIndexOfLodgingId = CursorUtil.getColumnIndexOrThrow(_cursor, "lodging_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfStrikeThroughPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough_price");
      final int _cursorIndexOfStrikeThroughTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "strikeThrough_total_price");
      final int _cursorIndexOfHopperPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "hopper_price");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_price");
      final int _cursorIndexOfIsCarrotCash = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carrot_cash");
      final int _cursorIndexOfTaxesNotIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes_not_included");
      final int _cursorIndexOfStrikeThroughPriceTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_strike_through_price_team_buy");
      final int _cursorIndexOfStrikeThroughTotalPriceTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_strike_through_total_price_team_buy");
      final int _cursorIndexOfHopperPriceTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_hopper_price_team_buy");
      final int _cursorIndexOfTotalPriceTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_total_price_team_buy");
      final int _cursorIndexOfIsCarrotCashTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_is_carrot_cash_team_buy");
      final int _cursorIndexOfTaxesNotIncludedTeamBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "column_taxes_not_included_team_buy");
      final ArrayList<FavoritesEntity> _result = new ArrayList<FavoritesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoritesEntity _item;
        final String _tmpLodgingId;
        // Each column is tested with isNull first, so SQL NULL becomes Java null instead of the
        // primitive default that getString, getLong or getInt would return.
        if (_cursor.isNull(_cursorIndexOfLodgingId)) {
          _tmpLodgingId = null;
        } else {
          _tmpLodgingId = _cursor.getString(_cursorIndexOfLodgingId);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final LocalDate _tmpStartDate;
        // Decoded by the same converter the adapters use to encode, so the stored long means
        // whatever localDateToTimestamp produced.
        _tmpStartDate = __converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final LocalDate _tmpEndDate;
        _tmpEndDate = __converters.fromTimestamp(_tmp_1);
        final LocalDateTime _tmpUpdateDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        // update_date holds epoch milliseconds. fromDateFields reads the Date's fields in the JVM
        // default time zone, the same zone toDate uses when the adapters write it.
        _tmpUpdateDate = _tmp_2 == null ? null : LocalDateTime.fromDateFields(new Date(_tmp_2));
        final java.lang.String _tmpStrikeThroughPrice;
        if (_cursor.isNull(_cursorIndexOfStrikeThroughPrice)) {
          _tmpStrikeThroughPrice = null;
        } else {
          _tmpStrikeThroughPrice = _cursor.getString(_cursorIndexOfStrikeThroughPrice);
        }
        final java.lang.String _tmpStrikeThroughTotalPrice;
        if (_cursor.isNull(_cursorIndexOfStrikeThroughTotalPrice)) {
          _tmpStrikeThroughTotalPrice = null;
        } else {
          _tmpStrikeThroughTotalPrice = _cursor.getString(_cursorIndexOfStrikeThroughTotalPrice);
        }
        final java.lang.String _tmpHopperPrice;
        if (_cursor.isNull(_cursorIndexOfHopperPrice)) {
          _tmpHopperPrice = null;
        } else {
          _tmpHopperPrice = _cursor.getString(_cursorIndexOfHopperPrice);
        }
        final java.lang.String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsCarrotCash)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCarrotCash);
        }
        final Boolean _tmpIsCarrotCash;
        // Booleans come back three-state: NULL stays null, 0 becomes false, and any other integer,
        // such as 1 or 2, becomes true.
        _tmpIsCarrotCash = _tmp_3 == null ? null : Boolean.valueOf(_tmp_3 != 0);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTaxesNotIncluded)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTaxesNotIncluded);
        }
        final Boolean _tmpTaxesNotIncluded;
        _tmpTaxesNotIncluded = _tmp_4 == null ? null : Boolean.valueOf(_tmp_4 != 0);
        final java.lang.String _tmpStrikeThroughPriceTeamBuy;
        if (_cursor.isNull(_cursorIndexOfStrikeThroughPriceTeamBuy)) {
          _tmpStrikeThroughPriceTeamBuy = null;
        } else {
          _tmpStrikeThroughPriceTeamBuy = _cursor.getString(_cursorIndexOfStrikeThroughPriceTeamBuy);
        }
        final java.lang.String _tmpStrikeThroughTotalPriceTeamBuy;
        if (_cursor.isNull(_cursorIndexOfStrikeThroughTotalPriceTeamBuy)) {
          _tmpStrikeThroughTotalPriceTeamBuy = null;
        } else {
          _tmpStrikeThroughTotalPriceTeamBuy = _cursor.getString(_cursorIndexOfStrikeThroughTotalPriceTeamBuy);
        }
        final java.lang.String _tmpHopperPriceTeamBuy;
        if (_cursor.isNull(_cursorIndexOfHopperPriceTeamBuy)) {
          _tmpHopperPriceTeamBuy = null;
        } else {
          _tmpHopperPriceTeamBuy = _cursor.getString(_cursorIndexOfHopperPriceTeamBuy);
        }
        final java.lang.String _tmpTotalPriceTeamBuy;
        if (_cursor.isNull(_cursorIndexOfTotalPriceTeamBuy)) {
          _tmpTotalPriceTeamBuy = null;
        } else {
          _tmpTotalPriceTeamBuy = _cursor.getString(_cursorIndexOfTotalPriceTeamBuy);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsCarrotCashTeamBuy)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsCarrotCashTeamBuy);
        }
        final Boolean _tmpIsCarrotCashTeamBuy;
        _tmpIsCarrotCashTeamBuy = _tmp_5 == null ? null : Boolean.valueOf(_tmp_5 != 0);
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTaxesNotIncludedTeamBuy)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfTaxesNotIncludedTeamBuy);
        }
        final Boolean _tmpTaxesNotIncludedTeamBuy;
        _tmpTaxesNotIncludedTeamBuy = _tmp_6 == null ? null : Boolean.valueOf(_tmp_6 != 0);
        // The argument order must match FavoritesEntity's constructor. The sixteen values line up
        // with the sixteen columns the insertion adapter writes.
        _item = new FavoritesEntity(_tmpLodgingId,_tmpStartDate,_tmpEndDate,_tmpUpdateDate,_tmpStrikeThroughPrice,_tmpStrikeThroughTotalPrice,_tmpHopperPrice,_tmpTotalPrice,_tmpIsCarrotCash,_tmpTaxesNotIncluded,_tmpStrikeThroughPriceTeamBuy,_tmpStrikeThroughTotalPriceTeamBuy,_tmpHopperPriceTeamBuy,_tmpTotalPriceTeamBuy,_tmpIsCarrotCashTeamBuy,_tmpTaxesNotIncludedTeamBuy);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen even if a lookup or
      // conversion throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
