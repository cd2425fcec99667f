package unnamed;

/**
 * The static helpers that the shrinker merged into one class, under the name SharedHelpers:
 * Helpers under another name.
 */
public abstract class SharedHelpers extends Helpers {
}
