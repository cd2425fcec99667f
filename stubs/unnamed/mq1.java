// Stand-in for the library's boxed offset (raw name mq1): the packed position in a.
package unnamed;

public final class mq1 {
    public final long a;

    public mq1(long a) {
        this.a = a;
    }
}
