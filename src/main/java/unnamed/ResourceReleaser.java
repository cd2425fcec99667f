/*
 * Runs one teardown action, chosen by type, using target and payload as that action's two objects.
 * Types 0 to 7 each have a branch, and any other value takes the last one. The actions release
 * back handlers or a scope's resources, remove lifecycle observers and registry entries, cancel a
 * pending press, remove a player listener, and clear a view's insets listeners once a shared count
 * reaches zero. Any Throwable, checked exceptions from close() included, leaves run unwrapped.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceReleaser implements Releasable {

    /**
     * Selects the action in run; values other than 0 to 7 take the insets branch.
     */
    public final byte type;
    public final Object target;
    public final Object payload;

    public ResourceReleaser(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            byte type = this.type;

            switch (type) {
                case 0:
                    BackDispatcherHolder holder = (BackDispatcherHolder) this.target;
                    BackRegistration registration = (BackRegistration) this.payload;
                    // The navigation dispatcher wins: when it is set, only the registration's
                    // callback is disposed. The scope's resources are released only when it is
                    // null and the back-pressed dispatcher is set. Having neither is reported as
                    // an illegal state.
                    if (holder.navigationDispatcher != null) {
                        Disposable handler = registration.callback;
                        handler.dispose();
                    } else if (holder.backPressedDispatcher != null) {
                        CloseableScope parentAutoCloseable = registration.scope;
                        ArrayList disposables = parentAutoCloseable.disposables;
                        CopyOnWriteArrayList closeables = parentAutoCloseable.closeables;
                        // Closeables are released first and disposables second. Each list is
                        // cleared after its pass, so a repeated run finds nothing left to release.
                        Iterator it = closeables.iterator();

                        while (it.hasNext()) {
                            AutoCloseable closeable = (AutoCloseable) it.next();

                            if (closeable instanceof AutoCloseable) {
                                closeable.close();
                            } else if (closeable instanceof ExecutorService) {
                                ExecutorService service = (ExecutorService) closeable;
                                if (service == ForkJoinPool.commonPool()) {
                                    continue;
                                }
                                boolean terminated = service.isTerminated();
                                if (!terminated) {
                                    service.shutdown();
                                    boolean shutdownNow = false;
                                    // Waits in one-day slices until the service terminates. The
                                    // first interrupt escalates to shutdownNow, and later
                                    // interrupts only retry the wait.
                                    while (!terminated) {
                                        try {
                                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            if (!shutdownNow) {
                                                service.shutdownNow();
                                                shutdownNow = true;
                                            }
                                        }
                                    }

                                    // Restores the interrupt status that the caught
                                    // InterruptedException cleared.
                                    if (shutdownNow) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            } else if (closeable instanceof TypedArray) {
                                TypedArray typedArray = (TypedArray) closeable;
                                typedArray.recycle();
                            } else if (closeable instanceof MediaMetadataRetriever) {
                                MediaMetadataRetriever mmr = (MediaMetadataRetriever) closeable;
                                mmr.release();
                            } else {
                                if (!(closeable instanceof MediaDrm)) {
                                    throw new IllegalArgumentException();
                                }
                                MediaDrm droid = (MediaDrm) closeable;
                                droid.release();
                            }
                        }

                        closeables.clear();
                        int index = 0;
                        int size = disposables.size();

                        // The size is read once before the loop, and the disposables are disposed
                        // in list order.
                        while (index < size) {
                            Disposable disposable = (Disposable) disposables.get(index);
                            index++;
                            disposable.dispose();
                        }

                        disposables.clear();
                    } else {
                        Preconditions.illegalState("Unreachable");
                    }
                    break;
                case 1:
                    ObserverHost host = (ObserverHost) this.target;
                    ObserverEntry entry = (ObserverEntry) this.payload;
                    // Detaches the payload entry from the host's lifecycle.
                    host.lifecycle.removeObserver(entry);
                    break;
                case 2:
                    ValueHost valueHost = (ValueHost) this.target;

                    // Unregisters the payload object itself from the host's registry.
                    valueHost.registry.unregister(this.payload);
                    break;
                case 3:
                    MutableState pressState = (MutableState) this.target;
                    PressInteraction interaction = (PressInteraction) pressState.getValue();
                    InteractionSource source;
                    PressCancel cancel;
                    // Acts only when a press is outstanding. A PressCancel for it goes to the
                    // interaction source when one was given, and the state is reset to null either
                    // way.
                    if (interaction != null) {
                        cancel = new PressCancel(interaction);
                        source = (InteractionSource) this.payload;
                        if (source != null) {
                            source.tryEmit(cancel);
                        }

                        pressState.setValue(null);
                    }
                    break;
                case 4:
                    ExoPlayer player = (ExoPlayer) this.target;
                    // A null player is skipped. Otherwise the ExoPlayer is cast to MediaPlayer to
                    // remove the payload listener.
                    if (player != null) {
                        PlayerListener listener = (PlayerListener) this.payload;
                        MediaPlayer mediaPlayer = (MediaPlayer) player;

                        mediaPlayer.removeListener(listener);
                    }
                    break;
                case 5:
                    ChildRegistry parentRegistry = (ChildRegistry) this.target;
                    ChildRegistry childRegistry = (ChildRegistry) this.payload;

                    // Removes the payload child from the target registry's children.
                    parentRegistry.children.remove(childRegistry);
                    break;
                case 6:
                    ChildRegistry registry = (ChildRegistry) this.target;
                    // Removes the entry keyed by the payload's current state value; a null value
                    // leaves the registry unchanged.
                    EntryValue entryValue = (EntryValue) ((EntryHolder) this.payload).state.getValue();
                    if (entryValue != null) {
                        EntryKey key = entryValue.key;

                        registry.entries.remove(key);
                    }
                    break;
                case 7:
                    ChildRegistry entryRegistry = (ChildRegistry) this.target;
                    EntryKey entryKey = (EntryKey) this.payload;

                    // Removes the payload key directly from the registry's entries.
                    entryRegistry.entries.remove(entryKey);
                    break;
                default:
                    WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.target;

                    View view = (View) this.payload;
                    // accessCount is decremented on every run, and the view's insets listener,
                    // animation callback and attach listener are cleared only when it reaches
                    // exactly zero. For example, a count of 2 drops to 1 with no change, and the
                    // next run drops it to 0 and clears them.
                    if (--insetsHolder.accessCount == 0) {
                        Field reflectedField = ViewCompatAccess.reflectedField;
                        InsetsListenerApi.setInsetsListener(view, null);
                        InsetsAnimationApi.setAnimationCallback(view, null);
                        view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows checked exceptions from AutoCloseable.close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime because of erasure, so any throwable passes
        // through without a throws clause; the method never returns normally.
        throw (T) thrown;
    }

}
