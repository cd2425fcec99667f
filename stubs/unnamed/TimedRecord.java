// Stand-in for the library's timed state record: a value kept under the time it was written.
package unnamed;

public abstract class TimedRecord {
    public long time;

    public TimedRecord(long time) {
        this.time = time;
    }

    public abstract void copyFrom(TimedRecord other);

    public abstract TimedRecord copyAt(long time);
}
