// Stand-in for Compose UI's ViewConfiguration under the name ComposeContent: passed through, nothing read.
package unnamed;

public interface ComposeContent {
}
