// Stand-in for media3's LoadEventInfo (LoadEventInfo) under the name LoadRecord.
package unnamed;

public final class LoadRecord extends LoadEventInfo {
    public LoadRecord(LoadInfoBuilder info) {
        super(info);
    }
}
