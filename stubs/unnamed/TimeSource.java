// Stand-in for media3's Clock: the elapsed realtime in milliseconds.
package unnamed;

public interface TimeSource {
    long elapsedRealtime();
}
