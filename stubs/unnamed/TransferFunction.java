// Stand-in for Compose UI graphics' DoubleFunction under the name TransferFunction.
package unnamed;

public interface TransferFunction extends DoubleMapper {
    double invoke(double x);

    @Override
    default double convert(double value) {
        return invoke(value);
    }
}
