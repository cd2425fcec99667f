/*
 * Writes the transform for a given time into a caller-supplied float array.
 */
package unnamed;

public interface MatrixProvider {
    void reset();
    void getTransform(long timeUs, float[] matrix);
}
