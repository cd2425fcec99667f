package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the current layout mode once and passes it, with all captured state,
 * to the shared effect routine.
 */
public final class ResumableCollectJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {

    public final MutableState stateHolder;
    public final Fetcher fetcher;
    public final CoroutineScope store;
    public final TimerHandle timer;
    public final PlayerState cache;
    public final TaskScheduler scheduler;
    public final ClockSource clock;
    public final MutableState loadingFlag;
    public final MutableState errorFlag;
    public final MutableState progressFlag;
    public final MutableState retryFlag;
    public final MutableState resultFlag;
    public final ViewOptions options;

    public ResumableCollectJob(MutableState stateHolder, Fetcher fetcher, CoroutineScope store, TimerHandle timer, PlayerState cache, TaskScheduler scheduler, ClockSource clock, MutableState loadingFlag, MutableState errorFlag, MutableState progressFlag, MutableState retryFlag, MutableState resultFlag, ViewOptions options, Continuation completion) {
        super(2, completion);

        this.stateHolder = stateHolder;
        this.fetcher = fetcher;
        this.store = store;
        this.timer = timer;
        this.cache = cache;
        this.scheduler = scheduler;
        this.clock = clock;
        this.loadingFlag = loadingFlag;
        this.errorFlag = errorFlag;
        this.progressFlag = progressFlag;
        this.retryFlag = retryFlag;
        this.resultFlag = resultFlag;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        CoroutineScope scope = (CoroutineScope) object;
        // Each call builds a fresh job through create, so this instance only serves as a template
        // of captured values.
        ResumableCollectJob job = (ResumableCollectJob) this.create((Continuation) object1, scope);
        Unit unit = Unit.INSTANCE;

        // The result of invokeSuspend is dropped and Unit is returned, since the body has no
        // suspension point and runs to completion here.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ResumableCollectJob(
            this.stateHolder, this.fetcher, this.store, this.timer, this.cache, this.scheduler, this.clock,
            this.loadingFlag, this.errorFlag, this.progressFlag, this.retryFlag, this.resultFlag, this.options,
            continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the job was resumed with a failure, before any state is read.
        ResultChecks.throwOnFailure(object);
        MutableState stateHolder = this.stateHolder;
        // The mode is read when the job runs, not when it is built, so the effect sees the latest
        // value.
        LayoutMode value = (LayoutMode) stateHolder.getValue();
        Checks.runEffect(this.fetcher, this.store, stateHolder, this.timer, this.cache, this.scheduler, this.clock, this.loadingFlag, this.errorFlag, this.progressFlag, this.retryFlag, this.resultFlag, this.options, value);

        return Unit.INSTANCE;
    }

}
