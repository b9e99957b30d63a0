package nz.co.zentebex.zentebex

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeTypeAdapter : TypeAdapter<ZonedDateTime>() {
  @Throws(IOException::class)
  override fun read(reader: JsonReader): ZonedDateTime? {
    // A missing value yields null.
    val v = reader.A() ?: return null

    // Text that is not an ISO zoned date-time throws DateTimeParseException rather than yielding
    // null.
    return ZonedDateTime.parse(v)
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: ZonedDateTime?) {
    out.p0(if (value == null) null else DateTimeFormatter.p.format(value))
  }
}
