package unnamed;

/**
 * The quality badge's click: kind 1 runs the screen's quality action.
 */
public final class TrackCallback implements Action {
    public final Action action;
    public final byte kind;

    public TrackCallback(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
