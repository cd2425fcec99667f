// Stand-in for the library's resumable target: resume hands it a value.
package unnamed;

public interface ResumeTarget {
    void resume(Object value);
}
