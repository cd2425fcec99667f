/*
 * Packs several two-argument callbacks into one Function2. The kind byte picks the branch in
 * invoke, first and second hold that branch's captured values, and invoke's two arguments are its
 * inputs. Kinds 0, 4 and the default are composable bodies: they take a Composer and an Integer of
 * change flags, run their content only when shouldExecute allows, and otherwise skip to the group
 * end. The other kinds bind filtered list entries, react to values removed from a slot table, or
 * draw a node into a layer while its reads are observed. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2 {

    /**
     * Selects the branch in invoke; any value other than 0 to 5, negatives included, takes the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ComposableLambdaImpl(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 2, with the modifier as first and the content function as second.
     */
    public ComposableLambdaImpl(Modifier modifier, Function2 fun, int i) {
        this((Object) modifier, fun, (byte) 2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                CardModel model = (CardModel) this.first;
                Context context = (Context) this.second;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Bit 0 of flags and whether the low two bits differ from 2 are passed to
                // shouldExecute. For example, flags 2 gives (0, false) and flags 3 gives (1,
                // true). When it refuses, the whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a surface padded by 16 with corners rounded to 16, in card colors. Its
                    // content is a kind-0 ContentLambda over the same model and context.
                    ComposeHelpers.surface(
                        UiHelpers.padding(EmptyModifier.INSTANCE, 16.0F),
                        ShapeFactory.rounded(16.0F),
                        UiHelpers.cardColors(Palette.CARD, composer),
                        null,
                        ComposeUtils.composableLambda(-674929408, new ContentLambda(model, context, (byte) 0), composer),
                        composer,
                        196614
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                EntryFilter diskCache = (EntryFilter) this.first;
                EntryListAdapter self = (EntryListAdapter) this.second;
                int index = (Integer) first;
                Entry expedited = (Entry) second;
                // Entries whose key is in the filter's key set are dropped. Any other entry is
                // bound at the index first, and only then is one Unit emitted on updates.
                if (!diskCache.keys.contains(expedited.key)) {
                    self.bindEntry(index, expedited);
                    self.updates.emit(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.first;
                Function2 function = (Function2) this.second;
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                // The incoming flags are only unboxed, which throws on null. render always
                // receives updateChangedFlags(1), whatever flags arrived.
                StateFlowFactory.render(modifier, function, composer2, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                RememberDispatcher credential = (RememberDispatcher) this.first;
                SlotWriter data = (SlotWriter) this.second;
                int flags2 = (Integer) first;
                // second is the removed slot value and first is its slot index.
                // NodeLifecycleCallback values are queued on nodeCallbacks and ReusableObserver
                // values are left alone. ObserverHolder and RecomposeScope values first have their
                // removal recorded in the writer, then are forgotten or released. Any other value
                // is ignored.
                if (second instanceof NodeLifecycleCallback) {
                    credential.nodeCallbacks.add((NodeLifecycleCallback) second);
                } else if (!(second instanceof ReusableObserver)) {
                    if (second instanceof ObserverHolder) {
                        ComposeHelpers.recordRemoval(data, flags2, second);
                        credential.forget((ObserverHolder) second);
                    } else if (second instanceof RecomposeScope) {
                        ComposeHelpers.recordRemoval(data, flags2, second);
                        ((RecomposeScope) second).release();
                    }
                }

                return Unit.INSTANCE;
            case 4:
                ActiveStateHolder sortContainer = (ActiveStateHolder) this.first;
                Function2 block = (Function2) this.second;
                Composer composer3 = (Composer) first;
                int flags3 = (Integer) second;
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    // The active value both keys the reusable group and is passed to changed, so a
                    // flip between runs is detected.
                    Boolean activeValue = (Boolean) sortContainer.active.getValue();
                    boolean inactive = activeValue;

                    composer3.startReusableGroup(activeValue);
                    boolean isContentPool = composer3.changed(inactive);
                    // When the value is true, the block runs with flags 0. When it is false, no
                    // nodes may have been emitted in the group yet.
                    if (inactive) {
                        block.invoke(composer3, 0);
                    } else {
                        if (composer3.groupNodeCount != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting, nothing is done for an inactive group. Otherwise an
                        // unchanged value just skips the group. A changed value records a
                        // deactivate operation, drops invalidations between the reader's current
                        // group and current end, and then skips the reader to the group end.
                        if (!composer3.inserting) {
                            if (!isContentPool) {
                                composer3.skipToGroupEnd();
                            } else {
                                // The group bounds are read before the reader skips, so the
                                // invalidation range matches the position at which the deactivate
                                // operation was recorded.
                                SlotReader reader = composer3.reader;
                                int currentGroup = reader.currentGroup;
                                int currentEnd = reader.currentEnd;
                                ChangeListWriter writer = composer3.changeListWriter;
                                writer.pushSlotTableOperationPreamble(false);
                                writer.changeList.operations.push(SlotOperation.DEACTIVATE_CURRENT_GROUP);
                                ComposeHelpers.removeInvalidationsInRange(currentGroup, currentEnd, composer3.invalidations);
                                composer3.reader.skipToGroupEnd();
                            }
                        }
                    }

                    // Reuse mode ends once the reader's parent equals reusingGroup; -1 then marks
                    // that no reuse group is set.
                    if (composer3.reusing && composer3.reader.parent == composer3.reusingGroup) {
                        composer3.reusingGroup = -1;
                        composer3.reusing = false;
                    }

                    // Closes the group opened by startReusableGroup, whichever branch ran.
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 5:
                NodeCoordinator owner = (NodeCoordinator) this.first;
                DrawBlock drawBlock = (DrawBlock) this.second;
                DrawCanvas canvas = (DrawCanvas) first;
                GraphicsLayer layer = (GraphicsLayer) second;
                LayoutNode layoutNode = owner.layoutNode;
                // Only an attached node draws. Canvas and layer are stored on the owner first,
                // then drawBlock is handed to observeReads with the owner as scope and
                // onCommitAffectingLayer as the change callback. A detached node only sets
                // layerDrawSkipped.
                if (layoutNode.isAttached()) {
                    owner.drawCanvas = canvas;
                    owner.drawLayer = layer;
                    SnapshotObserver snapshotObserver = LayoutNodeUtils.requireOwner(layoutNode).getSnapshotObserver();
                    ReadObserverCallback onCommit = NodeCoordinator.onCommitAffectingLayer;
                    snapshotObserver.observer.observeReads(owner, onCommit, drawBlock);
                    owner.layerDrawSkipped = false;
                } else {
                    owner.layerDrawSkipped = true;
                }

                return Unit.INSTANCE;
            default:
                LayoutMode layoutMode = (LayoutMode) this.first;
                LayoutMode currentMode = (LayoutMode) this.second;
                Composer composer4 = (Composer) first;
                int flags4 = (Integer) second;
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 3) != 2)) {
                    String name = layoutMode.label;
                    // The label of the mode equal to currentMode is drawn bold in the selected
                    // color; every other label is normal weight and gray, all at 12 sp.
                    long color = layoutMode == currentMode ?
                        Palette.SELECTED :
                        Colors.GRAY;
                    FontWeight fontWeight = layoutMode == currentMode ?
                        FontWeight.BOLD :
                        FontWeight.NORMAL;
                    TextComposables.text(name, null, color, TextUnits.sp(12), fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262058);

                } else {
                    composer4.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

}
