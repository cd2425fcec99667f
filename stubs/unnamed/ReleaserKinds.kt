// Stand-in for the library types that ResourceReleaser's kinds take: a back handler's registration and closeable scope, lifecycle and registry hosts, a press source, child registries, window insets, the player's listener.
package unnamed

import android.view.View
import android.view.WindowInsetsAnimation
import java.lang.reflect.Field
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.DisposableHandle

/** kotlinx.coroutines' DisposableHandle under another name. */
fun interface Disposable : DisposableHandle

/** A back handler's registration: the navigation handler's handle, or the scope of the back-press callback. */
class BackRegistration(@JvmField val callback: Disposable?, @JvmField val scope: CloseableScope?)

/** What a scope closes when it ends: closeables first, then disposables. */
class CloseableScope {
    @JvmField val disposables = ArrayList<Disposable>()
    @JvmField val closeables = CopyOnWriteArrayList<AutoCloseable>()
}

/** AndroidX lifecycle's observer (LifecycleEventObserver is one). */
interface ObserverEntry

class ObserverHost(@JvmField val lifecycle: oz0)

/** A holder of the saved state registry. */
class ValueHost(@JvmField val registry: SavedStateImpl)

/** Compose's MutableInteractionSource (MutableInteractionSource implements it). */
interface InteractionSource {
    fun tryEmit(interaction: Interaction): Boolean
}

/** Compose's PressInteraction.Cancel. */
class PressCancel(@JvmField val press: PressInteraction) : Interaction

/** media3's Player under another name (Player extends it). */
interface MediaPlayer {
    fun removeListener(listener: PlayerListener)
}

/** A registry of child registries and of entries by key. */
class ChildRegistry {
    @JvmField val children = ArrayList<ChildRegistry>()
    @JvmField val entries = LinkedHashMap<EntryKey, Any?>()
}

interface EntryKey

class EntryValue(@JvmField val key: EntryKey)

/** Holds the entry now in use, in a state. */
class EntryHolder(@JvmField val state: MutableState)

/** Compose's WindowInsetsHolder: how many users it has, and the listener it attached to the view. */
class WindowInsetsHolder(@JvmField var accessCount: Int, @JvmField val attachListener: View.OnAttachStateChangeListener)

/** AndroidX ViewCompat's reflected field. */
object ViewCompatAccess {
    @JvmField var reflectedField: Field? = null
}

object InsetsListenerApi {
    @JvmStatic
    fun setInsetsListener(view: View, listener: View.OnApplyWindowInsetsListener?) = view.setOnApplyWindowInsetsListener(listener)
}

object InsetsAnimationApi {
    @JvmStatic
    fun setAnimationCallback(view: View, callback: WindowInsetsAnimation.Callback?) = view.setWindowInsetsAnimationCallback(callback)
}
