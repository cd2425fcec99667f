// Stand-in for kotlinx.coroutines' cancellable continuation as the delayed task names it: resumeOn resumes it undispatched.
package unnamed;

public interface ResumableContinuation {
    void resumeOn(EventLoop loop);
}
