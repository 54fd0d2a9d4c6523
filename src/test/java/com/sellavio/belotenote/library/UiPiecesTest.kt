/*
 * Tests Android UI helpers under Robolectric: saved-state bundles sent through a Parcel, a
 * pre-draw listener that replays an expansion, handler and binder-proxy accessors, a builder class
 * with several roles, shape path construction, ripple colour checks, and a typed-attributes helper
 * that also appends queries, ends animators and fetches URLs. Each test builds real framework
 * objects from the application context and checks their visible results.
 */
package com.sellavio.belotenote.library

import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.accounts.Account
import android.animation.ValueAnimator
import app.storage.TypedAttributes
import org.robolectric.Robolectric
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import app.colors.ColorUtils
import app.shape.ShapePathBuilder
import app.shape.c_2
import app.shape.g_2
import app.shape.j_2
import app.shape.m_2
import g5.b1_2
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import account.AccountOptions
import app.game.data.FrameAnimationBuilder
import report.FrameList
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import androidx.appcompat.view.ContextThemeWrapper
import androidx.customview.view.AbsSavedState
import app.binder.ServiceProxy
import app.savestate.ExtendableSavedState
import com.google.android.material.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sellavio.belotenote.AppTest
import expansion.ExpandableBehavior
import expansion.ExpandingView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ui.handler.HandlerFactory
import ui.transition.ExpandPreDrawListener

class UiPiecesTest : AppTest() {
    @Test
    fun extendableSavedStateKeepsItsBundlesThroughAParcel() {
        val state = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        state.states.put("k", Bundle().apply { putInt("x", 1) })
        // The state goes through a real Parcel, and the read position must be rewound to 0 before
        // it is read back.
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = ExtendableSavedState.CREATOR.createFromParcel(parcel)
        assertEquals(1, read.states.size())
        assertEquals(1, (read.states.get("k") as Bundle).getInt("x"))
        // The empty super state comes back as the same singleton instance.
        assertSame(AbsSavedState.EMPTY_STATE, read.superState)
        parcel.recycle()
    }

    @Test
    fun preDrawListenerReplaysTheExpansionOnceWhileTheStateStillMatches() {
        // FloatingActionButton needs a MaterialComponents theme to build its styled attributes.
        val context: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents)
        // Local class that joins a real button with ExpandingView so the listener can read whether
        // it is expanded.
        class Fab : FloatingActionButton(context), ExpandingView
        val fab = Fab().apply { setExpanded(true) }
        val anchor = View(context)
        val calls = mutableListOf<List<Any>>()
        val behavior = object : ExpandableBehavior() {
            override fun s(dependency: View, child: View, expanded: Boolean, animated: Boolean) = calls.add(listOf(dependency, child, expanded, animated))
        }
        // a is set to the same 2 that the listener is given below.
        behavior.a = 2
        val listener = ExpandPreDrawListener(behavior, anchor, 2, fab)
        anchor.viewTreeObserver.addOnPreDrawListener(listener)
        // The first pass cancels the draw and calls the behavior once with the fab, the anchor,
        // expanded true and animated false; the second dispatch returns false, so the replay
        // happens only once.
        assertTrue("the draw is cancelled", anchor.viewTreeObserver.dispatchOnPreDraw())
        assertFalse(anchor.viewTreeObserver.dispatchOnPreDraw())
        assertEquals(listOf(listOf(fab, anchor, true, false)), calls)

        // Once a no longer equals 2, a new listener returns false and makes no call.
        behavior.a = 1
        assertFalse(ExpandPreDrawListener(behavior, anchor, 2, fab).onPreDraw())
        assertEquals(1, calls.size)
    }

    @Test
    fun handlerFactoryGivesAHandlerOnTheLooperAndProxyKeepsItsBinder() {
        assertSame(Looper.getMainLooper(), HandlerFactory.createHandler(Looper.getMainLooper()).looper)
        val binder = Binder()
        val proxy = ServiceProxy(binder, "d", 1)
        // The proxy returns the binder, descriptor and code it was built with.
        assertEquals(listOf(binder, "d", 1), listOf(proxy.asBinder(), proxy.descriptor, proxy.code))
    }

    @Test
    fun frameBuilderNamesMissingPartsBuildsSettingsAndCancelsAnAnimation() {
        // Kind 3 lists all missing properties in one message.
        assertEquals("Missing required properties: type frames overflowCount",
            assertThrows(IllegalStateException::class.java) { FrameAnimationBuilder(3).buildException() }.message)
        val frames = FrameList()
        val data = FrameAnimationBuilder(3).apply { accountField = "Error"; animationManagerField = frames; overflowField = 0 }.buildException()
        assertEquals(listOf("Error", frames, 0), listOf(data.type, data.frames, data.overflowCount))
        // Kind 0 builds session info from an account and a package name, and the options fall back
        // to AccountOptions.DEFAULT.
        val settings = FrameAnimationBuilder(0).apply { accountField = Account("a", "t"); animationManagerField = "pkg" }.buildSessionInfo()
        assertEquals(listOf("a", "pkg", AccountOptions.DEFAULT), listOf(settings.account.name, settings.realClientPackageName, settings.options))

        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val view = View(context).also { parent.addView(it) }
        view.startAnimation(AlphaAnimation(0f, 1f))
        // startViewTransition keeps the view in a pending transition, so cancelling has both an
        // animation and a transition to end.
        parent.startViewTransition(view)
        var completed = false
        FrameAnimationBuilder().apply {
            accountField = view
            viewGroupField = parent
            animationManagerField = object : androidx.fragment.app.g_2() { override fun d() { completed = true } }
            fragmentField = androidx.fragment.app.a1_2()
        }.cancelAnimation()
        assertNull(view.animation)
        assertTrue(completed)
    }

    @Test
    fun shapePathBuilderClosesARectangleAndRefreshesEveryShadowEntry() {
        val model = j_2().apply {
            a = b1_2(); b = b1_2(); c = b1_2(); d = b1_2()
            // Every corner and edge slot gets the same objects, and the c_2 lambda returns 0 for
            // all of them.
            val none = c_2 { 0f }
            e = none; f = none; g = none; h = none
            i = Any(); j = Any(); k = Any(); l = Any()
        }
        // Bits 0 to 7 are set so the test can see that building the path clears all of them.
        val drawable = g_2().apply { w.set(0, 8) }
        val path = Path()
        ShapePathBuilder().buildPath(model, 1f, RectF(0f, 0f, 100f, 50f), s1.f_2(0).apply { u = drawable }, path)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        // The path's bounds match the 100 by 50 rectangle within 0.01.
        assertArrayEquals(floatArrayOf(0f, 0f, 100f, 50f), floatArrayOf(bounds.left, bounds.top, bounds.right, bounds.bottom), 0.01f)
        assertTrue(drawable.w.isEmpty)
        assertTrue((drawable.u + drawable.v).all { it is m_2 })
    }

    @Test
    fun rippleColorsDefaultToTransparentAndNeedEnabledWithAnInteraction() {
        // A null list is replaced by one whose default colour is 0, which is fully transparent.
        assertEquals(0, ColorUtils.validateColorStateList(null).defaultColor)
        val list = ColorStateList.valueOf(Color.RED)
        assertSame(list, ColorUtils.validateColorStateList(list))
        // True only when enabled is paired with an interaction such as pressed; enabled alone,
        // focused alone or no state gives false.
        assertTrue(ColorUtils.hasInteractiveState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)))
        assertFalse(ColorUtils.hasInteractiveState(intArrayOf(android.R.attr.state_enabled)))
        assertFalse(ColorUtils.hasInteractiveState(intArrayOf(android.R.attr.state_focused)))
        assertFalse(ColorUtils.hasInteractiveState(intArrayOf()))
    }

    @Test
    fun typedAttributesBuildQueriesReadStylesEndAnimatorsAndPassFetchErrorsOn() {
        // appendQuery adds '?' when the URL has none and '&' between pairs, writes a null value as
        // empty, and does not double a trailing '&'; an empty map leaves the URL unchanged.
        assertEquals("x?a=1&b=", TypedAttributes.appendQuery("x", linkedMapOf("a" to "1", "b" to null)))
        assertEquals("x?a=1&b=2", TypedAttributes.appendQuery("x?a=1", mapOf("b" to "2")))
        assertEquals("x?a=1&b=2", TypedAttributes.appendQuery("x?a=1&", mapOf("b" to "2")))
        assertEquals("x", TypedAttributes.appendQuery("x", emptyMap<String, String>()))

        val context = RuntimeEnvironment.getApplication()
        val attributes = Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "3").build()
        // maxLines is set to 3 and minLines is not, so the second read falls back to the default 7
        // and hasValue2 reports false.
        val styled = TypedAttributes.obtain(context, attributes, intArrayOf(android.R.attr.maxLines, android.R.attr.minLines), 0)
        assertEquals(listOf(3, 7, false), listOf(styled.getInt2(0, 7), styled.getInt2(1, 7), styled.hasValue2(1)))
        styled.recycle2()

        // The long duration keeps the animator running until onCancel ends it.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 10_000; start() }
        assertTrue(animator.isStarted)
        TypedAttributes(null, animator, androidx.fragment.app.a1_2()).onCancel()
        assertFalse(animator.isStarted)

        // The connection fails, and fetchUrl passes the IOException on to its caller.
        assertThrows(java.io.IOException::class.java) { TypedAttributes("https://localhost:1/settings", HashMap<Any, Any>()).fetchUrl() }
    }
}
