// Stand-in for Compose UI text's OffsetMapping: displayed-text offsets back to original-text ones.
package unnamed;

public interface OffsetMapper {
    int toOriginal(int offset);

    int originalToTransformed(int offset);
}
