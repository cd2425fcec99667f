// Stand-in for kotlinx.coroutines' DisposableHandle under its raw name i90.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface i90 extends DisposableHandle {
}
