package unnamed;

/** The media controls' previous icon: white when there is a previous item, muted otherwise. */
public final class PreviousIcon implements ComposableContent {
    public final boolean hasPrevious;

    public PreviousIcon(boolean hasPrevious) {
        this.hasPrevious = hasPrevious;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The content is built anew on each call, so the colour follows hasPrevious on every
        // recomposition.
        return ButtonContents.icon("Filled.SkipPrevious", "Previous", hasPrevious ? Colors.primaryText : Colors.muted).invoke(composer, changed);
    }
}
