// Stand-in for Compose UI's TextInputSession: open until closed.
package unnamed;

public class Session implements InputSession {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
