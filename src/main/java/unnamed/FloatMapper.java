/*
 * Maps a float, given as the previous value, to a new float.
 */
package unnamed;

public interface FloatMapper {

    float mapValue(float previous);
}
