// Stand-in for Coil's Scale: how an image fits its size.
package unnamed;

public enum Scale {
    FILL, FIT
}
