package unnamed;

public final class LifecycleEventHandler {
	public m91 state;
	public s91 listener;

	public final void dispatch(u91 owner, l91 event) {
		m91 newState = event.a();
		m91 current = this.state;
		// The listener sees the lower of the old and new states; afterwards the new state is
		// stored.
		this.state = newState.compareTo(current) < 0 ? newState : current;
		this.listener.g(owner, event);
		this.state = newState;
	}
}
