/*
 * Enum list that Kotlin treats as one of its own mapped collection types.
 */
package app.collections;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {

}
