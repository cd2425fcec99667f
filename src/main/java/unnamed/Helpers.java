package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the shrinker merged into one class.
 */
public abstract class Helpers {
    /**
     * Example: value 2, "A(value=", ")" gives "A(value=2)".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Remembers a node's composite key hash and sets it on the current node.
     */
    public static void recordCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** recordCompositeKeyHash under the name that MediaControlsContent gives it. */
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        recordCompositeKeyHash(hash, composer, value, setter);
    }

    /** Example: "A(x=", 1, ", y=", 2, ")" gives "A(x=1, y=2)". */
    public static String join(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static boolean equal(Object first, Object second) {
        // areEqual treats two nulls as equal and a null against a value as unequal.
        return Intrinsics.areEqual(first, second);
    }

    static final MeasurePolicy playerPolicy = new MeasurePolicy("Box", null, null);

    /** The scope that the player view gives its controls' content. */
    static final Scope controlsScope = new Scope() {
    };

    /** A Kotlin () -> Unit that runs the body. */
    public static Action action(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                // Unit.INSTANCE comes back, so Kotlin callers get Unit rather than null.
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * The player view: the video of the player, with a row of buttons over it for the actions
     * given (previous and next channel, quality, picture in picture, and the toggle: "Exit
     * Fullscreen" when expanded, "Fullscreen" otherwise); a null action has no button. Bits 2, 3,
     * 6, 7 and 8 of defaults leave next, previous, quality, picture in picture and the toggle at
     * null. The stream is the one that the player plays. It follows the player's playback state
     * through its listener (MultiActionFunction kind 15, stopped when the view leaves) and keeps
     * the screen on while the player is ready; while the view shows, the player tells its errors to
     * the player's errorMessage, and leaving, the view takes that listener off the player. A tap on
     * the video shows the media controls over it (MediaControlsContent, on the player's play state
     * and buffered percentage), and another tap or back hides them.
     */
    public static void install(StreamPlayer player, StreamInfo stream, Action next, Action previous, ThemeData modifier, boolean expanded,
            Action onQuality, Action onPictureInPicture, Action onToggle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1307265207);
        ExoPlayer exoPlayer = player != null ? player.player : null;
        // Remembered slots are read in a fixed order: playbackState first, controlsShown second. A
        // slot added between them would shift which value each read gets.
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == ComposerSlots.empty) {
            // This starts from the player's current state, so the keep-screen-on flag is right on
            // the first frame. With no player it starts at STATE_IDLE.
            stateSlot = StateFactory.mutableStateOf(exoPlayer != null ? exoPlayer.getPlaybackState() : Player.STATE_IDLE);
            composer.updateRememberedValue(stateSlot);
        }
        MutableState playbackState = (MutableState) stateSlot;
        Object shownSlot = composer.rememberedValue();
        if (shownSlot == ComposerSlots.empty) {
            shownSlot = StateFactory.mutableStateOf(false);
            composer.updateRememberedValue(shownSlot);
        }
        MutableState controlsShown = (MutableState) shownSlot;
        // Without a player the controls never show, whatever controlsShown holds. The code below
        // uses exoPlayer only when showControls is true.
        boolean showControls = exoPlayer != null && (Boolean) controlsShown.getValue();
        // The effect is keyed on exoPlayer: a new player takes the listener off the old one and
        // adds it to the new one.
        Compose.disposableEffect(exoPlayer, new MultiActionFunction(exoPlayer, playbackState, (byte) 15), composer);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        if (context instanceof Activity) {
            // This is checked on every composition. Any state but ready, such as buffering or
            // ended, clears the flag so the screen can sleep.
            if ((Integer) playbackState.getValue() == Player.STATE_READY) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        // A set default bit wins over the argument passed. Example: defaults 68 (4 + 64) drops
        // next and quality.
        Action nextAction = (defaults & 4) != 0 ? null : next;
        Action previousAction = (defaults & 8) != 0 ? null : previous;
        Action qualityAction = (defaults & 64) != 0 ? null : onQuality;
        Action pipAction = (defaults & 128) != 0 ? null : onPictureInPicture;
        Action toggleAction = (defaults & 256) != 0 ? null : onToggle;
        // The effect is keyed on the StreamPlayer. The kind 4 releaser takes errorListener off
        // when the key changes or the view leaves. With a null player it has nothing to remove.
        Compose.disposableEffect(player, scope -> {
            if (player == null) {
                return new ResourceReleaser(null, null, (byte) 4);
            }
            player.player.addListener(player.errorListener);
            return new ResourceReleaser(player.player, player.errorListener, (byte) 4);
        }, composer);
        LayoutNodes.start(composer, playerPolicy, (UiModifier) modifier);
        UiModifier video = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE);
        // With no player the video takes no taps. A tap flips the showControls value read in this
        // composition.
        PlayerViews.show(exoPlayer, exoPlayer != null ? UiOps.clickable(video, true, null, action(() -> controlsShown.setValue(!showControls)), 0) : video,
                composer);
        LayoutNodes.start(composer, RowLayout.measurePolicy(Arrangements.start, LayoutDefaults.centerVertically, composer, 48), EmptyModifier.INSTANCE);
        TopBar.iconAction(previousAction, new ComposeActionDispatcher((byte) 14), composer);
        TopBar.iconAction(nextAction, new ComposeActionDispatcher((byte) 15), composer);
        TopBar.iconAction(qualityAction, new ComposeActionDispatcher((byte) 12), composer);
        TopBar.iconAction(pipAction, new ComposeActionDispatcher((byte) 13), composer);
        IconContent toggleIcon = (c, ch) -> {
            Checks.fullscreenToggle(expanded, (Composer) c, (Integer) ch);
            return Unit.INSTANCE;
        };
        TopBar.iconAction(toggleAction, toggleIcon, composer);
        composer.end(true);
        // Distinct keys for shown and hidden keep the controls' slots apart from the layout
        // without them.
        composer.startReplaceGroup(showControls ? 1580227414 : 1580229016);
        if (showControls) {
            // While the controls show, back hides them instead of leaving the screen.
            BackHandlers.backHandler(new StateCallback(controlsShown, (byte) 6), composer);
            // player is not null here, because showControls needs exoPlayer, which comes from
            // player.
            State playing = ComposeHelpers.collectAsState(player.playing, player.playing.getValue(), composer);
            State buffered = ComposeHelpers.collectAsState(player.buffered, player.buffered.getValue(), composer);
            Action playOrPause = action(() -> {
                // isPlaying is read at tap time, not from the collected state, so a tap that
                // arrives before recomposition still toggles the right way.
                if (exoPlayer.isPlaying()) {
                    exoPlayer.pause();
                } else {
                    exoPlayer.play();
                }
            });
            new MediaControlsContent(previousAction != null, previousAction, action(exoPlayer::seekBack), action(exoPlayer::seekForward),
                    action(() -> player.selectQuality((Integer) player.position.getValue())), playOrPause, action(exoPlayer::stop),
                    (Boolean) playing.getValue(), (IntState) buffered).invoke(controlsScope, composer, 0);
        }
        // end(false) closes the replace group, and the end(true) after it closes the box that the
        // player view opened.
        composer.end(false);
        composer.end(true);
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps the original arguments and defaults, not the resolved actions,
            // so a rerun resolves the defaults again.
            scope.updateBlock = new DispatchInvoker(player, stream, next, previous, modifier, expanded, onQuality, onPictureInPicture, onToggle, changed,
                    defaults);
        }
    }
}
