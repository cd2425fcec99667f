// Stand-in for Compose UI's text input session as the text field state holds it (see Session).
package unnamed;

public interface InputSession {
}
