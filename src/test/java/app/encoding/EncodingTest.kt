/*
 * Checks the JSON writer and the protobuf encoder output exactly. json() builds a JsonValueWriter
 * over a StringWriter, with scalar encoders for String and Boolean, writes one value, flushes and
 * returns the text. proto() runs the given calls on a ProtobufDataEncoder over a byte stream and
 * returns the bytes. In the expected bytes each tag byte is the field number shifted left by 3,
 * OR'd with the wire type, so 0x08 is field 1 varint and 0x12 is field 2 length-delimited.
 */
package app.encoding

import app.json.JsonValueWriter
import app.json.MapEntryEncoder
import app.json.ScalarEncoder
import com.sellavio.belotenote.AppTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.StringWriter

/** The JSON and protobuf encoders (run on Android's JsonWriter and Base64). */
class EncodingTest : AppTest() {
    private class Point(val x: Int)

    /**
     * objects maps a class to its object encoder. It is empty by default, so a type that is
     * neither scalar nor a collection reaches the fallback, which throws.
     */
    private fun json(value: Any?, skipNulls: Boolean = false, objects: HashMap<Any, Any> = HashMap()): String {
        val out = StringWriter()
        val values = hashMapOf<Any, Any>(String::class.java to ScalarEncoder(0), java.lang.Boolean::class.java to ScalarEncoder(1))
        JsonValueWriter(out, objects, values, MapEntryEncoder(0), skipNulls).apply { writeValue(value); writer.flush() }
        return out.toString()
    }

    @Test
    fun jsonWritesNumbersListsNullsAndBytes() {
        val map = linkedMapOf("a" to 1, "b" to listOf(true, "x"), "c" to null, "d" to byteArrayOf(1, 2, 3))
        // A byte array is written as Base64: bytes 01 02 03 become "AQID".
        assertEquals("""{"a":1,"b":[true,"x"],"c":null,"d":"AQID"}""", json(map))
        // With skipNulls the "c" key is dropped entirely instead of being written with null.
        assertEquals("""{"a":1,"b":[true,"x"],"d":"AQID"}""", json(map, skipNulls = true))
    }

    @Test
    fun jsonUsesARegisteredObjectEncoderElseTheFallbackRejects() {
        val pointEncoder = encoders.ObjectTypeEncoder { value, context -> (context as encoders.ObjectWriteContext).addInt(encoders.FieldInfo("x", emptyMap()), (value as Point).x) }
        assertEquals("""[{"x":7}]""", json(listOf(Point(7)), objects = hashMapOf(Point::class.java to pointEncoder)))
        // No encoder is registered for Point here, so the fallback throws, naming the canonical
        // class name.
        val error = assertThrows(encoders.EncodingFailure::class.java) { json(Point(7)) }
        assertEquals("Couldn't find encoder for type ${Point::class.java.canonicalName}", error.message)
    }

    private fun proto(write: ProtobufDataEncoder.() -> Unit): ByteArray =
        ByteArrayOutputStream().also { ProtobufDataEncoder(it, HashMap<Any, Any>(), HashMap<Any, Any>(), MapEntryEncoder(0)).write() }.toByteArray()

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun protobufWritesVarintAndStringFields() {
        val out = proto {
            addInt(ProtobufDataEncoder.KEY_DESCRIPTOR, 150)
            addObject(ProtobufDataEncoder.VALUE_DESCRIPTOR, "testing")
        }
        // 150 as a varint: the low 7 bits (0x16) with the continuation bit give 0x96, then 150 >>
        // 7 = 1 gives 0x01. The string follows its length byte 0x07.
        assertArrayEquals(bytes(0x08, 0x96, 0x01, 0x12, 0x07, 0x74, 0x65, 0x73, 0x74, 0x69, 0x6E, 0x67), out)
        // -1 takes five varint bytes (FF FF FF FF 0F), its 32-bit two's complement. false writes
        // nothing at all, while true writes tag 0x10 and then 01.
        assertArrayEquals(bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F, 0x10, 0x01), proto {
            addInt(ProtobufDataEncoder.KEY_DESCRIPTOR, -1)
            addBoolean(ProtobufDataEncoder.KEY_DESCRIPTOR, false)
            addBoolean(ProtobufDataEncoder.VALUE_DESCRIPTOR, true)
        })
    }

    @Test
    fun protobufWritesMapEntriesAsNestedMessagesMeasuredFirst() {
        // The entry is field 1, length-delimited (0x0A), with length 5 and then a nested message:
        // key "a" as field 1 (0A 01 61) and value 1 as field 2 (10 01). The length byte comes
        // before the nested bytes, so their size must be known first.
        assertArrayEquals(bytes(0x0A, 0x05, 0x0A, 0x01, 0x61, 0x10, 0x01), proto { addObject(ProtobufDataEncoder.KEY_DESCRIPTOR, mapOf("a" to 1)) })
        // Both write overloads count: 3 bytes from the array plus 1 single byte gives 4.
        val counter = CountingOutputStream()
        counter.write(byteArrayOf(1, 2, 3), 0, 3)
        counter.write(4)
        assertEquals(4L, counter.bytesWritten)
    }
}
