/*
 * Reads one page of rows from the article table and turns each row into an Article, so a caller
 * can walk the table in batches by raising the offset. queryBatch binds the page size and start
 * row, then runs the query through the RoomDatabase held in __db on a read-only connection outside
 * a transaction. It looks up every column index by name once, then steps through the rows and
 * builds one Article per row. The query has no ORDER BY, so rows come in the scan order SQLite
 * picks, and paging with growing offsets relies on that order staying the same between calls.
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
public final class ArticleDao_Impl implements ArticleDao {
  // Database used by every query; it is set once in the constructor and never reassigned.
  private final RoomDatabase __db;

  public ArticleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Article> queryBatch(final int limit, final int offset) {
    // Placeholder 1 is the row count and placeholder 2 is how many rows to skip: limit 50 with
    // offset 100 yields rows 101 to 150, fewer near the end, and an empty list past it.
    final String _sql = "SELECT * FROM article limit ? offset ?;";
    // true marks the work read-only and false keeps it out of a transaction; the call blocks the
    // calling thread until the lambda returns its list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // Indexes are resolved by name once, before any row is read, so a table missing one of
        // these columns throws here rather than partway through the page.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfBrief = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brief");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfWordsNumText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumText");
        final int _columnIndexOfWordsNumAll = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordsNumAll");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfVolumeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volumeId");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<Article> _result = new ArrayList<Article>();
        while (_stmt.step()) {
          final Article _item;
          final String _tmpId;
          // Each text column is null-checked so an SQL NULL reaches the Article as a Java null.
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
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpBrief;
          if (_stmt.isNull(_columnIndexOfBrief)) {
            _tmpBrief = null;
          } else {
            _tmpBrief = _stmt.getText(_columnIndexOfBrief);
          }
          final int _tmpSeq;
          // seq is read as a 64-bit value and narrowed to int, which keeps only the low 32 bits if
          // the stored number is outside int range; the counts and times below go straight into
          // long fields with no null check.
          _tmpSeq = (int) (_stmt.getLong(_columnIndexOfSeq));
          final long _tmpWordsNumText;
          _tmpWordsNumText = _stmt.getLong(_columnIndexOfWordsNumText);
          final long _tmpWordsNumAll;
          _tmpWordsNumAll = _stmt.getLong(_columnIndexOfWordsNumAll);
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpVolumeId;
          if (_stmt.isNull(_columnIndexOfVolumeId)) {
            _tmpVolumeId = null;
          } else {
            _tmpVolumeId = _stmt.getText(_columnIndexOfVolumeId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final String _tmpSync;
          if (_stmt.isNull(_columnIndexOfSync)) {
            _tmpSync = null;
          } else {
            _tmpSync = _stmt.getText(_columnIndexOfSync);
          }
          // Arguments follow the Article constructor's parameter order; swapping two String
          // arguments would still compile and would put one column's data in another field.
          _item = new Article(_tmpId,_tmpName,_tmpType,_tmpBrief,_tmpSeq,_tmpWordsNumText,_tmpWordsNumAll,_tmpCreateTime,_tmpUpdateTime,_tmpBookId,_tmpVolumeId,_tmpText,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a
        // constructor throws.
        _stmt.close();
      }
    });
  }

  // Empty because every column maps to String, int or long, so no type converter is registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
