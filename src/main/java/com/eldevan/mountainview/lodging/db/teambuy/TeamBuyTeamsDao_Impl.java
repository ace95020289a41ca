/*
 * Stores and reads team-buy team rows in the TableTeamBuyTeamEntity SQLite table through Room. The
 * constructor builds an insert adapter, a delete adapter and an update adapter keyed by team_id,
 * and two shared delete statements, all bound to the same database. Each write method runs one of
 * them inside its own transaction. Team id and starter name are stored as text unchanged, while
 * expiration and updated_at are written as ISO-8601 strings by Joda's dateTime printer and parsed
 * back with their offset kept. On reads, a row with either timestamp null or unparseable is left
 * out of getAll and makes getTeamById return null.
 */
package com.eldevan.mountainview.lodging.db.teambuy;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldevan.mountainview.lodging.db.LodgingDatabase;
import com.eldevan.mountainview.lodging.db.search.Converters;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public final class TeamBuyTeamsDao_Impl implements TeamBuyTeamsDao {
  /**
   * The database every adapter and statement below is bound to; the write methods also use it to
   * open and close their transactions.
   */
  public final RoomDatabase __db;

  /**
   * Built in the constructor; writes all four columns for each team passed to insert.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTeamBuyTeam;

  public final Converters __converters = Converters.INSTANCE;

  /**
   * The delete adapter and the update adapter both find the row by team_id; the update one also
   * rewrites every column.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTeamBuyTeam;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfTeamBuyTeam;

  /**
   * Shared statements are reused across calls, so each use must acquire the statement and then
   * release it, as the two delete methods below do.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeamBuyTeamsDao_Impl(LodgingDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeamBuyTeam = new EntityInsertionAdapter<TeamBuyTeam>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row conflicting with a uniqueness constraint replaces the
        // old row instead of failing, so inserting a stored team again overwrites it.
        return "INSERT OR REPLACE INTO `TableTeamBuyTeamEntity` (`team_id`,`starter_name`,`expiration`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamBuyTeam value) {
        if (value.teamId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.teamId);
        }
        if (value.starterName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.starterName);
        }
        // A null time is stored as SQL NULL; otherwise the dateTime printer gives text with
        // milliseconds and the offset, for example ending in .000+02:00, so the offset survives
        // the round trip.
        final String _tmp;
        if (value.expiration == null) {
          _tmp = null;
        } else {
          _tmp = ISODateTimeFormat.dateTime().print(value.expiration);
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        if (value.updatedAt == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = ISODateTimeFormat.dateTime().print(value.updatedAt);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTeamBuyTeam = new EntityDeletionOrUpdateAdapter<TeamBuyTeam>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed team play no part in deletion.
        return "DELETE FROM `TableTeamBuyTeamEntity` WHERE `team_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamBuyTeam value) {
        if (value.teamId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.teamId);
        }
      }
    };
    this.__updateAdapterOfTeamBuyTeam = new EntityDeletionOrUpdateAdapter<TeamBuyTeam>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error, and the
        // surrounding transaction then rolls back.
        return "UPDATE OR ABORT `TableTeamBuyTeamEntity` SET `team_id` = ?,`starter_name` = ?,`expiration` = ?,`updated_at` = ? WHERE `team_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeamBuyTeam value) {
        if (value.teamId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.teamId);
        }
        if (value.starterName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.starterName);
        }
        final String _tmp;
        if (value.expiration == null) {
          _tmp = null;
        } else {
          _tmp = ISODateTimeFormat.dateTime().print(value.expiration);
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        if (value.updatedAt == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = ISODateTimeFormat.dateTime().print(value.updatedAt);
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The id is bound twice, as the new value and as the WHERE key, so team_id never changes;
        // a team whose id is not stored updates no row.
        if (value.teamId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.teamId);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the delete adapter, but it takes a bare id, for callers that have no full
        // team object.
        final String _query = "DELETE FROM TableTeamBuyTeamEntity where team_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TableTeamBuyTeamEntity";
        return _query;
      }
    };
  }

  /**
   * Writes all given teams in one transaction, so if one bind or insert throws, none are kept;
   * empty varargs commit an empty transaction.
   */
  @Override
  public void insert(final TeamBuyTeam... savedTeams) {
    // Room's check that this blocking call is not made inside a suspending transaction; the other
    // methods start with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeamBuyTeam.insert(savedTeams);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception skips that call
      // and the work is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the team's id; no error is raised when no row matches.
   */
  @Override
  public void delete(final TeamBuyTeam team) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeamBuyTeam.handle(team);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TeamBuyTeam savedTeam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTeamBuyTeam.handle(savedTeam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String teamId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts and released only after
    // the transaction ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null id binds NULL, and because team_id = NULL is never true in SQL, nothing is deleted.
    if (teamId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, teamId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Clears every row with a single statement; an already empty table is not an error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ArrayList<TeamBuyTeam> getAll() {
    // SQLite sorts on the stored text of expiration, before the rows with bad times are dropped
    // below.
    final String _sql = "SELECT * FROM TableTeamBuyTeamEntity ORDER BY expiration DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfStarterName = CursorUtil.getColumnIndexOrThrow(_cursor, "starter_name");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // Sized to the cursor's row count, which can exceed the final size when rows are skipped.
      final ArrayList<TeamBuyTeam> _result = new ArrayList<TeamBuyTeam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeamBuyTeam _item;
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpStarterName;
        if (_cursor.isNull(_cursorIndexOfStarterName)) {
          _tmpStarterName = null;
        } else {
          _tmpStarterName = _cursor.getString(_cursorIndexOfStarterName);
        }
        DateTime _tmpExpiration = null;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiration)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiration);
        }
        if (_tmp != null) {
          // Unparseable timestamps are read as null
          try {
            // withOffsetParsed keeps the offset found in the text, so a value written at +02:00
            // comes back in a +02:00 zone rather than the device's default zone.
            _tmpExpiration = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(_tmp);
          } catch (Exception e) {
            _tmpExpiration = null;
          }
        }
        DateTime _tmpUpdatedAt = null;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_tmp_1 != null) {
          // A bad updated_at gives null, and the row is left out of the list below; the other rows
          // are still read.
          try {
            _tmpUpdatedAt = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(_tmp_1);
          } catch (Exception e) {
            _tmpUpdatedAt = null;
          }
        }
        // Example: three rows whose middle one has a null expiration yield a list of two, still in
        // the sorted order.
        if (_tmpExpiration == null || _tmpUpdatedAt == null) {
          continue;
        }
        _item = new TeamBuyTeam(_tmpTeamId,_tmpStarterName,_tmpExpiration,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed on every path, including when a column lookup throws; releasing
      // returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row matches, and also when teamId is null, since the bound NULL never
   * equals any team_id.
   */
  @Override
  public TeamBuyTeam getTeamById(final String teamId) {
    final String _sql = "SELECT * FROM TableTeamBuyTeamEntity where team_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (teamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, teamId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfStarterName = CursorUtil.getColumnIndexOrThrow(_cursor, "starter_name");
      final int _cursorIndexOfExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final TeamBuyTeam _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        final String _tmpStarterName;
        if (_cursor.isNull(_cursorIndexOfStarterName)) {
          _tmpStarterName = null;
        } else {
          _tmpStarterName = _cursor.getString(_cursorIndexOfStarterName);
        }
        DateTime _tmpExpiration = null;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpiration)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpiration);
        }
        if (_tmp != null) {
          // Unparseable timestamps are read as null
          try {
            _tmpExpiration = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(_tmp);
          } catch (Exception e) {
            _tmpExpiration = null;
          }
        }
        DateTime _tmpUpdatedAt = null;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        if (_tmp_1 != null) {
          try {
            _tmpUpdatedAt = ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(_tmp_1);
          } catch (Exception e) {
            _tmpUpdatedAt = null;
          }
        }
        // A row whose times do not parse is read as no row.
        _result = _tmpExpiration == null || _tmpUpdatedAt == null ? null : new TeamBuyTeam(_tmpTeamId,_tmpStarterName,_tmpExpiration,_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
