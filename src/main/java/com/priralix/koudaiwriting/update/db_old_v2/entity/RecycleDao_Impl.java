/*
 * Pages through the recycle table newest first, mapping each row to a Recycle. queryBatch sorts by
 * updateTime descending before it applies limit and offset, so offset 0 always starts at the most
 * recently updated row. The query runs as a blocking, read-only call without a transaction on the
 * RoomDatabase in __db, resolves each column's index once, and then builds one Recycle per row in
 * the sorted order.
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
public final class RecycleDao_Impl implements RecycleDao {
  // Database that serves every query; it is set once and never changed.
  private final RoomDatabase __db;

  public RecycleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Recycle> queryBatch(final int limit, final int offset) {
    // With updateTime values 300, 200 and 100, limit 2 offset 0 returns 300 and 200, and offset 2
    // returns 100. Rows sharing an updateTime have no secondary sort, so their order within and
    // across pages is left to SQLite.
    final String _sql = "SELECT * FROM recycle order by updateTime desc limit ? offset ?;";
    // true asks for a read-only connection and false skips a transaction; the caller blocks until
    // the list is ready.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // Indexes for all ten columns are resolved before stepping, so a schema without one of
        // them throws before any Recycle is made.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfWordsNumText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumText");
        final int _columnIndexOfWordsNumAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumAll");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<Recycle> _result = new ArrayList<Recycle>();
        while (_stmt.step()) {
          final Recycle _item;
          final String _tmpId;
          // Each String column is null-checked so an SQL NULL maps to null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final long _tmpWordsNumText;
          // Numeric columns go straight into long fields without a null check.
          _tmpWordsNumText = _stmt.getLong(_columnIndexOfWordsNumText);
          final long _tmpWordsNumAll;
          _tmpWordsNumAll = _stmt.getLong(_columnIndexOfWordsNumAll);
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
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
          // Argument order must follow the Recycle constructor; bookName sits between the word
          // counts and the times.
          _item = new Recycle(_tmpId,_tmpName,_tmpText,_tmpType,_tmpWordsNumText,_tmpWordsNumAll,_tmpBookName,_tmpCreateTime,_tmpUpdateTime,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Released in finally so the statement never outlives the call, even when an exception is
        // thrown.
        _stmt.close();
      }
    });
  }

  // Empty because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
