/*
 * Fetches a slice of the book table as Book objects, one object per row, for batch-wise reading
 * with a limit and an offset. queryBatch binds both numbers, runs the SELECT through the shared
 * RoomDatabase in a blocking read-only call with no transaction, and maps columns by name into the
 * Book constructor. Without an ORDER BY, which rows land in which batch depends on the order
 * SQLite scans the table.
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
public final class BookDao_Impl implements BookDao {
  // Database every query runs against; it is fixed at construction.
  private final RoomDatabase __db;

  public BookDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Book> queryBatch(final int limit, final int offset) {
    // limit binds to the first ? and offset to the second, so limit 20 with offset 0 returns at
    // most the first 20 rows.
    final String _sql = "SELECT * FROM book limit ? offset ?;";
    // The two flags request a read-only connection without a transaction; the caller's thread
    // waits for the finished list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // All ten indexes are resolved up front, so a missing column fails the whole call before
        // any Book is built.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfCover = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final int _columnIndexOfBrief = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brief");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<Book> _result = new ArrayList<Book>();
        while (_stmt.step()) {
          final Book _item;
          final String _tmpId;
          // Each String column is null-checked before getText, so a NULL stays null in the Book.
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
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpCover;
          if (_stmt.isNull(_columnIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = _stmt.getText(_columnIndexOfCover);
          }
          final String _tmpFlag;
          if (_stmt.isNull(_columnIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = _stmt.getText(_columnIndexOfFlag);
          }
          final String _tmpBrief;
          if (_stmt.isNull(_columnIndexOfBrief)) {
            _tmpBrief = null;
          } else {
            _tmpBrief = _stmt.getText(_columnIndexOfBrief);
          }
          final int _tmpSeq;
          // seq is narrowed from long to int, so only the low 32 bits survive a value beyond int
          // range; the two times are read as long with no null check.
          _tmpSeq = (int) (_stmt.getLong(_columnIndexOfSeq));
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
          // Argument order must match the Book constructor; all six leading values are Strings, so
          // a misordering would compile unnoticed.
          _item = new Book(_tmpId,_tmpName,_tmpAuthor,_tmpCover,_tmpFlag,_tmpBrief,_tmpSeq,_tmpCreateTime,_tmpUpdateTime,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on every exit path, including exceptions from a lookup or a
        // constructor.
        _stmt.close();
      }
    });
  }

  // No converters, since each column maps directly to String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
