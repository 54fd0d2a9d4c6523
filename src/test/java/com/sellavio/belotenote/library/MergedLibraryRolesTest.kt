/*
 * Checks classes that take on unrelated roles depending on the constructor or kind number that
 * built them: sending and encoding reports, building configs, reading streams, measuring widgets,
 * keeping animator states and storing WorkManager system ids. The Room test builds a WorkManager
 * database from a real configuration so ExtendedGameDao runs against genuine tables.
 */
package com.sellavio.belotenote.library

import android.animation.ValueAnimator
import app.dao.BoltDao
import app.dao.BoltManagerDao
import app.dao.ExtendedGameDao
import app.database.RoomSchemaDelegate
import app.data.ReportSender
import app.tasks.AppSettings
import app.tasks.SettingsFetcher
import com.sellavio.belotenote.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.impl.WorkDatabase_Impl

class MergedLibraryRolesTest : AppTest() {
    @Test
    fun reportSenderSendsReportsForSettingsAndNeedsAnEncoder() {
        // then(null) returns a task that is already complete with a null result.
        val empty = ReportSender(AppSettings(), Runnable::run, "sid").then(null)
        assertTrue(empty.isComplete)
        assertNull(empty.result)

        val asked = mutableListOf<String?>()
        val settings = AppSettings().apply {
            // The fake client records each id it is asked for and answers with a completed task,
            // so with Runnable::run every call finishes synchronously.
            controller = SettingsFetcher().apply { client = app.tasks.SettingsClient { id, _ -> asked += id; k3.TaskUtils.completedTask(null) } }
        }
        // With onDemand unset, the client is asked with a null id.
        assertTrue(ReportSender(settings, Runnable::run, "sid").then(k5.AppSettingsData()).isComplete)
        settings.onDemand = true
        ReportSender(settings, Runnable::run, "sid").then(k5.AppSettingsData())
        // After onDemand is set, the second call passes the "sid" given to the constructor, so the
        // ids recorded are null, then "sid".
        assertEquals(listOf(null, "sid"), asked)

        assertThrows(encoders.EncodingFailure::class.java) {
            // Built from empty maps and a null third argument, the encoder cannot encode the
            // message and throws EncodingFailure.
            ReportSender(emptyMap<Any, Any>(), emptyMap<Any, Any>(), null, 0).encode(e2.Message(), ByteArrayOutputStream())
        }
        val board = object : p.Board() { override fun toString() = "<board>" }.apply { weights = FloatArray(9) { it + 1f } }
        // toString prints the nine weights inside brackets followed by the state's own toString;
        // without a state it prints empty brackets and null.
        assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 9.0 ] <board>", ReportSender(p.Piece(), p.Piece()).apply { state = board }.toString())
        assertEquals("[ ] null", ReportSender(p.Piece(), p.Piece()).toString())
    }

    @Test
    fun boltDaoRolesBuildConfigsReadElementsAndMeasureWidgets() {
        // All missing required properties appear together in one space-separated message.
        assertEquals("Missing required properties: delta maxAllowedDelay flags",
            assertThrows(IllegalStateException::class.java) { BoltDao(4).buildConfig() }.message)
        val flags = setOf("x")
        // The given set is kept by reference, not copied.
        assertSame(flags, BoltDao(flags, 1L, 2L, 4).buildConfig().flags)

        val buffer = ByteArray(4)
        val offset = intArrayOf(0)
        var closed = false
        val stream = object : f5.f_2(ByteArrayInputStream("ab".toByteArray())) { override fun close() { closed = true } }
        BoltDao(null, buffer, offset, 3).b(2, stream)
        // Only the first two bytes are filled, the offset holder moves to 2, and the stream ends
        // up closed.
        assertArrayEquals(byteArrayOf('a'.code.toByte(), 'b'.code.toByte(), 0, 0), buffer)
        assertEquals(2, offset[0])
        assertTrue(closed)

        val widget = r.d_2().apply { n0 = intArrayOf(3, 1); U = 1f; s_3 = intArrayOf(4, 0) }
        var seen = -1
        val measured = BoltDao(r.e_2()).measureWidget(2, widget) { _, measure ->
            seen = measure.a
            measure.e = 10; measure.f = 20; measure.g = 5; measure.h = true; measure.i = true
        }
        assertTrue(measured)
        // The callback saw 1, and the width, height and other values it wrote back come out
        // through the widget's getters and fields.
        assertEquals(listOf(1, 10, 20, 5, true), listOf(seen, widget.l(), widget.i(), widget.Y, widget.D))
    }

    @Test
    fun stateListAnimatorKeepsEachStateAndListensToItsAnimator() {
        // Kind 3 keeps a list of states and registers its listener on each added animator; kind 0
        // does not hold a list.
        val animators = BoltManagerDao(3)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animators.addState(intArrayOf(1), animator)
        assertEquals(1, (animators.first as List<*>).size)
        assertTrue(animator.listeners.contains(animators.fourth))
        assertFalse(BoltManagerDao(0).first is List<*>)
    }

    /** WorkManager's database, with the tables that RoomSchemaDelegate kind 0 creates. */
    class WorkDatabase : WorkDatabase_Impl() {
        /**
         * The open helper is wired to RoomSchemaDelegate, so its kind 0 creates the tables on
         * first open.
         */
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(RoomOpenHelper(config, RoomSchemaDelegate(this, 12, 0), "c103703e120ae8cc73c9248622f3cd1e", "")).build())
        /**
         * Only SystemIdInfo is tracked for invalidation, which is the table this test uses.
         */
        override fun createInvalidationTracker() = InvalidationTracker(this, "SystemIdInfo")
        override fun clearAllTables() {}
    }

    @Test
    fun extendedGameDaoKeepsWorkManagersSystemIds() {
        val db = WorkDatabase()
        @Suppress("DEPRECATION")
        db.init(DatabaseConfiguration(RuntimeEnvironment.getApplication(), null, FrameworkSQLiteOpenHelperFactory(), RoomDatabase.MigrationContainer(),
            null, true, RoomDatabase.JournalMode.TRUNCATE, ArchTaskExecutor.getIOThreadExecutor(), false, null))
        // A SystemIdInfo row must point at an existing WorkSpec id, so a WorkSpec row with minimal
        // column values is inserted first.
        db.openHelper.writableDatabase.execSQL("INSERT INTO WorkSpec VALUES (?, 0, 'Worker', NULL, x'', x'', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, NULL, 0, 0, 0, 0, 0, 0, NULL)", arrayOf("work-1"))
        val dao = ExtendedGameDao(db, 1)
        dao.insertSystemIdInfo(r1.e_2("work-1", 7))
        assertEquals(7, dao.selectSystemIdInfo("work-1").systemId)
        dao.deleteSystemIdInfo("work-1")
        // Once the row is deleted, selecting it returns null instead of throwing.
        assertNull(dao.selectSystemIdInfo("work-1"))
    }
}
