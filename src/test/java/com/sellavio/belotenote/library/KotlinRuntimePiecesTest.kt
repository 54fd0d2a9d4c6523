/*
 * Exercises small runtime helpers through their public behaviour: splitting text into delimited
 * ranges, mapping type-checker callback codes, building substitutors, an empty type-parameter
 * resolver and suppressed-exception helpers. Each test builds its subject directly and checks
 * returned values or thrown exceptions, with no state shared between tests.
 */
package com.sellavio.belotenote.library

import app.compat.SuppressedExceptionHandler
import app.suppress.Suppressor
import app.types.EmptyTypeParameterResolver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import reflect.types.TypeCheckerCallbacks
import reflect.types.f1_2
import text.split.DelimitedRangesIterator
import text.split.DelimitedRangesSequence

class KotlinRuntimePiecesTest {
    /**
     * The finder lambda returns the next comma position paired with delimiter length 1, or null to
     * end the split; each range is then cut back out of the original text.
     */
    private fun split(text: String, limit: Int) = DelimitedRangesIterator(DelimitedRangesSequence(text, 0, limit) { cs, i ->
        cs.indexOf(',', i).let { if (it < 0) null else it to 1 }
    }).asSequence().map { text.substring(it) }.toList()

    @Test
    fun delimitedRangesSplitOnEachDelimiterUpToTheLimit() {
        // Limit 0 means no cap, so three commas give four pieces and the adjacent commas give an
        // empty one.
        assertEquals(listOf("a", "b", "", "c"), split("a,b,,c", 0))
        // Limit 2 stops after one split, so the last piece keeps its remaining commas.
        assertEquals(listOf("a", "b,,c"), split("a,b,,c", 2))
        // An empty input still yields one empty range rather than none.
        assertEquals(listOf(""), split("", 0))
        // A finder that never matches yields just the whole text, after which the iterator throws
        // NoSuchElementException.
        val done = DelimitedRangesIterator(DelimitedRangesSequence("x", 0, 0) { _, _ -> null }).apply { next() }
        assertThrows(NoSuchElementException::class.java) { done.next() }
    }

    @Test
    fun typeCheckerCallbacksMapCodesKindsAndReportNulls() {
        assertEquals(f1_2.PUBLIC, TypeCheckerCallbacks(0).k(3))
        assertEquals(x8.h_2.DESC_TO_CLASS_ID, TypeCheckerCallbacks(1).k(2))
        assertNull(TypeCheckerCallbacks(0).k(9))
        assertEquals("NULL_VALUE", TypeCheckerCallbacks(14).toString())
        // The kind property does not echo the first argument: 2 and 3 give kinds 1 and 3.
        assertEquals(listOf(1, 3), listOf(TypeCheckerCallbacks(2, 0).kind, TypeCheckerCallbacks(3, 0).kind))
        // reportNull checks its full message, so the parameter and method names in the text must
        // stay exact.
        assertEquals("Argument for @NotNull parameter 'subtype' of kotlin/reflect/jvm/internal/impl/types/checker/" +
            "TypeCheckerProcedureCallbacksImpl.assertSubtype must not be null",
            assertThrows(IllegalArgumentException::class.java) { TypeCheckerCallbacks.reportNull(5) }.message)
    }

    @Test
    fun substitutorMapsCapturedParametersElsePairsThemByIndex() {
        fun parameter(captured: Boolean, constructor: String) = object : b8.x0_2 {
            override fun N() = captured
            override fun d() = constructor
        }
        val argument = object : q9.y0_2 {}
        val callbacks = TypeCheckerCallbacks(0)
        // A parameter whose N returns true leads to a q9.w0_2 keyed by its constructor string "T";
        // the cast fails for any other result.
        val mapped = callbacks.createSubstitutor({ listOf(parameter(true, "T")) }, listOf(argument)) as q9.w0_2
        assertEquals(mapOf("T" to argument), mapped.map)
        val plain = parameter(false, "U")
        // With N false the result keeps parameters and arguments as parallel sequences, pairing
        // them by index.
        val indexed = callbacks.createSubstitutor({ listOf(plain) }, listOf(argument)) as q9.a0_2
        assertSame(plain, indexed.parameters.single())
        assertArrayEquals(arrayOf<Any>(argument), indexed.arguments)
    }

    @Test
    fun emptyResolverResolvesNothingAndChecksItsArgument() {
        assertNull(EmptyTypeParameterResolver.INSTANCE.resolveTypeParameter(object : app.javamodel.JavaTypeParameterModel {}))
        // A null model is rejected with NullPointerException rather than resolving to null.
        assertThrows(NullPointerException::class.java) { EmptyTypeParameterResolver.INSTANCE.resolveTypeParameter(null) }
    }

    @Test
    fun suppressorsAddTheSuppressedException() {
        for (suppressor in listOf(Suppressor(), SuppressedExceptionHandler())) {
            val first = IllegalStateException("first")
            val second = RuntimeException("second")
            suppressor.addSuppressed(first, second)
            assertArrayEquals(arrayOf<Throwable>(second), first.suppressed)
            // runCatching captures the NullPointerException so the loop goes on to the next
            // suppressor.
            assertTrue(runCatching { suppressor.addSuppressed(null, second) }.exceptionOrNull() is NullPointerException)
        }
    }
}
