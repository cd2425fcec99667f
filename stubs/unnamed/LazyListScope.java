// Stand-in for Compose foundation's LazyListScope and LazyGridScope: the items that a lazy list's content adds, each with its key.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LazyListScope {
    final List<Item> items = new ArrayList<>();

    public void item(Object key, IconContent content) {
        items.add(new Item(key, content));
    }

    static final class Item {
        final Object key;
        final IconContent content;

        Item(Object key, IconContent content) {
            this.key = key;
            this.content = content;
        }

        /** Composes the item in a group of its key, so its slots follow it when the list changes. */
        void compose(Composer composer) {
            composer.startGroup(Objects.hashCode(key));
            content.invoke(composer, 0);
            composer.end(false);
        }
    }
}
