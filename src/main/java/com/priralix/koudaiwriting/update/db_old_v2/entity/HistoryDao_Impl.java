/*
 * Reads history rows a page at a time and builds a History object from each row. queryBatch binds
 * limit and offset into an unordered SELECT on the history table and runs it as a blocking,
 * read-only, non-transactional call on the RoomDatabase in __db. Inside the call it finds each
 * column's index once, then copies each row's values into a History. Batch contents across
 * successive offsets follow SQLite's scan order.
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
public final class HistoryDao_Impl implements HistoryDao {
  // Database that every query is run on; it is assigned once in the constructor.
  private final RoomDatabase __db;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<History> queryBatch(final int limit, final int offset) {
    // First placeholder caps the row count and the second skips rows: limit 10 with offset 30
    // gives rows 31 to 40 if they exist.
    final String _sql = "SELECT * FROM history limit ? offset ?;";
    // Read-only and outside a transaction; the method returns only once the lambda has built its
    // list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // Column indexes are found by name before the loop, so a missing column throws before any
        // row is consumed.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArticleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "articleId");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfWordsNumText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumText");
        final int _columnIndexOfWordsNumAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumAll");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<History> _result = new ArrayList<History>();
        while (_stmt.step()) {
          final History _item;
          final String _tmpId;
          // String columns keep SQL NULL as Java null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpArticleId;
          if (_stmt.isNull(_columnIndexOfArticleId)) {
            _tmpArticleId = null;
          } else {
            _tmpArticleId = _stmt.getText(_columnIndexOfArticleId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final long _tmpWordsNumText;
          // Word counts and times are read straight into long fields with no null check.
          _tmpWordsNumText = _stmt.getLong(_columnIndexOfWordsNumText);
          final long _tmpWordsNumAll;
          _tmpWordsNumAll = _stmt.getLong(_columnIndexOfWordsNumAll);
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
          // Argument order follows the History constructor, with the three String values first.
          _item = new History(_tmpId,_tmpArticleId,_tmpText,_tmpWordsNumText,_tmpWordsNumAll,_tmpCreateTime,_tmpUpdateTime,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement on both normal and exceptional exit.
        _stmt.close();
      }
    });
  }

  // Empty: the columns need no type conversion beyond String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
