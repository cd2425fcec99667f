// Stand-in for AndroidX lifecycle's LifecycleOwner under its raw name u91 (its owners are LifecycleHost).
package unnamed;

public interface u91 {
    /** The owner's lifecycle. */
    oz0 g();
}
