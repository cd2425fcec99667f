/*
 * Fixed set of values handed out through ResourceDescriptor getters. runSecondaryLoader reads
 * owner.state at call time, not at construction, and passes it to secondaryLoader.
 */
package unnamed;

import java.util.Map;

public final class ResourceSpec implements ResourceDescriptor {
    public final int id;
    public final int maxSize;
    public final Map extras;
    public final FloatConsumer primaryLoader;
    public final FloatConsumer secondaryLoader;
    public final Owner owner;

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final FloatConsumer getPrimaryLoader() { return this.primaryLoader; }

    @Override
    public final void runSecondaryLoader() { this.secondaryLoader.consume(this.owner.state); }


    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final int getMaxSize() {
        return this.maxSize;
    }

    /**
     * Nothing is null-checked here. A null owner or secondaryLoader only fails once
     * runSecondaryLoader runs.
     */
    public ResourceSpec(int id, int maxSize, Map extras, FloatConsumer primaryLoader, FloatConsumer secondaryLoader, Owner owner) {
        this.id = id;
        this.maxSize = maxSize;
        this.extras = extras;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.owner = owner;
    }
}
