package unnamed;

/**
 * A click that runs its action: kind 1 the quality badge's (the screen's quality action), kind 2 the media
 * controls' skip box (ActionHandler, its other name).
 */
public class TrackCallback implements Action {
    public final Action action;
    public final byte kind;

    public TrackCallback(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    /**
     * kind does not change this: both kinds just run the action.
     */
    @Override
    public Object invoke() {
        return action.invoke();
    }
}
