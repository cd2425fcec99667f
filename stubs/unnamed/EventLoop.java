// Stand-in for kotlinx.coroutines' event loop: a dispatcher that continuations can be resumed on.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
}
