// Stand-in for media3's ParsingLoadable: a load's task id, spec, data type and stats, and the result it parsed.
package unnamed;

public class MediaLoadRequest implements LoadRequest {
    public final long taskId;
    public final Object spec;
    public final int type;
    public final SourceStats stats;
    public Object result;

    public MediaLoadRequest(long taskId, Object spec, int type, SourceStats stats) {
        this.taskId = taskId;
        this.spec = spec;
        this.type = type;
        this.stats = stats;
    }
}
