/*
 * Checks that the built object is reached again through its own fields, hands the same
 * dependencies object to the child it creates, and keeps eight setting keys in insertion order.
 * Also checks that a holder's string comes back as given, and that a null string raises
 * NullPointerException.
 */
package com.google.android.gms.internal.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class AdsComponentTest {
    @Test
    fun componentWiresItsBindingsAndHandsOutChildren() {
        val deps = s00()
        val component = o00(deps, i1.o_2(), null, null, null, null, null, null)
        assertSame(component, component.c)
        assertSame(component, component.m0.a())
        val child = component.a(null, null)
        assertSame(deps, child.args[0])
        val named = (component.i0.args[1] as hb1).map.keys.toList()
        assertEquals(listOf("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting",
            "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode", "setPolicyViolations"), named)
    }

    @Test
    fun valueProviderGivesTheHeldStringAndRejectsNull() {
        val holder = f.j_2().apply { v = vs().apply { A = "abc" } }
        assertEquals("abc", oo0(holder).a())
        (holder.v as vs).A = null
        assertThrows(NullPointerException::class.java) { oo0(holder).a() }
    }
}
