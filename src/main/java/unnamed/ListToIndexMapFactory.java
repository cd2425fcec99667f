package unnamed;

import java.util.ArrayList;

public final class ListToIndexMapFactory implements Action {

    public final EntryList list;

    public ListToIndexMapFactory(EntryList list) {
        this.list = list;
    }

    /**
     * Builds an 'IndexMap' from the entries, keyed by index (and key, when present).
     * Entries sharing a lookup key are collected into a ValueList.
     */
    @Override
    public final Object buildMap() {
        ArrayList entries = this.list.entries;
        IndexMap map = new IndexMap(entries.size());
        
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            Object item = entries.get(i);
            
            unnamed.IndexedEntry entry = (unnamed.IndexedEntry) item;
            Object value = entry;

            Object key = entry.key;
            int index = entry.index;

            Object lookupKey;
            if (key != null) {
                // Entries with a key use a compound key of index and key, so equal indexes with
                // different keys stay apart. A null key falls back to the boxed index.
                lookupKey = new JoinedKey(index, entry.key);
            } else {
                lookupKey = index;
            }

            // find() returns the slot of an existing key, or the complement of the insertion slot
            int slot = map.find(lookupKey);
            // A negative slot means the key is absent. For example, find returning -6 means insert
            // at slot 5.
            boolean absent = (slot < 0);
            Object existing = absent ? null : map.values[slot];

            // The first value for a key is stored bare. A second wraps both in a ValueList, and
            // later ones append. Three unkeyed entries at index 4 end as one list of three.
            if (existing != null) {
                if (existing instanceof ValueList) {
                    unnamed.ValueList valueList = (unnamed.ValueList) existing;
                    valueList.add(value);
                    value = valueList;
                } else {
                    Object[] emptyArray = Empty.OBJECTS;
                    unnamed.ValueList newList = new unnamed.ValueList(2);
                    newList.add(existing); // Preserve previous single value
                    newList.add(value); // Add new value
                    value = newList;
                }
            }

            if (absent) {
                // ~slot turns the complement back into the insertion slot.
                map.keys[~slot] = lookupKey;
                map.values[~slot] = value;
            } else {
                map.values[slot] = value; // Update existing
            }
        }
        
        return new MapResult(map);
    }
}
