// Stand-in for Compose UI graphics' lambdas that hand a colour space's curves to the platform: kind 0 its OETF, kind 1 its EOTF.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class CurveAdapter implements DoubleUnaryOperator {
    public final TransferFunction function;
    public final byte kind;

    public CurveAdapter(TransferFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    /** Both kinds apply their curve. */
    @Override
    public double applyAsDouble(double x) {
        return function.invoke(x);
    }
}
