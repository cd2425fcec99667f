// Stand-in for Guava's AbstractMapBasedMultimap and the views that MultiIterator walks: keys mapped to collections of values, and the count of all values.
package unnamed

import java.util.AbstractMap

/** The multimap: each key's values, and how many values there are in all. */
class MapMultimap(@JvmField val map: MutableMap<Any?, MutableCollection<Any?>>) {
    @JvmField var totalSize = map.values.sumOf { it.size }
}

/** One key's values (WrappedCollection); delegate is the collection that the map holds for the key. */
class WrappedValueCollection(@JvmField val multimap: MapMultimap, @JvmField val key: Any?, @JvmField var delegate: MutableCollection<Any?>) {
    /** refreshIfEmpty: an emptied collection gives way to the one that the map now holds for the key. */
    fun refreshDelegate() {
        if (delegate.isEmpty()) multimap.map[key]?.let { delegate = it }
    }

    /** removeIfEmpty: the key leaves the map once its values are gone. */
    fun dropIfEmpty() {
        if (delegate.isEmpty()) multimap.map.remove(key)
    }
}

/** The multimap's asMap view: the backing map's entries, each value wrapped. */
class KeyedOwner(@JvmField val multimap: MapMultimap) {
    @JvmField val backingMap: MutableMap<Any?, MutableCollection<Any?>> = multimap.map

    @Suppress("UNCHECKED_CAST")
    fun wrapEntry(entry: Map.Entry<*, *>): Map.Entry<Any?, Any?> =
        AbstractMap.SimpleImmutableEntry(entry.key, WrappedValueCollection(multimap, entry.key, entry.value as MutableCollection<Any?>))
}

/** The multimap's keySet view. */
class EntryOwner(@JvmField val multimap: MapMultimap)
