// Stand-in for Kotlin's function type () -> R under the name Action (a Func0, and a Callback as every Kotlin function is; buildMap is invoke as a lazy map's initializer names it).
package unnamed;

public interface Action extends Func0, Callback {
    @Override
    default Object invoke() {
        return buildMap();
    }

    default Object buildMap() {
        throw new UnsupportedOperationException();
    }
}
