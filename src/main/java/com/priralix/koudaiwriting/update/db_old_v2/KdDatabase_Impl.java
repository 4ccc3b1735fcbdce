/*
 * Declares a six-table schema at version 4 and wires it into Room. createOpenDelegate supplies the
 * callbacks that create, drop and check the tables when a connection opens.
 * createInvalidationTracker and clearAllTables name the same six tables, and each DAO getter
 * builds its DAO once per database object. The CREATE statements, the validation maps and the
 * stored hash must agree with one another, because changing one without the others makes existing
 * files fail validation.
 */
package com.priralix.koudaiwriting.update.db_old_v2;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.priralix.koudaiwriting.update.db_old_v2.entity.ArticleDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.ArticleDao_Impl;
import com.priralix.koudaiwriting.update.db_old_v2.entity.BookDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.BookDao_Impl;
import com.priralix.koudaiwriting.update.db_old_v2.entity.HistoryDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.HistoryDao_Impl;
import com.priralix.koudaiwriting.update.db_old_v2.entity.RecycleDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.RecycleDao_Impl;
import com.priralix.koudaiwriting.update.db_old_v2.entity.StatDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.StatDao_Impl;
import com.priralix.koudaiwriting.update.db_old_v2.entity.VolumeDao;
import com.priralix.koudaiwriting.update.db_old_v2.entity.VolumeDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of KdDatabase, written by hand in the form Room 2.8.4's compiler gives it,
 * as no annotation processor runs in this build. The identity hashes are those the compiler gives
 * the version 4 schema, so a file written at version 4 by an earlier release opens as it is.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class KdDatabase_Impl extends KdDatabase {
  // Each DAO is cached in a volatile field, so the unlocked null check in its getter sees either
  // null or a fully built DAO, never a half-published one.
  private volatile BookDao _bookDao;

  private volatile HistoryDao _historyDao;

  private volatile ArticleDao _articleDao;

  private volatile VolumeDao _volumeDao;

  private volatile StatDao _statDao;

  private volatile RecycleDao _recycleDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares version 4 with the file's user version to decide whether to create or migrate.
    // The first hash is the one written into room_master_table below, and Room refuses to open a
    // file whose stored hash matches neither string.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "f08413b4532769ab9295dcecb159041e", "0faf1bc6e3165fb8ad034ce9fdff2419") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL and each table keys on a TEXT id, with no indices or foreign
        // keys. IF NOT EXISTS leaves a table that is already present untouched.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Book` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `author` TEXT NOT NULL, `cover` TEXT NOT NULL, `flag` TEXT NOT NULL, `brief` TEXT NOT NULL, `seq` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `History` (`id` TEXT NOT NULL, `articleId` TEXT NOT NULL, `text` TEXT NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Article` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `brief` TEXT NOT NULL, `seq` INTEGER NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bookId` TEXT NOT NULL, `volumeId` TEXT NOT NULL, `text` TEXT NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Volume spells its book column book_id, while Article uses bookId. The Volume validation
        // map repeats that spelling, so renaming it means changing both places.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Volume` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `seq` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `book_id` TEXT NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Stat` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `wordsTxtTotal` INTEGER NOT NULL, `wordsAllTotal` INTEGER NOT NULL, `wordsTxtInput` INTEGER NOT NULL, `wordsAllInput` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Recycle` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `wordsNumText` INTEGER NOT NULL, `wordsNumAll` INTEGER NOT NULL, `bookName` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row
        // instead of adding a second one, so only one hash is ever stored.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f08413b4532769ab9295dcecb159041e')");
      }

      // Drops only the entity tables and keeps room_master_table. With no foreign keys, the order
      // of the drops does not matter.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Book`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `History`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Article`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Volume`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Stat`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Recycle`");
      }

      // Nothing is seeded, so a newly created file starts with six empty tables; OldDatabaseTest
      // sees this on its first Recycle page.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Prepares invalidation tracking on this connection each time it opens, for the tracker
        // that createInvalidationTracker builds.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before migrations run; this schema declares no FTS
        // tables, so nothing here relies on them.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Runs after creation or migration. Each expected TableInfo is built by hand and compared
      // with what TableInfo.read finds in the file, table by table in the order Book, History,
      // Article, Volume, Stat, Recycle. The check stops at the first mismatch and returns an
      // Expected/Found message, which Room raises as an error.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial capacity matches the column count, ten for Book. Columns are compared as a
        // map, so their order in the file does not matter; only each name, type affinity, NOT NULL
        // flag and key position counts.
        final Map<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(10);
        // The fourth argument is the column's position in the primary key: 1 for id, the sole key
        // column, and 0 for every other column. The null default matches the CREATE statement,
        // which gives no DEFAULT clause.
        _columnsBook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("brief", new TableInfo.Column("brief", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBook.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mirror createAllTables, which declares neither foreign keys nor indices, so a
        // file carrying an extra index fails this check.
        final Set<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook);
        // Reads the live table's columns, foreign keys and indices from the connection. For a
        // table that does not exist the result has no columns, so the comparison below fails.
        final TableInfo _existingBook = TableInfo.read(connection, "Book");
        if (!_infoBook.equals(_existingBook)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failure shows which column differs.
          return new RoomOpenDelegate.ValidationResult(false, "Book(com.priralix.koudaiwriting.update.db_old_v2.entity.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // History expects updateTime and sync, which a version 1 file lacks. Migration must add
        // both before this point, as OldDatabaseTest's v2 case shows with updateTime 0 and sync
        // "add".
        final Map<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("wordsNumText", new TableInfo.Column("wordsNumText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("wordsNumAll", new TableInfo.Column("wordsNumAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(connection, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "History(com.priralix.koudaiwriting.update.db_old_v2.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Article is the widest table at thirteen columns; this map must list the same thirteen
        // columns as its CREATE statement.
        final Map<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(13);
        _columnsArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("brief", new TableInfo.Column("brief", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("wordsNumText", new TableInfo.Column("wordsNumText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("wordsNumAll", new TableInfo.Column("wordsNumAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("volumeId", new TableInfo.Column("volumeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(connection, "Article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenDelegate.ValidationResult(false, "Article(com.priralix.koudaiwriting.update.db_old_v2.entity.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // Volume has seven columns, with book_id in snake case as created above.
        final Map<String, TableInfo.Column> _columnsVolume = new HashMap<String, TableInfo.Column>(7);
        _columnsVolume.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVolume.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVolume = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVolume = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVolume = new TableInfo("Volume", _columnsVolume, _foreignKeysVolume, _indicesVolume);
        final TableInfo _existingVolume = TableInfo.read(connection, "Volume");
        if (!_infoVolume.equals(_existingVolume)) {
          return new RoomOpenDelegate.ValidationResult(false, "Volume(com.priralix.koudaiwriting.update.db_old_v2.entity.Volume).\n"
                  + " Expected:\n" + _infoVolume + "\n"
                  + " Found:\n" + _existingVolume);
        }
        // Stat's date column is INTEGER; OldDatabaseTest stores it as a number such as 20200101.
        final Map<String, TableInfo.Column> _columnsStat = new HashMap<String, TableInfo.Column>(9);
        _columnsStat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("wordsTxtTotal", new TableInfo.Column("wordsTxtTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("wordsAllTotal", new TableInfo.Column("wordsAllTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("wordsTxtInput", new TableInfo.Column("wordsTxtInput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("wordsAllInput", new TableInfo.Column("wordsAllInput", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStat.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStat = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStat = new TableInfo("Stat", _columnsStat, _foreignKeysStat, _indicesStat);
        final TableInfo _existingStat = TableInfo.read(connection, "Stat");
        if (!_infoStat.equals(_existingStat)) {
          return new RoomOpenDelegate.ValidationResult(false, "Stat(com.priralix.koudaiwriting.update.db_old_v2.entity.Stat).\n"
                  + " Expected:\n" + _infoStat + "\n"
                  + " Found:\n" + _existingStat);
        }
        // Recycle has ten columns, including bookName and the same type and word-count columns
        // that Article carries.
        final Map<String, TableInfo.Column> _columnsRecycle = new HashMap<String, TableInfo.Column>(10);
        _columnsRecycle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("wordsNumText", new TableInfo.Column("wordsNumText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("wordsNumAll", new TableInfo.Column("wordsNumAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecycle.put("sync", new TableInfo.Column("sync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRecycle = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRecycle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecycle = new TableInfo("Recycle", _columnsRecycle, _foreignKeysRecycle, _indicesRecycle);
        final TableInfo _existingRecycle = TableInfo.read(connection, "Recycle");
        if (!_infoRecycle.equals(_existingRecycle)) {
          return new RoomOpenDelegate.ValidationResult(false, "Recycle(com.priralix.koudaiwriting.update.db_old_v2.entity.Recycle).\n"
                  + " Expected:\n" + _infoRecycle + "\n"
                  + " Found:\n" + _existingRecycle);
        }
        // Reached only when all six tables matched; Room then goes on to open the database.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views. The names that follow
    // must match the tables created above for changes to them to be observed.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Book", "History", "Article", "Volume", "Stat", "Recycle");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the six tables but keeps the tables themselves and room_master_table.
    // The false flag says the schema has no foreign keys to handle.
    super.performClear(false, "Book", "History", "Article", "Volume", "Stat", "Recycle");
  }

  // Double-checked lazy creation. The first null check avoids locking once the DAO exists, and the
  // second check, under the database lock, stops two racing threads from each building one. Every
  // later call returns the same BookDao_Impl bound to this database.
  @Override
  public BookDao getBookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // Same lazy, locked, one-per-database creation as getBookDao, here for HistoryDao_Impl.
  @Override
  public HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  // Builds at most one ArticleDao_Impl per database, under the same locking as getBookDao.
  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  // Builds at most one VolumeDao_Impl per database, under the same locking as getBookDao.
  @Override
  public VolumeDao getVolumeDao() {
    if (_volumeDao != null) {
      return _volumeDao;
    } else {
      synchronized(this) {
        if(_volumeDao == null) {
          _volumeDao = new VolumeDao_Impl(this);
        }
        return _volumeDao;
      }
    }
  }

  // Builds at most one StatDao_Impl per database, under the same locking as getBookDao.
  @Override
  public StatDao getStatDao() {
    if (_statDao != null) {
      return _statDao;
    } else {
      synchronized(this) {
        if(_statDao == null) {
          _statDao = new StatDao_Impl(this);
        }
        return _statDao;
      }
    }
  }

  // Builds at most one RecycleDao_Impl per database, under the same locking as getBookDao.
  @Override
  public RecycleDao getRecycleDao() {
    if (_recycleDao != null) {
      return _recycleDao;
    } else {
      synchronized(this) {
        if(_recycleDao == null) {
          _recycleDao = new RecycleDao_Impl(this);
        }
        return _recycleDao;
      }
    }
  }
}
