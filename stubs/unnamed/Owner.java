// Stand-in for Compose UI's measuring node (LookaheadCapablePlaceable): its placement scope is state.
package unnamed;

public class Owner {
    public final PlaceScope state;

    public Owner(PlaceScope state) {
        this.state = state;
    }
}
