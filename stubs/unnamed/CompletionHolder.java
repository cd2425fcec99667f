// Stand-in for the library's future completer under the name CompletionHolder: a CompletableFuture whose setResult completes it.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class CompletionHolder extends CompletableFuture<Object> {
    public boolean setResult(Object value) {
        return complete(value);
    }
}
