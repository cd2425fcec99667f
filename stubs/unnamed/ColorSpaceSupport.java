// Stand-in for Compose UI graphics' guard that loads the platform's ColorSpace.Rgb class before its first use (the JVM loads it on demand).
package unnamed;

public final class ColorSpaceSupport {
    public static void ensureLoaded() {
    }
}
