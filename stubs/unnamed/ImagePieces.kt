// Stand-in for the Coil compose pieces that DrawableTargetAdapter and StateUpdateCallback reach: the painter's state holder, its states, and the flow names around them.
package unnamed

import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Coil's Target as it is given a drawable (or null). */
interface DrawableTarget {
    fun setDrawable(drawable: Drawable?)
}

/** A flow collected into a ValueCollector. */
interface CollectSource {
    fun collect(collector: ValueCollector): Any?
}

/** kotlinx.coroutines' FlowCollector under the name ValueCollector. */
interface ValueCollector : FlowCollector<Any?>

/** A Continuation under the name SuspendContext (see FunctionMarker). */
class SuspendContext(continuation: Continuation<Any?>) : Continuation<Any?> by continuation

/** Coil's DrawablePainter: the drawable that it paints. */
class ImagePainter(@JvmField val drawable: Drawable)

/** AsyncImagePainter.State: the painter shown, null when there is none. */
class PainterState(@JvmField val painter: ImagePainter?)

/** AsyncImagePainter as StateUpdateCallback names it; ImageStateHolder implements it. */
interface StatePainter {
    fun updateState(state: PainterState)
}

/** Coil compose's AsyncImagePainter: its state, starting empty, as a state flow. */
class ImageStateHolder : StatePainter {
    @JvmField val stateFlow = MutableStateFlow(PainterState(null))

    fun toPainter(drawable: Drawable) = ImagePainter(drawable)

    override fun updateState(state: PainterState) {
        stateFlow.value = state
    }
}

/** Kind 0: the wrapped flow as it is. */
class SourceWrapper(@JvmField val source: Any?, @JvmField val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (source as Flow<Any?>).collect(collector)
}
