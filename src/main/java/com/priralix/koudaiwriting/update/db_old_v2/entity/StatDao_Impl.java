/*
 * Returns stat rows in pages ordered by updateTime, newest first, each turned into a Stat.
 * queryBatch binds limit and offset, runs the query as a blocking, read-only, non-transactional
 * call on the RoomDatabase in __db, and resolves every column index once. It then reads each row
 * into a Stat. Every column except id and sync is read as a long.
 */
package com.priralix.koudaiwriting.update.db_old_v2.entity;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDao_Impl implements StatDao {
  // Database on which each query is run; it is fixed at construction.
  private final RoomDatabase __db;

  public StatDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Stat> queryBatch(final int limit, final int offset) {
    // Sorting comes before paging, so limit 7 with offset 0 returns the seven most recently
    // updated rows; rows with equal updateTime have no tie-break.
    final String _sql = "SELECT * FROM stat order by updateTime desc limit ? offset ?;";
    // Read-only access without a transaction; the call blocks until the lambda has returned the
    // list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // Every index is resolved by name first, so a missing column fails the call before any row
        // is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfWordsTxtTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsTxtTotal");
        final int _columnIndexOfWordsAllTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsAllTotal");
        final int _columnIndexOfWordsTxtInput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsTxtInput");
        final int _columnIndexOfWordsAllInput = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsAllInput");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<Stat> _result = new ArrayList<Stat>();
        while (_stmt.step()) {
          final Stat _item;
          final String _tmpId;
          // id and sync are the only nullable reads here; NULL becomes null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final long _tmpDate;
          // date and all the word totals are taken as raw longs with no null check or conversion.
          _tmpDate = _stmt.getLong(_columnIndexOfDate);
          final long _tmpWordsTxtTotal;
          _tmpWordsTxtTotal = _stmt.getLong(_columnIndexOfWordsTxtTotal);
          final long _tmpWordsAllTotal;
          _tmpWordsAllTotal = _stmt.getLong(_columnIndexOfWordsAllTotal);
          final long _tmpWordsTxtInput;
          _tmpWordsTxtInput = _stmt.getLong(_columnIndexOfWordsTxtInput);
          final long _tmpWordsAllInput;
          _tmpWordsAllInput = _stmt.getLong(_columnIndexOfWordsAllInput);
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final String _tmpSync;
          if (_stmt.isNull(_columnIndexOfSync)) {
            _tmpSync = null;
          } else {
            _tmpSync = _stmt.getText(_columnIndexOfSync);
          }
          // Six long values follow id in the Stat constructor, so a swap among them would compile
          // and mix the counts.
          _item = new Stat(_tmpId,_tmpDate,_tmpWordsTxtTotal,_tmpWordsAllTotal,_tmpWordsTxtInput,_tmpWordsAllInput,_tmpCreateTime,_tmpUpdateTime,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement whether the loop ends normally or throws.
        _stmt.close();
      }
    });
  }

  // Empty: String and long columns need no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
