// Stand-in for the channel that the global snapshot write observer sends to, under the name ResumeHandle: a ResumeTarget.
package unnamed;

public interface ResumeHandle extends ResumeTarget {
}
