/*
 * The same name rule registered for deserialization, so JSON keys for fields such as lastMediaItem
 * are ignored when reading.
 */
package nz.co.zentebex.zentebex

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import java.util.Locale

class MediaItemFieldExclusionStrategy : ExclusionStrategy {
  override fun shouldSkipField(fieldAttributes: FieldAttributes?): Boolean {
    val fieldAttributes = fieldAttributes?.name
    return fieldAttributes?.lowercase(Locale.ROOT)?.contains("mediaitem") ?: false
  }

  override fun shouldSkipClass(clazz: Class<*>?) = false
}
