/*
 * Room database implementation over two tables, unlocked_icons and icon_requests. createOpenHelper
 * builds the SQLite helper through the configured factory, wrapping an open delegate and two
 * schema hash strings, while createInvalidationTracker watches both tables for changes. Each DAO
 * accessor lazily creates a single DAO per database instance using double-checked locking on the
 * database object.
 */
package com.cyvinix.iconpack.data.db;

import app.db.AppDatabaseOpenDelegate;

import app.shared.IconInsertAdapter;
import app.shared.IconStatement;

import app.dao.IconRequestDaoImpl;
import app.dao.UnlockedIconDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked-field fast path in the accessor sees a fully set-up DAO.
   */
  public volatile UnlockedIconDaoImpl _unlockedIconDao;

  public volatile IconRequestDaoImpl _iconRequestDao;

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Room compares the schema identity stored in the database file with these hash strings when
    // it opens the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "b93c73273a5c0cc12f16adc6d9a34308", "f8c27ac7c7feed05de7dafabc2233c9e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
        config.context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables notify observers; there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unlocked_icons", "icon_requests");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    final List _noConverters = Collections.EMPTY_LIST;
    _typeConvertersMap.put(UnlockedIconDaoImpl.class, _noConverters);
    _typeConvertersMap.put(IconRequestDaoImpl.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final UnlockedIconDaoImpl unlockedIconDao() {
    if (_unlockedIconDao != null) {
      return _unlockedIconDao;
    } else {
      // Both DAO accessors lock on the database itself, so they share one lock.
      synchronized(this) {
        if(_unlockedIconDao == null) {
          UnlockedIconDaoImpl dao = new UnlockedIconDaoImpl();
          // The database is set before the DAO is published to the volatile field, so no thread
          // can obtain a DAO without it.
          dao.database = this;
          new IconInsertAdapter(this, 8);
          new IconStatement(this, 24);
          _unlockedIconDao = dao;
        }
        return _unlockedIconDao;
      }
    }
  }

  @Override
  public final IconRequestDaoImpl iconRequestDao() {
    if (_iconRequestDao != null) {
      return _iconRequestDao;
    } else {
      synchronized(this) {
        if(_iconRequestDao == null) {
          // Same lazy pattern as unlockedIconDao: one DAO per database, created under the shared
          // lock.
          _iconRequestDao = new IconRequestDaoImpl(this);
        }
        return _iconRequestDao;
      }
    }
  }
}
