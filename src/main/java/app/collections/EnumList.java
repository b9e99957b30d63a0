package app.collections;

import java.util.List;

import markers.CollectionMarker;

/**
 * A List whose elements are constants of a single enum type E.
 */
public interface EnumList<E extends Enum<E>> extends List<E>, CollectionMarker {

}
