// Stand-in for Compose animation's Animatable: whether an animation runs.
package unnamed;

public class Animatable {
    public boolean running;

    public boolean isRunning() {
        return running;
    }
}
