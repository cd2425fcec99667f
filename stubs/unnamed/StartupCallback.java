// Stand-in for AndroidX lifecycle's DefaultLifecycleObserver as EmojiCompat's startup names it (the one observer is FinishListener).
package unnamed;

public interface StartupCallback extends FinishListener {
}
