// Stand-in for Kotlin's FunctionAdapter (getFunctionDelegate) under the name SuspendFunctionAdapter (getFunctionBase).
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;

public interface SuspendFunctionAdapter extends FunctionAdapter {
    FunctionBase getFunctionBase();

    @Override
    default Function getFunctionDelegate() {
        return getFunctionBase();
    }
}
