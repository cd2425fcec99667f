// Stand-in for Compose UI graphics' DoubleFunction (a colour space's transfer function) under the name DoubleMapper.
package unnamed;

public interface DoubleMapper {
    double convert(double value);
}
