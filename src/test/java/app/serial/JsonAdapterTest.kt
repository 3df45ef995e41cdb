package app.serial

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.StringReader
import java.io.StringWriter

class JsonAdapterTest {
    /**
     * After nullSafe, a null is written and read as JSON null without reaching write or read.
     */
    private val upperCase = object : JsonAdapter<String>() {
        override fun write(out: JsonWriter, value: String) {
            out.value(value.uppercase())
        }

        override fun read(reader: JsonReader): String = reader.nextString().lowercase()
    }.nullSafe()

    @Test
    fun nullSafeWritesAndReadsAValueAndANull() {
        val text = StringWriter()
        JsonWriter(text).use { out ->
            out.beginArray()
            upperCase.write(out, "id")
            upperCase.write(out, null)
            out.endArray()
        }
        // Values are written upper case and read back lower case, so the round trip returns the
        // original.
        assertEquals("[\"ID\",null]", text.toString())
        val reader = JsonReader(StringReader(text.toString())).apply { beginArray() }
        assertEquals("id", upperCase.read(reader))
        assertNull(upperCase.read(reader))
    }
}
