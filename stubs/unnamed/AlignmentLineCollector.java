// Stand-in for Compose UI's AlignmentLines: the lines of a node collected from its children (lineValues), dirty until laid out.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AlignmentLineCollector {
    public final LineOwner owner;
    public boolean dirty;
    /** Line to value. */
    public final Map lineValues = new HashMap();

    public AlignmentLineCollector(LineOwner owner) {
        this.owner = owner;
    }

    public Map<AlignmentKey, Integer> linesOf(CoordinatorNode coordinator) {
        return coordinator.lines;
    }

    public int valueOf(CoordinatorNode coordinator, AlignmentKey line) {
        return coordinator.lines.get(line);
    }

    /** Adds a value of the line, merged with the one already collected. */
    public void addLine(AlignmentKey line, int value, CoordinatorNode coordinator) {
        Integer old = (Integer) lineValues.get(line);
        lineValues.put(line, old == null ? value : line.merge(old, value));
    }
}
