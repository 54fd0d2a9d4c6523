/*
 * Declares the app's database as an abstract BaseDatabase with one abstract getter per DAO, extra
 * getters under other names that forward to those same getters, and a lazily built static
 * instance. getInstance is the entry point: on its first successful call it builds the database
 * file "BeloteNoteDatabase" through DbUtil.createBuilder, casts the result to AppDatabase and
 * stores it in INSTANCE. It then writes two WinnerPointsEntity rows through getWinnerPointsDao.
 * Later calls return the stored object without building again.
 */
package com.sellavio.belotenote.database;

import android.content.Context;

import app.dao.BoltDao;
import app.dao.BoltManagerDao;
import app.dao.ExtendedGameDao;
import common.WinnerPointsDao;

import entity.WinnerPointsEntity;

import fourplayers.Game4PDao;
import app.data.ReportSender;
import fourplayers.Scor4PDao;

import persistence.BaseDatabase;
import persistence.DatabaseBuilder;

import threeplayers.Game3PDao;
import threeplayers.Points3PDao;
import threeplayers.Scor3PDao;

import twogroups.Game2GroupsDao;
import app.game.data.AutoCompleteReflection;
import twogroups.Scor2GroupsDao;

import twoplayers.Game2PDao;
import twoplayers.Points2PDao;
import twoplayers.Scor2PDao;

import util.DbUtil;

/**
 * Every abstract getter here is implemented in AppDatabase_Impl, which creates the DAO on the
 * first call and returns that same object on every later call.
 */
public abstract class AppDatabase extends BaseDatabase {
    public abstract Scor3PDao getScor3PDao();
    public abstract Scor2GroupsDao getScor2GroupsDao();
    public abstract WinnerPointsDao getWinnerPointsDao();
    public abstract BoltDao getGroupDao();
    public abstract BoltManagerDao getBoltManagerDao();
    public abstract ExtendedGameDao getExtendedGameDao();
    public abstract Game4PDao getGame4PDao();
    public abstract Game2PDao getGame2PDao();
    public abstract Game3PDao getGame3PDao();
    public abstract Game2GroupsDao getGame2GroupsDao();
    /**
     * AppDatabase_Impl caches this ReportSender in its field _points4PDao; getPoints2GroupsDao
     * below likewise returns an AutoCompleteReflection, not a DAO class of its own.
     */
    public abstract ReportSender getReportSender();
    public abstract Points2PDao getPoints2PDao();
    public abstract Points3PDao getPoints3PDao();
    public abstract AutoCompleteReflection getPoints2GroupsDao();
    public abstract Scor4PDao getScor4PDao();
    public abstract Scor2PDao getScor2PDao();
    // The names by which the callers reach the same DAOs.
    public Points2PDao getTeamGameDao() { return getPoints2PDao(); }
    public BoltManagerDao getBoltDao() { return getBoltManagerDao(); }
    public BoltDao getBoltGroupDao() { return getGroupDao(); }
    public ExtendedGameDao getBoltWinnerDao() { return getExtendedGameDao(); }
    public Game2PDao getGameDao() { return getGame2PDao(); }
    public Game3PDao getGamePointsDao() { return getGame3PDao(); }
    public Game4PDao getGameScoreDao() { return getGame4PDao(); }
    public Game2GroupsDao getPlayerDao() { return getGame2GroupsDao(); }
    /**
     * Several aliases resolve to the same object: extendedGameDao and getBoltWinnerDao,
     * eventBuilder and getGameDao, game3PDao and getGamePointsDao, thirdGameDao and
     * getGameScoreDao, fourthGameDao and getPlayerDao.
     */
    public ExtendedGameDao extendedGameDao() { return getExtendedGameDao(); }
    public Game2PDao eventBuilder() { return getGame2PDao(); }
    public Game3PDao game3PDao() { return getGame3PDao(); }
    public Game4PDao thirdGameDao() { return getGame4PDao(); }
    public Game2GroupsDao fourthGameDao() { return getGame2GroupsDao(); }
    /**
     * Stays null if build() throws. If build() succeeds but an insert after it throws, INSTANCE is
     * already assigned and keeps the built database.
     */
    public static AppDatabase INSTANCE;
    /**
     * Unsynchronized check-then-build: only the null test on INSTANCE decides whether a new build
     * and the two inserts happen.
     */
    public static AppDatabase getInstance(final Context context){
        if (INSTANCE == null){
            try {
                DatabaseBuilder builder = DbUtil.createBuilder(context, AppDatabase.class,"BeloteNoteDatabase");
                // These flags are set on the builder before build() is called, so they can shape
                // the built database.
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                builder.allowMainThreadQueries = true;
                INSTANCE = (AppDatabase) builder.build();
                // These two inserts run every time INSTANCE starts out null, not only when the
                // database file is first created. Whether a repeat adds or rejects rows depends on
                // insertWinnerPoints.
                WinnerPointsEntity winnerPoints = new WinnerPointsEntity();
                // The rows are written in a fixed order, 101 first and then 51, each in a fresh
                // entity object.
                winnerPoints.value = (short) 101;
                INSTANCE.getWinnerPointsDao().insertWinnerPoints(winnerPoints);
                winnerPoints = new WinnerPointsEntity();
                winnerPoints.value = (short) 51;
                INSTANCE.getWinnerPointsDao().insertWinnerPoints(winnerPoints);
            } catch (Exception e) {
                // The fallback builder is only configured, never built.
                DatabaseBuilder builder = DbUtil.createBuilder(context, AppDatabase.class,"BeloteNoteDatabase");
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
            }
        }
        // Returns null when the first build threw, because the catch block never assigns INSTANCE.
        return INSTANCE;
    }
}
