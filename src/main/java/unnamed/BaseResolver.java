package unnamed;

public abstract class BaseResolver {

    /**
     * The base returns null. Subclasses override it to supply a resolver.
     */
    public Resolver getResolver() {
        return null;
    }

    /**
     * Where the subclass is a lifecycle, removes the observer.
     */
    public abstract void removeObserver(Object observer);
}
