/*
 * Function reference that builds a SemaphoreSegment from a numeric id and the previous segment,
 * always passing 0 as the third argument. INSTANCE is created once at class load with arity 2 and
 * the name and JVM signature of createSegment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SemaphoreSegmentFactory extends FunctionReferenceImpl implements Function2 {

    public static final SemaphoreSegmentFactory INSTANCE;

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id arrives boxed, so any Number is accepted and narrowed to long.
        long segmentId = ((Number)id).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
        int spinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(segmentId, previousSegment, 0);
    }

    static {
        INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }
}
