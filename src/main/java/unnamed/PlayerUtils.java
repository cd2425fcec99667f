/*
 * Builds a stream player screen in a Compose-style UI and provides small static helpers for it.
 * playerScreen reads the player's observable error, position and track-count values and keeps
 * remembered expanded and dialog flags. It uses these to choose among three layouts: a fullscreen
 * player, an expanded player, or a column with a top bar, player, badges, categories and a list or
 * grid of streams. The next and previous actions it builds rely on selectNextStream and
 * selectPreviousStream, which cycle through the stream list. The remaining helpers enter
 * picture-in-picture at 16:9, map color-space descriptions to android.graphics.ColorSpace, and
 * forward View and ViewConfiguration getters.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declares only static members, so it serves as a namespace and is not meant to be instantiated.
 */
public abstract class PlayerUtils {
    /**
     * Composable entry point. Per-argument change flags arrive in changed and changed1 and are
     * merged into dirty and dirty1. Remembered slots are read in a fixed order, so branches must
     * keep their startReplaceGroup/endReplaceGroup pairs and slot reads stable, or later reads
     * will pick up the wrong remembered object.
     */
    public static final void playerScreen(StreamPlayer streamPlayer, List<StreamInfo> streams, StreamInfo streamInfo,
            LayoutMode layoutMode, String groupName, List<String> categories, ListStyle listStyle,
            ItemCallback itemCallback, ItemCallback itemCallback2, ItemCallback itemCallback3, Action action,
            Modifier modifier, boolean fullscreen, Action action2, Action action3, Action action4, Composer composer,
            int changed, int changed1) {
        // Node setters are copied into locals because every Box, Row and Column emitted below
        // applies the same four setters in the same order.
        NodeSetter setModifier = ComposeDefaults.setModifier;
        NodeSetter setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        BoxAlignment topStart = ComposeDefaults.topStart;
        // These defaults serve both as the initial value for a collected player flow and as the
        // value of the local fallback state when there is no player. With no player, trackCount
        // stays 1 and position stays 0.
        Integer initialTrackCount = 1;
        Integer initialPosition = 0;
        // Opens the restartable group that endRestartGroup closes at the end of the method. Every
        // path, including the skip path, must reach that call.
        composer.startRestartGroup(-519967049);
        // Bit flags recording which parameters changed since the last composition
        int dirty = changed | (composer.changedInstance(streamPlayer) ? 4 : 2) | (composer.changed(streams) ? 32 : 16)
                | (composer.changedInstance(streamInfo) ? 256 : 128) | (composer.changedInt(layoutMode.ordinal()) ? 2048 : 1024)
                | (composer.changed(groupName) ? 16384 : 8192) | (composer.changed(categories) ? 131072 : 65536)
                | (composer.changedInt(listStyle.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(itemCallback) ? 8388608 : 4194304)
                | (composer.changedInstance(itemCallback2) ? 67108864 : 33554432)
                | (composer.changedInstance(itemCallback3) ? 536870912 : 268435456);
        // Only fields the caller left as zero in changed1 are probed through the composer, so the
        // caller's known state is kept. The 0x30 field is always set and never probed. For
        // example, if action changed, its field becomes 4; otherwise it becomes 2.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changedInstance(action) ? 4 : 2) : changed1) | 0x30;
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(fullscreen) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(action2) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(action3) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(action4) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // The body runs only when shouldExecute allows it, based on the low dirty bit and the
        // masked dirty fields. Otherwise skipToGroupEnd reuses the previous output and the
        // incoming modifier is recorded for restart.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898)) {
            // Expanded flag: created once as false and kept across recompositions. It selects
            // between the expanded layout and the column layout, and which back handler is
            // installed.
            Object expandedSlot = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.empty;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expandedState = (MutableState) expandedSlot;
            // Dialog flag, also created once as false. When it is true, a dialog is drawn after
            // whichever layout was chosen.
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState dialogState = (MutableState) dialogSlot;
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            boolean contextChanged = composer.changed(context);
            Object activitySlot = composer.rememberedValue();
            // The activity lookup is redone only when the local context changes or nothing has
            // been stored yet. Otherwise the cached Activity, or null, is reused.
            if (contextChanged || activitySlot == empty) {
                // Unwrap the context until the hosting activity is found
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        activitySlot = (Activity) context;
                    } else {
                        // A context that is not a ContextWrapper ends the walk with null. Later
                        // code that depends on the activity then receives null.
                        activitySlot = null;
                    }
                    composer.updateRememberedValue(activitySlot);
                    break;
                }
            }
            Activity activity = (Activity) activitySlot;
            ObservableValue errorMessage;
            // Each of the three player values follows the same pattern. If the player exists, its
            // observable is collected; otherwise a remembered local state with the default is
            // used. Downstream code can therefore always call getValue without a null check.
            if (streamPlayer != null) {
                errorMessage = streamPlayer.errorMessage;
            } else {
                errorMessage = null;
            }
            State errorMessageState;
            if (errorMessage == null) {
                // An empty replace group is still opened on the null path so that the group
                // structure matches the non-null branch's position in the slot table.
                composer.startReplaceGroup(1609716430);
                composer.end(false);
                errorMessageState = null;
            } else {
                composer.startReplaceGroup(-1472094317);
                errorMessageState = ComposeHelpers.collectAsState(errorMessage, "", composer);
                composer.end(false);
            }
            if (errorMessageState == null) {
                composer.startReplaceGroup(1609748268);
                Object errorMessageSlot = composer.rememberedValue();
                if (errorMessageSlot == empty) {
                    errorMessageSlot = StateFactory.mutableStateOf("");
                    composer.updateRememberedValue(errorMessageSlot);
                }
                errorMessageState = (MutableState) errorMessageSlot;
                composer.end(false);
            } else {
                // With a collected state, the fallback is an empty group. No remembered slot is
                // read, so the local empty-string state is not created.
                composer.startReplaceGroup(-1472095553);
                composer.endReplaceGroup();
            }
            ObservableValue position;
            if (streamPlayer != null) {
                position = streamPlayer.position;
            } else {
                position = null;
            }
            State positionState;
            if (position == null) {
                composer.startReplaceGroup(1609842383);
                composer.endReplaceGroup();
                positionState = null;
            } else {
                composer.startReplaceGroup(-1472090254);
                positionState = ComposeHelpers.collectAsState(position, initialPosition, composer);
                composer.endReplaceGroup();
            }
            // Unlike the error block, both branches here leave their group open and share the
            // single endReplaceGroup that follows. The same applies to the track-count block.
            if (positionState == null) {
                composer.startReplaceGroup(1609873229);
                Object positionSlot = composer.rememberedValue();
                if (positionSlot == empty) {
                    positionSlot = StateFactory.mutableStateOf(initialPosition);
                    composer.updateRememberedValue(positionSlot);
                }
                positionState = (MutableState) positionSlot;
            } else {
                composer.startReplaceGroup(-1472091305);
            }
            composer.endReplaceGroup();
            ObservableValue trackCount;
            if (streamPlayer != null) {
                trackCount = streamPlayer.trackCount;
            } else {
                trackCount = null;
            }
            State trackCountState;
            if (trackCount == null) {
                composer.startReplaceGroup(1609961423);
                composer.endReplaceGroup();
                trackCountState = null;
            } else {
                composer.startReplaceGroup(-1472086414);
                trackCountState = ComposeHelpers.collectAsState(trackCount, initialTrackCount, composer);
                composer.endReplaceGroup();
            }
            if (trackCountState == null) {
                composer.startReplaceGroup(1609992269);
                Object trackCountSlot = composer.rememberedValue();
                if (trackCountSlot == empty) {
                    trackCountSlot = StateFactory.mutableStateOf(initialTrackCount);
                    composer.updateRememberedValue(trackCountSlot);
                }
                trackCountState = (MutableState) trackCountSlot;
            } else {
                composer.startReplaceGroup(-1472087434);
            }
            composer.endReplaceGroup();
            Boolean expanded = (Boolean) expandedState.getValue();
            // The loader block is recreated only when the activity instance changes. It is handed
            // to launchedEffect together with the current expanded value.
            boolean activityChanged = composer.changedInstance(activity);
            Object effectSlot = composer.rememberedValue();
            if (activityChanged || effectSlot == empty) {
                effectSlot = new PlaylistLoader(activity, expandedState, null, (byte) 3);
                composer.updateRememberedValue(effectSlot);
            }
            Compose.launchedEffect((EffectBlock) effectSlot, composer, expanded);
            // Exactly one back handler is installed per composition. While expanded it is bound to
            // the expanded state; otherwise it is bound to the dialog state.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(1610292163);
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    backSlot = new StateCallback(expandedState, (byte) 6);
                    composer.updateRememberedValue(backSlot);
                }
                ActionButton.backHandler(false, (Action) backSlot, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1610369756);
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    backSlot = new StateCallback(dialogState, (byte) 7);
                    composer.updateRememberedValue(backSlot);
                }
                ActionButton.backHandler(false, (Action) backSlot, composer, 48);
                composer.endReplaceGroup();
            }
            NodeFactory nodeFactory = NodeFactories.nodeConstructor;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // Fullscreen wins over the expanded flag. It emits a background Box holding only the
            // player, with no next, previous, picture-in-picture or collapse actions passed.
            if (fullscreen) {
                composer.startReplaceGroup(1611474038);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion);
                Modifier background = Compose.background(Colors.primaryColor, fillMaxSize);
                LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int keyHash = StateFlowFactory.currentKeyHash(composer);
                LocalMap localMap = composer.currentLocals();
                Modifier materialized = ModifierUtils.materialize(composer, background);
                composer.startReusableNode();
                // The standard node emission sequence: create a node when inserting, otherwise
                // reuse the existing one. Then set the measure policy, the locals, and the key
                // hash (only on insert or when the hash differs), and finally the modifier.
                // endNode closes it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
                ComposeHelpers.set(setLocalMap, composer, localMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    FormatUtils.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(setModifier, composer, materialized);
                // The flags repack parent change bits into the player's layout. dirty & 0xe
                // carries streamPlayer, and dirty >> 3 & 0x70 moves streamInfo's 0x380 field down
                // to 0x70.
                Compose.playerView(streamPlayer, streamInfo, null, null, SizeModifiers.fillMaxSize(companion), true,
                        null, null, null, composer, dirty & 0xe | 0x36048 | dirty >> 3 & 0x70, 460);
                composer.endNode();
                composer.endReplaceGroup();
            } else if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(1611876573);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion);
                Modifier background = Compose.background(Colors.primaryColor, fillMaxSize);
                LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int keyHash = StateFlowFactory.currentKeyHash(composer);
                LocalMap localMap = composer.currentLocals();
                Modifier materialized = ModifierUtils.materialize(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, boxPolicy);
                ComposeHelpers.set(setLocalMap, composer, localMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    FormatUtils.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(setModifier, composer, materialized);
                Modifier playerModifier = SizeModifiers.fillMaxSize(companion);
                int streamsBits = dirty & 0x70;
                int streamInfoBits = dirty & 0x380;
                // A remembered action is rebuilt when streams' field equals 32, which the composer
                // sets only when streams changed. It is also rebuilt when streamInfo's field
                // equals 256 or the composer reports streamInfo changed, or when itemCallback3's
                // field equals 536870912.
                int inputsChanged = (streamsBits != 32 ? 0 : 1)
                        | (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1);
                int callbackBits = dirty & 0x70000000;
                int invalidNext = inputsChanged | (callbackBits == 536870912 ? 1 : 0);
                Object nextSlot = composer.rememberedValue();
                if (invalidNext != 0 || nextSlot == empty) {
                    // The variant byte differs from the column layout's queue actions (0/1 here,
                    // 2/3 there), so each layout keeps its own remembered next and previous
                    // actions.
                    nextSlot = new QueueAction((byte) 0, streamInfo, itemCallback3, streams);
                    composer.updateRememberedValue(nextSlot);
                }
                Action nextAction = (Action) nextSlot;
                int invalidPrevious = (streamsBits != 32 ? 0 : 1)
                        | (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1)
                        | (callbackBits == 536870912 ? 1 : 0);
                Object previousSlot = composer.rememberedValue();
                if (invalidPrevious != 0 || previousSlot == empty) {
                    previousSlot = new QueueAction((byte) 1, streamInfo, itemCallback3, streams);
                    composer.updateRememberedValue(previousSlot);
                }
                Action previousAction = (Action) previousSlot;
                boolean activityChangedAgain = composer.changedInstance(activity);
                Object pipSlot = composer.rememberedValue();
                // The picture-in-picture action captures the activity, so it is rebuilt whenever
                // the activity instance changes. It may capture null.
                if (activityChangedAgain || pipSlot == empty) {
                    pipSlot = new ActivityAction(activity, (byte) 0);
                    composer.updateRememberedValue(pipSlot);
                }
                Action pipAction = (Action) pipSlot;
                Object collapseSlot = composer.rememberedValue();
                if (collapseSlot == empty) {
                    collapseSlot = new StateCallback(expandedState, (byte) 8);
                    composer.updateRememberedValue(collapseSlot);
                }
                Compose.playerView(streamPlayer, streamInfo, nextAction, previousAction, playerModifier, true, action2,
                        pipAction, (Action) collapseSlot, composer,
                        dirty >> 3 & 0x70 | (dirty & 0xe | 0x6036048) | dirty1 << 9 & 0x380000, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1612716022);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion);
                Modifier background = Compose.background(Palette.screenBackground, fillMaxSize);
                SizeBox sizeBox = new SizeBox(3, (byte) 1);
                Modifier columnModifier = background.d(new SizeBoxModifier(sizeBox));
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.columnArrangement,
                        ComposeDefaults.start, composer, 0);
                int columnKeyHash = StateFlowFactory.currentKeyHash(composer);
                LocalMap columnLocalMap = composer.currentLocals();
                Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                ComposeHelpers.set(setLocalMap, composer, columnLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    FormatUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(setModifier, composer, columnMaterialized);
                String title;
                // A missing streamInfo or a null name falls back to a fixed title string.
                if (streamInfo == null || (title = streamInfo.name) == null) {
                    title = "IDMTV";
                }
                Object dialogOpenSlot = composer.rememberedValue();
                if (dialogOpenSlot == empty) {
                    dialogOpenSlot = new StateCallback(dialogState, (byte) 9);
                    composer.updateRememberedValue(dialogOpenSlot);
                }
                Action openDialog = (Action) dialogOpenSlot;
                // Shifting dirty1 right by 6 maps action3's 0xe000 field to 0x380 and action4's
                // 0x70000 field to 0x1c00, which are the top bar's slots for those arguments.
                int shiftedDirty1 = dirty1 >> 6;
                TopBar.topBar(title, null, action3, action4, openDialog, composer,
                        shiftedDirty1 & 0x1c00 | (shiftedDirty1 & 0x380 | 0x6000));
                Modifier playerModifier = SizeModifiers.fillMaxWidth(companion);
                int streamsBits = dirty & 0x70;
                int streamsChanged = streamsBits != 32 ? 0 : 1;
                int streamInfoBits = dirty & 0x380;
                int inputsChanged = (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1) | streamsChanged;
                int callbackBits = dirty & 0x70000000;
                int invalidNext = inputsChanged | (callbackBits == 536870912 ? 1 : 0);
                Object nextSlot = composer.rememberedValue();
                if (invalidNext != 0 || nextSlot == empty) {
                    nextSlot = new QueueAction((byte) 2, streamInfo, itemCallback3, streams);
                    composer.updateRememberedValue(nextSlot);
                }
                Action nextAction = (Action) nextSlot;
                int invalidPrevious = (streamsBits != 32 ? 0 : 1)
                        | (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1)
                        | (callbackBits == 536870912 ? 1 : 0);
                Object previousSlot = composer.rememberedValue();
                if (invalidPrevious != 0 || previousSlot == empty) {
                    previousSlot = new QueueAction((byte) 3, streamInfo, itemCallback3, streams);
                    composer.updateRememberedValue(previousSlot);
                }
                Action previousAction = (Action) previousSlot;
                boolean activityChangedAgain = composer.changedInstance(activity);
                Object pipSlot = composer.rememberedValue();
                if (activityChangedAgain || pipSlot == empty) {
                    pipSlot = new ActivityAction(activity, (byte) 1);
                    composer.updateRememberedValue(pipSlot);
                }
                Action pipAction = (Action) pipSlot;
                Object expandSlot = composer.rememberedValue();
                if (expandSlot == empty) {
                    expandSlot = new StateCallback(expandedState, (byte) 10);
                    composer.updateRememberedValue(expandSlot);
                }
                // Unlike the expanded layout, the player here fills only the width and receives
                // false for the boolean argument. Its last action is bound to the expanded state
                // rather than collapse.
                Compose.playerView(streamPlayer, streamInfo, nextAction, previousAction, playerModifier, false,
                        action2, pipAction, (Action) expandSlot, composer,
                        dirty & 0xe | 0x6036048 | dirty >> 3 & 0x70 | dirty1 << 9 & 0x380000, 0);
                // Outer row of controls: an inner row of chips and badges on one side, and the
                // list-style icon button after it.
                Modifier rowModifier = TopBar.padding(SizeModifiers.fillMaxWidth(companion), 14.0F, 4.0F);
                RowArrangement outerArrangement = Alignments.outerRowArrangement;
                VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(outerArrangement, centerVertically, composer, 54);
                int rowKeyHash = StateFlowFactory.currentKeyHash(composer);
                LocalMap rowLocalMap = composer.currentLocals();
                Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    FormatUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(setModifier, composer, rowMaterialized);
                RowPolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(Alignments.innerRowArrangement,
                        centerVertically, composer, 48);
                int innerKeyHash = StateFlowFactory.currentKeyHash(composer);
                LocalMap innerLocalMap = composer.currentLocals();
                Modifier innerMaterialized = ModifierUtils.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(setMeasurePolicy, composer, innerRowPolicy);
                ComposeHelpers.set(setLocalMap, composer, innerLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    FormatUtils.updateKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                ComposeHelpers.set(setModifier, composer, innerMaterialized);
                int dirtyShift9 = dirty >> 9;
                int dirtyShift18 = dirty >> 18;
                // dirtyShift9 & 0xe carries layoutMode's 0x1c00 field. dirtyShift18 & 0x70 carries
                // itemCallback's 0x1c00000 field.
                ChipRow.layoutChips(layoutMode, itemCallback, null, composer, dirtyShift9 & 0xe | dirtyShift18 & 0x70);
                Spacers.spacer(composer, SizeModifiers.width(8.0F));
                // The two badges are shown only when a stream is selected. Otherwise an empty
                // group keeps the group structure the same.
                if (streamInfo != null) {
                    composer.startReplaceGroup(-867477510);
                    List labels = streamInfo.labels;
                    // The badge source is chosen by the current position. First the label at that
                    // index is tried, then fallbackNames at that index, and finally fallbackName.
                    // A null from either lookup moves to the next choice.
                    TrackOption track = (TrackOption) Lists.getOrNull(((Number) positionState.getValue()).intValue(),
                            labels);
                    String source;
                    if (track != null) {
                        source = track.name;
                    } else {
                        List fallbackNames = streamInfo.fallbackNames;
                        source = (String) Lists.getOrNull(((Number) positionState.getValue()).intValue(),
                                fallbackNames);
                        if (source == null) {
                            source = streamInfo.fallbackName;
                        }
                    }
                    Locale locale = Locale.ROOT;
                    // Format is detected from the source's lowercase suffix using Locale.ROOT, so
                    // the result does not depend on the device locale. For example, "Live.M3U8"
                    // becomes HLS, "a.mpd" becomes DASH, and anything else becomes TS.
                    String lowerSource = source.toLowerCase(locale);
                    String format;
                    if (StringsKt.endsWith(lowerSource, ".m3u8", false)) {
                        format = "HLS";
                    } else {
                        String lowerSourceAgain = source.toLowerCase(locale);
                        if (StringsKt.endsWith(lowerSourceAgain, ".mpd", false)) {
                            format = "DASH";
                        } else {
                            format = "TS";
                        }
                    }
                    String label;
                    // Any non-blank error text replaces the quality badge. With more than one
                    // track, a one-based counter is shown: position 0 of 3 tracks gives "SD
                    // [1/3]". A single track, including the no-player default of 1, shows "HD".
                    if (!StringsKt.isBlank((String) errorMessageState.getValue())) {
                        label = (String) errorMessageState.getValue();
                    } else if (((Number) trackCountState.getValue()).intValue() > 1) {
                        label = FormatUtils.concat("SD [", ((Number) positionState.getValue()).intValue() + 1, "/",
                                ((Number) trackCountState.getValue()).intValue(), "]");
                    } else {
                        label = "HD";
                    }
                    Modifier labelClip = Compose.clip(companion, Shapes.rounded(4.0F));
                    Modifier labelBackground = Compose.background(Palette.badgeBackground, labelClip);
                    // The badge is clickable only when action2 is present. Its click handler is
                    // rebuilt when action2's field in dirty1 equals 2048, which is set only when
                    // action2 changed.
                    boolean labelClickable = action2 != null;
                    int action2Changed = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
                    Object labelClickSlot = composer.rememberedValue();
                    if (action2Changed != 0 || labelClickSlot == empty) {
                        labelClickSlot = new TrackCallback(action2, (byte) 1);
                        composer.updateRememberedValue(labelClickSlot);
                    }
                    Modifier labelModifier = TopBar.padding(
                            Compose.clickable(labelBackground, labelClickable, null, (Action) labelClickSlot, 6), 6.0F,
                            3.0F);
                    LayoutPolicy labelPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                    int labelKeyHash = StateFlowFactory.currentKeyHash(composer);
                    LocalMap labelLocalMap = composer.currentLocals();
                    Modifier labelMaterialized = ModifierUtils.materialize(composer, labelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, labelPolicy);
                    ComposeHelpers.set(setLocalMap, composer, labelLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                        FormatUtils.updateKeyHash(labelKeyHash, composer, labelKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(setModifier, composer, labelMaterialized);
                    long labelColor = Colors.primaryColor;
                    long textSize = TextUnits.sp(10);
                    TextWeight textWeight = TextWeight.bold;
                    Texts.text(label, null, labelColor, textSize, textWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 262058);
                    // Closes the label Box. The format Box after the spacer is a sibling inside
                    // the same inner row.
                    composer.endNode();
                    Spacers.spacer(composer, SizeModifiers.width(4.0F));
                    Modifier formatClip = Compose.clip(companion, Shapes.rounded(4.0F));
                    Modifier formatModifier = TopBar.padding(Compose.background(Palette.formatBackground, formatClip),
                            6.0F, 3.0F);
                    LayoutPolicy formatPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                    int formatKeyHash = StateFlowFactory.currentKeyHash(composer);
                    LocalMap formatLocalMap = composer.currentLocals();
                    Modifier formatMaterialized = ModifierUtils.materialize(composer, formatModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(setMeasurePolicy, composer, formatPolicy);
                    ComposeHelpers.set(setLocalMap, composer, formatLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), formatKeyHash)) {
                        FormatUtils.updateKeyHash(formatKeyHash, composer, formatKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(setModifier, composer, formatMaterialized);
                    Texts.text(format, null, Colors.secondaryColor, TextUnits.sp(10), textWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597824, 0, 262058);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-865315260);
                    composer.endReplaceGroup();
                }
                // This endNode closes the inner row. The one after the icon button closes the
                // outer row, and the last one in this branch closes the Column.
                composer.endNode();
                // The icon content is remembered as a composable lambda built from listStyle.
                // dirty1 & 0xe passes action's change field.
                Buttons.iconButton(action, null, false, null, null,
                        ComposableLambdas.remember(15726596, new ListStyleIcon(listStyle, (byte) 9), composer), composer,
                        dirty1 & 0xe | 0x180000, 62);
                composer.endNode();
                // The category row is emitted only for a non-empty category list. The bit
                // repacking takes categories from 0x70000 (>> 15), groupName from 0xe000 (>> 9),
                // and itemCallback2 from 0xe000000 (>> 18).
                if (!categories.isEmpty()) {
                    composer.startReplaceGroup(-1354854429);
                    ActionButton.categoryRow(categories, groupName, itemCallback2,
                            TopBar.padding(SizeModifiers.fillMaxWidth(companion), 14.0F, 2.0F), composer,
                            dirty >> 15 & 0xe | 0xc00 | dirtyShift9 & 0x70 | dirtyShift18 & 0x380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1354492132);
                    composer.endReplaceGroup();
                }
                Spacers.spacer(composer, SizeModifiers.height(4.0F));
                // LIST style uses a lazy column with 6-unit spacing. Any other style uses an
                // adaptive grid with 8-unit spacing in both directions. The content builder is
                // invalidated under the same three conditions as the queue actions.
                if (listStyle == ListStyle.LIST) {
                    composer.startReplaceGroup(-1354287625);
                    ContentPadding contentPadding = new ContentPadding(14.0F, 4.0F, 14.0F, 4.0F);
                    Spacing spacing = new Spacing(6.0F);
                    Modifier listModifier = ListDefaults.modifier();
                    int listStreamsChanged = streamsBits != 32 ? 0 : 1;
                    int invalidContent = (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1)
                            | listStreamsChanged | (callbackBits == 536870912 ? 1 : 0);
                    Object contentSlot = composer.rememberedValue();
                    if (invalidContent != 0 || contentSlot == empty) {
                        contentSlot = new StreamListContent((byte) 0, streamInfo, itemCallback3, streams);
                        composer.updateRememberedValue(contentSlot);
                    }
                    LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null,
                            (ItemCallback) contentSlot, composer, 24960);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1353608198);
                    AdaptiveCells cells = new AdaptiveCells();
                    ContentPadding contentPadding = new ContentPadding(14.0F, 4.0F, 14.0F, 4.0F);
                    Spacing verticalSpacing = new Spacing(8.0F);
                    Spacing horizontalSpacing = new Spacing(8.0F);
                    Modifier gridModifier = ListDefaults.modifier();
                    int gridStreamsChanged = streamsBits != 32 ? 0 : 1;
                    int invalidContent = (streamInfoBits != 256 && !composer.changedInstance(streamInfo) ? 0 : 1)
                            | gridStreamsChanged | (callbackBits == 536870912 ? 1 : 0);
                    Object contentSlot = composer.rememberedValue();
                    if (invalidContent != 0 || contentSlot == empty) {
                        contentSlot = new StreamListContent((byte) 1, streamInfo, itemCallback3, streams);
                        composer.updateRememberedValue(contentSlot);
                    }
                    ComposeHelpers.lazyVerticalGrid(cells, gridModifier, null, contentPadding, horizontalSpacing,
                            verticalSpacing, null, false, null, (ItemCallback) contentSlot, composer, 1772544);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The dialog is evaluated after every layout, including fullscreen, so it overlays
            // whichever branch ran.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(1619106145);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateCallback(dialogState, (byte) 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                Dialogs.showDialog((Action) dismissSlot, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1619208011);
                composer.endReplaceGroup();
            }
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group can be recomposed alone. It is given a restart block
        // that captures every argument and the original change flags.
        RecomposeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerScreenRestart(streamPlayer, streams, streamInfo, layoutMode, groupName,
                    categories, listStyle, itemCallback, itemCallback2, itemCallback3, action, resultModifier,
                    fullscreen, action2, action3, action4, changed, changed1);
        }
    }

    /**
     * Does nothing below API 26, where the PictureInPictureParams API is unavailable, and does
     * nothing for a null activity. Any exception from building the params or entering the mode is
     * printed rather than thrown.
     */
    public static final void enterPictureInPicture(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9))
                        .build();
                if (activity != null) {
                    activity.enterPictureInPictureMode(params);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the current stream by comparing ids, so a null streamInfo matches the first stream
     * whose id is null. For [A, B, C], current B selects C, current C wraps to A, and an unmatched
     * current also selects A. An empty list does not invoke the callback.
     */
    public static final void selectNextStream(List<StreamInfo> list, ItemCallback itemCallback, StreamInfo streamInfo) {
        if (list.isEmpty()) {
            return;
        }
        Iterator<StreamInfo> iterator = list.iterator();
        int first = 0;
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().id, streamInfo != null ? streamInfo.id : null)) {
                break;
            }
            index++;
        }
        // Wraps around to the first stream after the last one
        itemCallback.invoke(list.get(index >= 0 && index < list.size() - 1 ? index + 1 : first));
    }

    /**
     * Uses the same id search. For [A, B, C], current B selects A, current A wraps to C, and an
     * unmatched current (index -1) also selects the last stream, C. An empty list returns without
     * invoking the callback.
     */
    public static final void selectPreviousStream(List<StreamInfo> list, ItemCallback itemCallback,
            StreamInfo streamInfo) {
        if (list.isEmpty()) {
            return;
        }
        Iterator<StreamInfo> iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().id, streamInfo != null ? streamInfo.id : null)) {
                break;
            }
            index++;
        }
        // Wraps around to the last stream before the first one
        if (index > 0) {
            index--;
        } else {
            index = list.size() - 1;
        }
        itemCallback.invoke(list.get(index));
    }

    /**
     * Maps a color-space description to a platform ColorSpace by testing equality against known
     * keys in a fixed order. Newer named spaces are checked only on API levels that provide them,
     * CurveData builds a custom RGB space, and anything unmatched falls back to sRGB.
     */
    public static final ColorSpace toAndroidColorSpace(ColorSpaceSpec colorSpaceSpec) {
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.srgb)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.aces)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.acescg)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.adobeRgb)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.bt2020)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.bt709)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.cieLab)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.cieXyz)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.dciP3)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.displayP3)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.extendedSrgb)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.linearExtendedSrgb)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.linearSrgb)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.ntsc1953)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.proPhotoRgb)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.smpteC)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        int sdk = Build.VERSION.SDK_INT;
        ColorSpace.Rgb.TransferParameters transferParameters = null;
        // BT2020_HLG and BT2020_PQ exist only from API 34 and OK_LAB only from API 36. On older
        // levels these keys fall through to the CurveData check and, failing that, to sRGB.
        if (sdk >= 34) {
            ColorSpace space;
            if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.bt2020Hlg)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.bt2020Pq)) {
                space = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            } else {
                space = null;
            }
            if (space != null) {
                return space;
            }
        }
        if (sdk >= 36) {
            ColorSpace space;
            if (Intrinsics.areEqual(colorSpaceSpec, ColorSpaceKeys.okLab)) {
                space = ColorSpace.get(ColorSpace.Named.OK_LAB);
            } else {
                space = null;
            }
            if (space != null) {
                return space;
            }
        }
        // A custom space keeps the description's name. Parametric transfer values are used when
        // present; otherwise the two transfer curves are wrapped as the conversion functions with
        // the stated luminance range.
        if (colorSpaceSpec instanceof CurveData) {
            String name = colorSpaceSpec.name;
            CurveData curveData = (CurveData) colorSpaceSpec;
            float[] whitePoint = curveData.whitePoint.toXyz();
            TransferParams transferParams = curveData.transferParams;
            if (transferParams != null) {
                double a = transferParams.a;
                double b = transferParams.b;
                double c = transferParams.c;
                double d = transferParams.d;
                double e = transferParams.e;
                double f = transferParams.f;
                double gamma = transferParams.gamma;
                transferParameters = new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, gamma);
            }
            float[] xyz = curveData.xyz;
            if (transferParameters != null) {
                ColorSpaceSupport.ensureLoaded();
                float[] primaries = curveData.primaries;
                ColorSpace.Rgb rgb = new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
                // A NaN first entry is treated as "no transform given", so the primaries-based
                // space is returned as is. The same happens when the built space's transform
                // already equals the stored matrix. Any other matrix rebuilds the space directly
                // from that XYZ transform.
                if (Float.isNaN(xyz[0]) || Arrays.equals(rgb.getTransform(), xyz)) {
                    return rgb;
                }
                ColorSpaceSupport.ensureLoaded();
                return new ColorSpace.Rgb(name, xyz, transferParameters);
            }
            ColorSpaceSupport.ensureLoaded();
            float[] primaries = curveData.primaries;
            TransferFunction curveA = curveData.curveA;
            CurveAdapter oetf = new CurveAdapter(curveA, (byte) 0);
            TransferFunction curveB = curveData.curveB;
            CurveAdapter eotf = new CurveAdapter(curveB, (byte) 1);
            float minLuminance = curveData.minLuminance;
            float maxLuminance = curveData.maxLuminance;
            // Without parametric values, curveA is passed in the platform constructor's OETF
            // position and curveB in the EOTF position, each adapted by CurveAdapter.
            return new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, minLuminance, maxLuminance);
        }
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    /**
     * View.getAutofillId requires API 26 or later.
     */
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    /**
     * Delegates to the horizontal getter, which requires API 26 or later.
     */
    public static float scaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * Returns the same scaled horizontal value as scaledHorizontalScrollFactor.
     */
    public static float horizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * Delegates to the vertical getter, which requires API 26 or later.
     */
    public static float scaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * Returns the same scaled vertical value as scaledVerticalScrollFactor.
     */
    public static float verticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
}
