/*
 * Reads volume rows page by page, most recently updated first, and maps each row to a Volume.
 * queryBatch orders by updateTime descending, applies limit and offset, and runs as a blocking,
 * read-only call on the RoomDatabase in __db with no transaction. Column indexes are resolved
 * once, and the foreign key is read from the column book_id.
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
public final class VolumeDao_Impl implements VolumeDao {
  // Database every query uses; it is assigned once in the constructor.
  private final RoomDatabase __db;

  public VolumeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Volume> queryBatch(final int limit, final int offset) {
    // limit 5 with offset 5 returns the sixth through tenth most recently updated volumes; ties on
    // updateTime have no defined order.
    final String _sql = "SELECT * FROM volume order by updateTime desc limit ? offset ?;";
    // Flags select read-only and no transaction; the caller waits for the result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        // All seven indexes are looked up before the loop, so a missing column throws before any
        // Volume is built.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateTime");
        // This table names the column with an underscore, book_id, and the lookup must match it
        // exactly or the call throws.
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfSync = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sync");
        final List<Volume> _result = new ArrayList<Volume>();
        while (_stmt.step()) {
          final Volume _item;
          final String _tmpId;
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
          final int _tmpSeq;
          // seq is narrowed from long to int, keeping only the low 32 bits of an out-of-range
          // value.
          _tmpSeq = (int) (_stmt.getLong(_columnIndexOfSeq));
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
          final String _tmpSync;
          if (_stmt.isNull(_columnIndexOfSync)) {
            _tmpSync = null;
          } else {
            _tmpSync = _stmt.getText(_columnIndexOfSync);
          }
          // Arguments must follow the Volume constructor, where bookId comes after the two times.
          _item = new Volume(_tmpId,_tmpName,_tmpSeq,_tmpCreateTime,_tmpUpdateTime,_tmpBookId,_tmpSync);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on every exit path.
        _stmt.close();
      }
    });
  }

  // Empty because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
