package unnamed;

/** TrackCallback under the name that MediaControlsContent gives it. */
public final class ActionHandler extends TrackCallback {
    /**
     * The action and kind go to TrackCallback as they are.
     */
    public ActionHandler(Action action, byte kind) {
        super(action, kind);
    }
}
