// Stand-in for Compose runtime's RecomposeScope: a restart group, and the block that reruns its body.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeHandle implements RecomposeScope {
    final Composer.Group group;
    /** True when a state was read in the group during its last pass. */
    boolean used;
    /** Reruns the group's body ((composer, changed) -> Unit); set by the composable that ended the group. */
    public Function2 updateBlock;

    RecomposeHandle(Composer.Group group) {
        this.group = group;
    }

    /** Leaves the composition: it reruns nothing more. */
    @Override
    public void release() {
        updateBlock = null;
        used = false;
    }
}
