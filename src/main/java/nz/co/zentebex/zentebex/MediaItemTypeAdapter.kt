/*
 * Registered on the app's Gson for MediaItem, it writes such values as JSON null and reads them
 * back as null.
 */
package nz.co.zentebex.zentebex

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import nz.co.zentebex.zentebex.model.MediaItem

// MediaItem values are never read from or written to JSON.
class MediaItemTypeAdapter : TypeAdapter<MediaItem>() {
  override fun read(reader: JsonReader): MediaItem? {
    // skipValue consumes the whole value, nested objects included, so the reader stays aligned on
    // the next field.
    reader.skipValue()
    return null
  }

  @Throws(IOException::class)
  override fun write(out: JsonWriter, value: MediaItem?) {
    out.value(null as String?)
  }
}
