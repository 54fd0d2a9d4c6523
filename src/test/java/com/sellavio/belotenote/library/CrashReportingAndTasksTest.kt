/*
 * Exercises the crash-reporting and task helpers. The tests cover log levels under the
 * "FirebaseCrashlytics" tag, the analytics bridge's wait for the app-exception event, and a
 * native-session controller that falls back until a provider arrives. They also cover awaiting
 * tasks through success, failure, cancel and timeout, the event builder's required-property checks
 * and game update, and ScoreStore's dependency ordering, serial work and score reads. messages()
 * gives (level, text) pairs in the order they were logged under that tag.
 */
package com.sellavio.belotenote.library

import android.os.Bundle
import android.util.Log
import app.analytics.CrashlyticsAnalyticsBridge
import app.crashlytics.session.CrashlyticsLogger
import app.crashlytics.session.NativeSessionController
import app.crashlytics.session.SessionProvider
import app.game.entity.Game2PEntity
import app.storage.EventBuilder
import app.storage.Game2PUpdateQuery
import app.storage.ScoreStore
import app.tasks.TaskAwaiter
import app.tasks.TaskCompletionListener
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.database.AppDatabase
import db.SessionListener
import deferred.DeferredRegistrar
import events.OpenSessionEvent
import inject.DeferredProvider
import lang.LanguageSelectCompanion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import report.EventApp
import report.EventDevice
import report.SessionData
import scor2p.Scor2PEntity
import tasks.WorkResult
import w3.CompletableTask
import w3.TaskCompletionSource
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CrashReportingAndTasksTest : AppTest() {
    private fun messages() = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.type to it.msg }

    @Test
    fun loggerWritesWarningsAlwaysAndDebugOnlyForAnEnabledTag() {
        // By default only the warning passes; the debug line is dropped.
        CrashlyticsLogger.logger.logDebug("hidden")
        CrashlyticsLogger.logger.logWarning("shown", null)
        assertEquals(listOf(Log.WARN to "shown"), messages())

        // Lowering the tag's level to DEBUG lets debug messages through, while verbose stays below
        // it, so exactly two messages are logged in all.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG)
        CrashlyticsLogger.logger.logDebug("debug")
        CrashlyticsLogger.logger.logVerbose("still hidden")
        assertEquals(Log.DEBUG to "debug", messages().last())
        assertEquals(2, messages().size)
    }

    @Test
    fun bridgeReturnsOnTheAppExceptionEventAndOtherwiseAfterItsTimeOut() {
        var answer = "_ae"
        val sent = mutableListOf<Bundle>()
        lateinit var bridge: CrashlyticsAnalyticsBridge
        // The send function records the bundle, then answers on another thread through onEvent
        // with whatever answer holds at that moment. The lambda refers to bridge before the
        // assignment, hence lateinit. MILLISECONDS is the unit of the bridge's timeout.
        bridge = CrashlyticsAnalyticsBridge({ event -> sent += event; Thread { bridge.onEvent(answer, event) }.start() }, TimeUnit.MILLISECONDS)

        // With "_ae" as the answer, logEvent returns well under 450 ms, and the latch is cleared
        // afterwards.
        var start = System.nanoTime()
        bridge.logEvent(Bundle().apply { putString("name", "crash") })
        assertTrue(System.nanoTime() - start < 450_000_000)
        assertEquals("crash", sent.single().getString("name"))
        assertNull(bridge.latch)

        // With another event name the wait is not released, so logEvent lasts at least 500 ms and
        // logs a "Timeout exceeded" message.
        answer = "_other"
        start = System.nanoTime()
        bridge.logEvent(Bundle())
        assertTrue(System.nanoTime() - start >= 500_000_000)
        assertTrue(messages().any { it.second.startsWith("Timeout exceeded") })
        // The event arrives after the wait has ended; the test requires only that this does not
        // throw.
        bridge.onEvent("_ae", null)
    }

    @Test
    fun nativeSessionsFallBackUntilTheProviderArrivesThenForwardToIt() {
        val waiting = mutableListOf<Any>()
        // One object serves as both provider and registrar, and add collects the pending items in
        // order.
        val registry = object : DeferredProvider, DeferredRegistrar {
            override fun add(pending: Any) { waiting += pending }
        }
        val controller = NativeSessionController(registry)
        // With no provider yet, getSession returns the shared noopSession and both checks are
        // false.
        assertSame(NativeSessionController.noopSession, controller.getSession("s1"))
        assertFalse(controller.hasActiveSession())
        assertFalse(controller.hasSession("s1"))
        // openSession queues an OpenSessionEvent as the second pending item, after the listener
        // waiting for the provider. No delegate is set yet.
        controller.openSession("s1", "gen", 7, SessionData())
        assertEquals("s1", (waiting[1] as OpenSessionEvent).sessionId)
        assertNull(controller.delegate.get())

        val native = LanguageSelectCompanion()
        (waiting[0] as SessionListener).handle(object : SessionProvider {
            override fun getSession(sessionId: String) = if (sessionId == "s1") native else null
            override fun hasActiveSession() = true
            override fun hasSession(sessionId: String) = sessionId == "s1"
            override fun openSession(sessionId: String, generator: String, startedAtSeconds: Long, data: SessionData) = Unit
        })
        assertSame(native, controller.getSession("s1"))
        assertTrue(controller.hasActiveSession())
        assertTrue(controller.hasSession("s1") && !controller.hasSession("s2"))
    }

    @Test
    fun awaiterGivesAFinishedResultAndThrowsForFailureCancelAndTimeOut() {
        // The listener passes the result of later on to source, with an executor that runs each
        // completion inline. The result is set after 100 ms on another thread, and awaitTask
        // blocks until then.
        val later = CompletableTask()
        val source = TaskCompletionSource()
        later.addCompletionListener({ it.run() }, TaskCompletionListener(0, source))
        Thread { Thread.sleep(100); later.setResult("done") }.start()
        assertEquals("done", TaskAwaiter.awaitTask(source.task))

        val failed = TaskCompletionSource()
        // A failed task fails the source too; awaitTask then throws IllegalStateException with the
        // original exception as its cause.
        TaskCompletionListener(1, failed).onTaskFinished(CompletableTask().apply { setException(IllegalArgumentException("bad")) })
        assertTrue(assertThrows(IllegalStateException::class.java) { TaskAwaiter.awaitTask(failed.task) }.cause is IllegalArgumentException)
        // A task that reports it did not succeed but has no exception makes onTaskFinished throw
        // NullPointerException.
        assertThrows(NullPointerException::class.java) {
            TaskCompletionListener(0, TaskCompletionSource()).onTaskFinished(object : w3.TaskResult() {
                override fun isComplete() = true
                override fun isSuccessful() = false
                override fun getResult(): Any? = null
                override fun getException(): Exception? = null
            })
        }

        // A canceled task throws CancellationException even though it holds a result.
        val canceled = CompletableTask().apply { canceled = true; setResult(1) }
        assertThrows(CancellationException::class.java) { TaskAwaiter.awaitTask(canceled) }
        val start = System.nanoTime()
        // A task that never completes times out after a wait of at least 4 seconds.
        assertThrows(TimeoutException::class.java) { TaskAwaiter.awaitTask(CompletableTask()) }
        assertTrue(System.nanoTime() - start >= 4_000_000_000)
    }

    @Test
    fun eventBuilderNamesEveryMissingPartBuildsWholeOnesAndUpdatesAGame() {
        // buildEvent names every missing required property in one message, in the order timestamp,
        // app, device; type is set, so it is not listed.
        val builder = EventBuilder()
        builder.type = "crash"
        assertEquals("Missing required properties: timestamp app device",
            assertThrows(IllegalStateException::class.java) { builder.buildEvent() }.message)
        builder.timestamp = 5L; builder.app = EventApp(); builder.device = EventDevice()
        assertEquals(5L, builder.buildEvent().timestamp)
        builder.log = 2
        // buildFrame reads the same fields in other roles: with device unset the message names
        // offset, and the value in app comes back as the frame's file.
        assertEquals("Missing required properties: offset",
            assertThrows(IllegalStateException::class.java) { EventBuilder().apply { timestamp = 1L; type = "f"; log = 2 }.buildFrame() }.message)
        assertEquals("main", EventBuilder().apply { timestamp = 1L; type = "f"; device = 3L; log = 2; app = "main" }.buildFrame().file)

        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        val id = db.game2PDao.insert(Game2PEntity().apply { dateGame = 1; color = 1; statusGame = 0; winnerPoints = 51; name1 = "A"; name2 = "B" }).toShort()
        // For updateGame, timestamp holds the database and app holds the update query. It returns
        // the number of changed rows: 1 for the stored id and 0 for the next id. The stored row
        // then reads status 2 and date 9.
        val update = EventBuilder().apply {
            timestamp = db
            app = Game2PUpdateQuery(db, 0)
        }
        assertEquals(1, update.updateGame(id, 2, 9))
        assertEquals(0, update.updateGame((id + 1).toShort(), 2, 9))
        assertEquals(listOf(2.toByte(), 9L), db.game2PDao.findAllTexts().single().let { listOf(it.statusGame, it.dateGame) })
    }

    @Test
    fun scoreStoreOrdersDependenciesFirstAndRejectsACycle() {
        // task is a map from each node to its dependencies. visit adds dependencies before the
        // node itself: from app it goes to db, whose dependency log is added first, then db; log
        // is already placed, and app comes last.
        val graph = ScoreStore(1)
        @Suppress("UNCHECKED_CAST") val edges = graph.task as androidx.collection.SimpleArrayMap<Any, ArrayList<Any>>
        edges.put("app", arrayListOf("db", "log"))
        edges.put("db", arrayListOf("log"))
        val order = ArrayList<Any?>()
        graph.visit("app", order, HashSet<Any?>())
        assertEquals(listOf("log", "db", "app"), order)

        // log now depends on app, closing the cycle app, db, log, app, and visit throws
        // RuntimeException.
        edges.put("log", arrayListOf("app"))
        assertThrows(RuntimeException::class.java) { graph.visit("app", ArrayList<Any?>(), HashSet<Any?>()) }
    }

    @Test
    fun scoreStoreRunsWorkInTurnAndReadsAScore() {
        // The store gets a single-thread executor, an already-completed result as the tail of its
        // chain, and a lock object.
        val worker = ScoreStore().apply {
            executor = Executors.newSingleThreadExecutor()
            task = WorkResult().apply { complete(null, null) }
            lock = Any()
        }
        val ran = mutableListOf<Int>()
        // The first job sleeps 50 ms, yet the serial job still runs after it, so ran reads [1, 2].
        // The loop polls for up to 2 seconds.
        worker.submit { Thread.sleep(50); ran += 1; 1 }
        val last = worker.submitSerially { ran += 2; 2 }
        val deadline = System.nanoTime() + 2_000_000_000
        while (!last.isComplete && System.nanoTime() < deadline) Thread.sleep(10)
        assertEquals(listOf(1, 2), ran)
        assertEquals(2, last.result)

        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.scor2PDao.insert(Scor2PEntity().apply { idGame = 4; scorMe = 3; scorYouS = 7 })
        // Here the executor field holds the database, and getScore reads game 4's score row; game
        // 5 has no row, so the result is null.
        val reader = ScoreStore().apply { executor = db }
        assertEquals(listOf<Short?>(4, 3, 7), reader.getScore(4).let { listOf(it.idGame, it.scorMe, it.scorYouS) })
        assertNull(reader.getScore(5))
    }
}
