// Stand-in for Compose UI graphics' DoubleFunction under the name TransferFunction.
package unnamed;

public interface TransferFunction {
    double invoke(double x);
}
