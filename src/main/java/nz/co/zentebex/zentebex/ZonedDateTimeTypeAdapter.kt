/*
 * Converts ZonedDateTime to and from ISO strings for the app's Gson, and passes JSON null through
 * as null.
 */
package nz.co.zentebex.zentebex

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {
  @Throws(IOException::class)
  override fun read(reader: JsonReader): ZonedDateTime? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }
    val v = reader.nextString()

    // Malformed text makes parse throw DateTimeParseException, which propagates out of the
    // adapter.
    return ZonedDateTime.parse(v)
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: ZonedDateTime?) {
    // Only the offset is written, so a value in a region zone reads back with a fixed-offset zone
    // instead of the region.
    out.value(if (value == null) null else DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
  }
}
