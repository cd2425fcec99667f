/*
 * Passes a lifecycle event to its listener while state holds the lower of the old and target
 * states, then stores the target state.
 */
package unnamed;

public final class LifecycleEventHandler {
	public LifecycleState state;
	public LifecycleEventObserver listener;

	public final void dispatch(LifecycleHost owner, LifecycleEvent event) {
		LifecycleState newState = event.getTargetState();
		LifecycleState current = this.state;
		this.state = newState.compareTo(current) < 0 ? newState : current;
		this.listener.onStateChanged(owner, event);
		this.state = newState;
	}
}
