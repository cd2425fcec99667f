package unnamed;

import kotlin.Unit;

/**
 * Holds everything launch needs. Invoking it with a LayoutMode starts the process and then clears
 * the running flag.
 */
public final class ProcessRunner implements FloatConsumer {

    public final ProcessHandle handle;
    public final ProcessScope scope;
    public final MutableStateValue pendingState;
    public final ProcessConfig config;
    public final StreamPlayer player;
    public final ProcessBridge bridge;
    public final ProcessDispatcher dispatcher;
    public final MutableStateValue progressState;
    public final MutableStateValue loadingState;
    public final MutableStateValue retryState;
    public final MutableStateValue readyState;
    public final MutableStateValue doneState;
    public final ProcessListener listener;
    public final MutableStateValue runningState;

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a LayoutMode, or the cast throws ClassCastException.
        LayoutMode mode = (LayoutMode)argument;
        ProcessActions.launch(this.handle, this.scope, this.pendingState, this.config, this.player, this.bridge, this.dispatcher, this.progressState, this.loadingState, this.retryState, this.readyState, this.doneState, this.listener, mode);
        // Runs only after launch returns. If launch throws, runningState keeps its value.
        this.runningState.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * Parameter names differ from the field names they fill. Fields are assigned by position, so
     * match on argument order, not names.
     */
    public ProcessRunner(ProcessHandle repository, ProcessScope lifecycle, MutableStateValue props, ProcessConfig stateGuard, StreamPlayer repo, ProcessBridge pendingOperation, ProcessDispatcher running, MutableStateValue loading, MutableStateValue readyPredicate, MutableStateValue success, MutableStateValue isReady, MutableStateValue loadingDone, ProcessListener repoToProcess, MutableStateValue repositoryRunningState) {
        this.handle = repository;
        this.scope = lifecycle;
        this.pendingState = props;
        this.config = stateGuard;
        this.player = repo;
        this.bridge = pendingOperation;
        this.dispatcher = running;
        this.progressState = loading;
        this.loadingState = readyPredicate;
        this.retryState = success;
        this.readyState = isReady;
        this.doneState = loadingDone;
        this.listener = repoToProcess;
        this.runningState = repositoryRunningState;
    }
}
