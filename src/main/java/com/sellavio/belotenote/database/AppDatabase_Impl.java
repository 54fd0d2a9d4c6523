/*
 * Concrete AppDatabase that supplies the database's plumbing and its DAOs. It registers 16 table
 * names with an InvalidationTracker, creates the SQLite open helper from the passed configuration,
 * and reports no migrations, no auto-migration specs and no type converters. Each DAO getter uses
 * double-checked locking on this: an unlocked read of a volatile field, then a locked re-check.
 * The DAO is created and wired only when the field is still null, so each DAO is built at most
 * once and shared afterwards. All DAOs receive this database as their owner.
 */
package com.sellavio.belotenote.database;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;

import app.dao.BoltDao;
import app.dao.BoltManagerDao;
import app.dao.ExtendedGameDao;
import common.WinnerPointsDao;
import app.dao.ScoreUpdateAdapter;

import dbhelpers.InsertAdapter;
import dbhelpers.SqlStatement;

import fourplayers.Game4PDao;
import app.data.GameQuery;
import app.data.ReportSender;
import fourplayers.Scor4PDao;

import persistence.DatabaseConfiguration;
import persistence.OpenHelperConfig;

import app.database.RoomSchemaDelegate;

import sqlite.OpenHelper;
import sqlite.OpenHelperOptions;

import threeplayers.Game3PDao;
import threeplayers.Game3PUpdateQuery;
import threeplayers.Points3PDao;
import threeplayers.Scor3PDao;

import twogroups.Game2GroupsDao;
import app.game.data.GameGroupUpdateQuery;
import app.game.data.AutoCompleteReflection;
import twogroups.Scor2GroupsDao;

import twoplayers.Game2PDao;
import app.storage.Game2PUpdateQuery;
import twoplayers.Points2PDao;
import twoplayers.Scor2PDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every getter below follows the same pattern, so a new DAO needs a volatile field, a getter in
 * that shape and an entry in getRequiredTypeConverters.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked first check in the getters see a DAO only after it is fully
   * assigned.
   */
  public volatile Game2PDao _game2PDao;

  public volatile Points2PDao _points2PDao;

  public volatile Scor2PDao _scor2PDao;

  public volatile Game3PDao _game3PDao;

  public volatile Points3PDao _points3PDao;

  public volatile Scor3PDao _scor3PDao;

  /**
   * Holds the ReportSender that getReportSender creates and returns.
   */
  public volatile ReportSender _points4PDao;

  public volatile Scor4PDao _scor4PDao;

  public volatile Game4PDao _game4PDao;

  public volatile Game2GroupsDao _game2GroupsDao;

  public volatile AutoCompleteReflection _points2GroupsDao;

  public volatile Scor2GroupsDao _scor2GroupsDao;

  public volatile WinnerPointsDao _winnerPointsDao;

  public volatile BoltDao _boltDao;

  public volatile BoltManagerDao _boltManagerDao;

  public volatile ExtendedGameDao _extendedGameDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps are empty and only the plain table
    // names passed below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 16 names are the tables the InvalidationTracker watches. A table missing from this
    // list would not take part in change tracking.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Game2PEntity","Points2PEntity","Scor2PEntity","Game3PEntity","Points3PEntity","Scor3PEntity","Game4PEntity","Points4PEntity","Scor4PEntity","Game2GroupsEntity","Points2GroupsEntity","Scor2GroupsEntity","ExtendedGameEntity","BoltEntity","BoltManagerEntity","WinnerPointsEntity");
  }

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The callback wraps the configuration together with a RoomSchemaDelegate bound to this
    // database. The constructor's numbers and strings are passed through unchanged.
    final OpenHelperConfig _openCallback = new OpenHelperConfig(configuration, new RoomSchemaDelegate(this, 92, 1), "3badf0422929865e67a5158cd60290ed", "c1ce748b3cae80ae27c188dec896e627");
    final Context _context = configuration.context;
    // Fails fast before any helper options are built when the configuration carries no context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelperOptions _sqliteConfig = new OpenHelperOptions();
    _sqliteConfig.context = _context;
    _sqliteConfig.name = configuration.name;
    _sqliteConfig.callback = _openCallback;
    _sqliteConfig.useNoBackupDirectory = false;
    // The helper comes from the factory held in the configuration. This method only creates the
    // helper and does not open the database itself.
    final OpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List getMigrations() {
    // An empty fixed-size list from Arrays.asList, so no Migration objects are offered for any
    // schema change.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Returns a new empty mutable set on every call, so callers never share one set.
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each of the 16 DAO classes to an empty list, meaning none of them declares a required
    // type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Game2PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Points2PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Scor2PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Game3PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Points3PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Scor3PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReportSender.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Scor4PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Game4PDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Game2GroupsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AutoCompleteReflection.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Scor2GroupsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WinnerPointsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BoltDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BoltManagerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExtendedGameDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Scor3PDao getScor3PDao() {
    // Fast path with no lock: once the DAO exists, callers read the volatile field and return it.
    if (_scor3PDao != null) {
      return _scor3PDao;
    } else {
      // The lock is this database object, which every getter shares, so the first creation of one
      // DAO blocks the first creation of any other.
      synchronized(this) {
        // Re-checked under the lock because two threads can both pass the unlocked check. Only the
        // first to enter creates the DAO, and the second returns it.
        if(_scor3PDao == null) {
          final Scor3PDao _dao = new Scor3PDao();
          _dao.db = this;
          // Each adapter and statement is built with both the DAO and this database.
          _dao.insertAdapter = new InsertAdapter(_dao, this, 19);
          _dao.updateAdapter = new ScoreUpdateAdapter(_dao, this, 3);
          _dao.statement = new SqlStatement(_dao, this, 9);
          // The DAO is stored in the field only after all its members are set, so an unlocked
          // reader never sees a half-wired DAO.
          _scor3PDao = _dao;
        }
        return _scor3PDao;
      }
    }
  }

  @Override
  public final Scor2GroupsDao getScor2GroupsDao() {
    if (_scor2GroupsDao != null) {
      return _scor2GroupsDao;
    } else {
      synchronized(this) {
        if(_scor2GroupsDao == null) {
          final Scor2GroupsDao _dao = new Scor2GroupsDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 22);
          _dao.updateAdapter = new ScoreUpdateAdapter(_dao, this, 1);
          _dao.statement = new SqlStatement(_dao, this, 11);
          _scor2GroupsDao = _dao;
        }
        return _scor2GroupsDao;
      }
    }
  }

  @Override
  public final WinnerPointsDao getWinnerPointsDao() {
    if (_winnerPointsDao != null) {
      return _winnerPointsDao;
    } else {
      synchronized(this) {
        if(_winnerPointsDao == null) {
          // Unlike Scor3PDao, this DAO is built in a single constructor call, with no members
          // assigned here.
          _winnerPointsDao = new WinnerPointsDao(this, 0);
        }
        return _winnerPointsDao;
      }
    }
  }

  @Override
  public final BoltDao getGroupDao() {
    if (_boltDao != null) {
      return _boltDao;
    } else {
      synchronized(this) {
        if(_boltDao == null) {
          _boltDao = new BoltDao(this);
        }
        return _boltDao;
      }
    }
  }

  @Override
  public final BoltManagerDao getBoltManagerDao() {
    if (_boltManagerDao != null) {
      return _boltManagerDao;
    } else {
      synchronized(this) {
        if(_boltManagerDao == null) {
          final BoltManagerDao _dao = new BoltManagerDao();
          // BoltManagerDao exposes its members as first to fourth, but they are filled in the same
          // order as the Scor DAOs: database, InsertAdapter, ScoreUpdateAdapter, then
          // SqlStatement.
          _dao.first = this;
          _dao.second = new InsertAdapter(_dao, this, 8);
          _dao.third = new ScoreUpdateAdapter(_dao, this, 0);
          _dao.fourth = new SqlStatement(_dao, this, 2);
          _boltManagerDao = _dao;
        }
        return _boltManagerDao;
      }
    }
  }

  @Override
  public final ExtendedGameDao getExtendedGameDao() {
    if (_extendedGameDao != null) {
      return _extendedGameDao;
    } else {
      synchronized(this) {
        if(_extendedGameDao == null) {
          _extendedGameDao = new ExtendedGameDao(this, 0);
        }
        return _extendedGameDao;
      }
    }
  }

  @Override
  public final Game4PDao getGame4PDao() {
    if (_game4PDao != null) {
      return _game4PDao;
    } else {
      synchronized(this) {
        if(_game4PDao == null) {
          final Game4PDao _dao = new Game4PDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 11);
          // Three separate GameQuery objects are created, one for each statement field, differing
          // only in their integer argument.
          _dao.firstStatement = new GameQuery(this, 0);
          _dao.secondStatement = new GameQuery(this, 1);
          _dao.thirdStatement = new GameQuery(this, 2);
          _game4PDao = _dao;
        }
        return _game4PDao;
      }
    }
  }

  @Override
  public final Game2PDao getGame2PDao() {
    if (_game2PDao != null) {
      return _game2PDao;
    } else {
      synchronized(this) {
        if(_game2PDao == null) {
          final Game2PDao _dao = new Game2PDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 14);
          // Same shape as getGame4PDao, but the three statements are Game2PUpdateQuery objects.
          _dao.firstStatement = new Game2PUpdateQuery(this, 0);
          _dao.secondStatement = new Game2PUpdateQuery(this, 1);
          _dao.thirdStatement = new Game2PUpdateQuery(this, 2);
          _game2PDao = _dao;
        }
        return _game2PDao;
      }
    }
  }

  @Override
  public final Game3PDao getGame3PDao() {
    if (_game3PDao != null) {
      return _game3PDao;
    } else {
      synchronized(this) {
        if(_game3PDao == null) {
          final Game3PDao _dao = new Game3PDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 17);
          // Same shape again, with Game3PUpdateQuery objects for the three statements.
          _dao.firstStatement = new Game3PUpdateQuery(this, 0);
          _dao.secondStatement = new Game3PUpdateQuery(this, 1);
          _dao.thirdStatement = new Game3PUpdateQuery(this, 2);
          _game3PDao = _dao;
        }
        return _game3PDao;
      }
    }
  }

  @Override
  public final Game2GroupsDao getGame2GroupsDao() {
    if (_game2GroupsDao != null) {
      return _game2GroupsDao;
    } else {
      synchronized(this) {
        if(_game2GroupsDao == null) {
          final Game2GroupsDao _dao = new Game2GroupsDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 20);
          // Same shape again, with GameGroupUpdateQuery objects for the three statements.
          _dao.firstStatement = new GameGroupUpdateQuery(this, 0);
          _dao.secondStatement = new GameGroupUpdateQuery(this, 1);
          _dao.thirdStatement = new GameGroupUpdateQuery(this, 2);
          _game2GroupsDao = _dao;
        }
        return _game2GroupsDao;
      }
    }
  }

  @Override
  public final ReportSender getReportSender() {
    if (_points4PDao != null) {
      return _points4PDao;
    } else {
      synchronized(this) {
        if(_points4PDao == null) {
          // Cached in _points4PDao, and shared by every later call to getReportSender.
          _points4PDao = new ReportSender(this);
        }
        return _points4PDao;
      }
    }
  }

  @Override
  public final Points2PDao getPoints2PDao() {
    if (_points2PDao != null) {
      return _points2PDao;
    } else {
      synchronized(this) {
        if(_points2PDao == null) {
          // This is created in a single constructor call, the same way as WinnerPointsDao.
          _points2PDao = new Points2PDao(this);
        }
        return _points2PDao;
      }
    }
  }

  @Override
  public final Points3PDao getPoints3PDao() {
    if (_points3PDao != null) {
      return _points3PDao;
    } else {
      synchronized(this) {
        if(_points3PDao == null) {
          final Points3PDao _dao = new Points3PDao();
          // This DAO names its owner field database instead of db and gets no update adapter, only
          // an insert adapter and one statement.
          _dao.database = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 18);
          _dao.statement = new SqlStatement(_dao, this, 8);
          _points3PDao = _dao;
        }
        return _points3PDao;
      }
    }
  }

  @Override
  public final AutoCompleteReflection getPoints2GroupsDao() {
    if (_points2GroupsDao != null) {
      return _points2GroupsDao;
    } else {
      synchronized(this) {
        if(_points2GroupsDao == null) {
          // Built from this database alone and cached like the DAOs.
          _points2GroupsDao = new AutoCompleteReflection(this);
        }
        return _points2GroupsDao;
      }
    }
  }

  @Override
  public final Scor4PDao getScor4PDao() {
    if (_scor4PDao != null) {
      return _scor4PDao;
    } else {
      synchronized(this) {
        if(_scor4PDao == null) {
          // Built in one constructor call with this database and 0, like WinnerPointsDao and
          // ExtendedGameDao.
          _scor4PDao = new Scor4PDao(this, 0);
        }
        return _scor4PDao;
      }
    }
  }

  @Override
  public final Scor2PDao getScor2PDao() {
    if (_scor2PDao != null) {
      return _scor2PDao;
    } else {
      synchronized(this) {
        if(_scor2PDao == null) {
          // Wired the same way as Scor3PDao: database first, then insert adapter, update adapter
          // and statement, and it is published last.
          final Scor2PDao _dao = new Scor2PDao();
          _dao.db = this;
          _dao.insertAdapter = new InsertAdapter(_dao, this, 16);
          _dao.updateAdapter = new ScoreUpdateAdapter(_dao, this, 2);
          _dao.statement = new SqlStatement(_dao, this, 7);
          _scor2PDao = _dao;
        }
        return _scor2PDao;
      }
    }
  }
}
