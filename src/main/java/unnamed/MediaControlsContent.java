/*
 * Emits a media control overlay through the composer. The overlay is a translucent black scrim box
 * holding an optional corner button, a row of optional side buttons, and a centered row with a
 * play-pause button, a clickable accent box showing a pause or play icon, and a stop button. A
 * percentage badge is added when progress is positive. Every layout node goes through the same
 * sequence: read the key hash and locals, materialize the modifier, create or reuse the node, then
 * apply measure policy, locals, key hash and modifier. Optional parts open either a content group
 * or an empty group with its own key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediaControlsContent implements TernaryFunction {
    /**
     * Decides, together with previousAction, whether the corner button is shown. It is also passed
     * to the previous-button icon.
     */
    public final boolean hasPrevious;
    public final Action previousAction;
    /**
     * A null rewindAction hides the rewind button, and a null forwardAction hides the forward
     * button in the same way.
     */
    public final Action rewindAction;
    public final Action forwardAction;
    public final Action playPauseAction;
    public final Action skipAction;
    public final Action stopAction;
    public final boolean isPlaying;
    /**
     * Progress shown as a percentage badge. A value of zero or less hides the badge.
     */
    public final IntState progressState;

    public MediaControlsContent(
            boolean hasPrevious,
            Action previousAction,
            Action rewindAction,
            Action forwardAction,
            Action playPauseAction,
            Action skipAction,
            Action stopAction,
            boolean isPlaying,
            IntState progressState) {
        this.hasPrevious = hasPrevious;
        this.previousAction = previousAction;
        this.rewindAction = rewindAction;
        this.forwardAction = forwardAction;
        this.playPauseAction = playPauseAction;
        this.skipAction = skipAction;
        this.stopAction = stopAction;
        this.isPlaying = isPlaying;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Scope scope = (Scope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        scope.getClass();
        // The low bits of the changed flags decide whether the body runs. When it does not run,
        // skipToGroupEnd keeps the output from the previous composition.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            FillModifier fillModifier = SizeModifiers.fill;
            long color = ColorValues.black;
            // The scrim is black at 45% alpha, fills the available size and uses the rectangle
            // shape.
            long scrimColor = ColorValues.withAlpha(0.45f, color);
            OutlineShape shape = ModifierSupport.rectangleShape;
            ModifierChain backgroundModifier = CommonOps.background(fillModifier, scrimColor, shape);

            BoxAlignment alignment = LayoutDefaults.cornerAlignment;
            BoxPolicy boxMeasurePolicy = BoxLayouts.measurePolicy(alignment, false);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            LocalValues locals = composer.currentLocals();

            // The modifier is materialized against the composer before the node starts, because
            // the modifier setter below needs the result.
            ModifierChain composedModifierValue = ModifierSupport.materialize(composer, backgroundModifier);

            NodeConstructor constructor = UiLayoutNode.constructor;
            // When inserting, a new layout node is created from the constructor. On recomposition
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // Setters run in the fixed order measure policy, locals, key hash, modifier, and every
            // node below repeats this order.
            ComposeHelpers.update(LayoutDefaults.setMeasurePolicy, composer, boxMeasurePolicy);
            ComposeHelpers.update(LayoutDefaults.setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.update(LayoutDefaults.setModifier, composer, composedModifierValue);

            boolean hasPrev = this.hasPrevious;
            Action prevAction = this.previousAction;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The corner button appears only when hasPrevious is true and previousAction is set.
            if (hasPrev && prevAction != null) {
                composer.startGroup(80211774);

                // The corner button is aligned to the corner, padded by 8, clipped to a shape
                // rounded by 20, filled with black at 50% alpha and sized 36.
                ModifierChain paddedModifier = Paddings.all(ComposeScopes.align(modifier, alignment), 8.0f);
                ModifierChain clippedModifier = CommonOps.clip(paddedModifier, RoundedShapes.of(20.0f));
                long buttonColor = ColorValues.withAlpha(0.5f, color);
                ModifierChain buttonBackground = CommonOps.background(clippedModifier, buttonColor, shape);

                ModifierChain iconButtonModifier = SizeModifiers.size(buttonBackground, 36.0f);

                UiHelpers.iconButton(prevAction, iconButtonModifier, false, null, null, ButtonContents.cornerContent, composer, 1572864, 60);
                composer.end(false);
            } else {
                // This empty group stands in for the corner button when it is absent, keeping the
                // group structure the same in both cases.
                composer.startGroup(80959432);
                composer.end(false);
            }

            // The second node is a row with spacing 4 and vertical centering, placed at the row
            // alignment and padded by 8. It holds the rewind, forward and previous buttons.
            ModifierChain centerModifier = Paddings.all(ComposeScopes.align(modifier, LayoutDefaults.rowAlignment), 8.0f);
            SpacedArrangement spacing = new SpacedArrangement(4.0f);
            VerticalAlignment verticalCenter = LayoutDefaults.centerVertically;

            RowPolicy rowMeasurePolicy = RowLayouts.measurePolicy(spacing, verticalCenter, composer, 54);
            int keyHash2 = CompositionKeys.currentKeyHash(composer);
            LocalValues locals2 = composer.currentLocals();
            ModifierChain composedModifierValue2 = ModifierSupport.materialize(composer, centerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(LayoutDefaults.setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeHelpers.update(LayoutDefaults.setLocals, composer, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                SharedHelpers.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeHelpers.update(LayoutDefaults.setModifier, composer, composedModifierValue2);

            Action rewindAction = this.rewindAction;
            // Each side button is emitted only when its action is set. Otherwise a matching empty
            // group with its own key is opened instead.
            if (rewindAction != null) {
                composer.startGroup(1495353814);

                ModifierChain clipped = CommonOps.clip(modifier, RoundedShapes.of(20.0f));
                ModifierChain buttonBackground = CommonOps.background(clipped, ColorValues.withAlpha(0.5f, color), shape);
                ModifierChain iconButtonModifier2 = SizeModifiers.size(buttonBackground, 36.0f);

                UiHelpers.iconButton(rewindAction, iconButtonModifier2, false, null, null, ButtonContents.rewindContent, composer, 1572864, 60);
                composer.end(false);
            } else {
                composer.startGroup(1496043812);
                composer.end(false);
            }

            Action forwardAction = this.forwardAction;
            if (forwardAction != null) {
                composer.startGroup(1496112167);

                ModifierChain clipped = CommonOps.clip(modifier, RoundedShapes.of(20.0f));
                ModifierChain buttonBackground = CommonOps.background(clipped, ColorValues.withAlpha(0.5f, color), shape);
                ModifierChain iconButtonModifier2 = SizeModifiers.size(buttonBackground, 36.0f);

                UiHelpers.iconButton(forwardAction, iconButtonModifier2, false, null, null, ButtonContents.forwardContent, composer, 1572864, 60);
                composer.end(false);
            } else {
                composer.startGroup(1496816580);
                composer.end(false);
            }

            // This previous button depends on previousAction alone, unlike the corner button,
            // which also needs hasPrevious. Its icon lambda is remembered under a fixed key and
            // receives hasPrevious.
            if (prevAction != null) {
                composer.startGroup(1496895475);

                ModifierChain clipped = CommonOps.clip(modifier, RoundedShapes.of(20.0f));
                ModifierChain buttonBackground = CommonOps.background(clipped, ColorValues.withAlpha(0.5f, color), shape);
                ModifierChain iconButtonModifier2 = SizeModifiers.size(buttonBackground, 36.0f);

                UiHelpers.iconButton(prevAction, iconButtonModifier2, false, null, null,
                        ComposeScopes.rememberLambda(1072950543, new PreviousIcon(hasPrev), composer), composer, 1572864, 60);
                composer.end(false);
            } else {
                composer.startGroup(1497680612);
                composer.end(false);
            }
            // Closes the side-button row node.
            composer.end(true);

            BoxAlignment centerAlignment = LayoutDefaults.centerAlignment;
            ModifierChain centerModifier2 = ComposeScopes.align(modifier, centerAlignment);
            // The third node is a centered row with spacing 24. It holds the play-pause button,
            // the skip box and the stop button.
            SpacedArrangement spacing2 = new SpacedArrangement(24.0f);
            RowPolicy rowMeasurePolicy2 = RowLayouts.measurePolicy(spacing2, verticalCenter, composer, 54);
            int keyHash3 = CompositionKeys.currentKeyHash(composer);
            LocalValues locals3 = composer.currentLocals();
            ModifierChain composedModifierValue3 = ModifierSupport.materialize(composer, centerModifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(LayoutDefaults.setMeasurePolicy, composer, rowMeasurePolicy2);
            ComposeHelpers.update(LayoutDefaults.setLocals, composer, locals3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                SharedHelpers.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeHelpers.update(LayoutDefaults.setModifier, composer, composedModifierValue3);

            ModifierChain playModifier = SizeModifiers.size(modifier, 44.0f);
            ComposableContent playContent = ButtonContents.leftContent;
            UiHelpers.iconButton(this.playPauseAction, playModifier, false, null, null, playContent, composer, 1572912, 60);

            boolean playing = this.isPlaying;
            // The skip box is 54 square, clipped to a shape rounded by 12 and filled with the
            // accent color.
            ModifierChain shapedModifier = CommonOps.background(CommonOps.clip(SizeModifiers.size(modifier, 54.0f), RoundedShapes.of(12.0f)), ThemePalette.accent, shape);

            Action skipAction = this.skipAction;
            // The click handler is rebuilt only when skipAction changes or nothing has been
            // remembered yet, so recompositions reuse the same handler object.
            boolean changedSkip = composer.changed(skipAction);
            Object skipLambda = composer.rememberedValue();
            if (changedSkip || skipLambda == Remembered.EMPTY) {
                skipLambda = new ActionHandler(skipAction, (byte) 2);
                composer.updateRememberedValue(skipLambda);
            }
            ModifierChain clickableModifier = CommonOps.clickable(shapedModifier, false, null, (Action) skipLambda, 7);

            BoxPolicy boxMeasurePolicy2 = BoxLayouts.measurePolicy(centerAlignment, false);
            int keyHash4 = CompositionKeys.currentKeyHash(composer);
            LocalValues locals4 = composer.currentLocals();
            ModifierChain composedModifierValue4 = ModifierSupport.materialize(composer, clickableModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(LayoutDefaults.setMeasurePolicy, composer, boxMeasurePolicy2);
            ComposeHelpers.update(LayoutDefaults.setLocals, composer, locals4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                SharedHelpers.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            ComposeHelpers.update(LayoutDefaults.setModifier, composer, composedModifierValue4);

            IconPainter icon;
            if (playing) {
                // The pause vector is built once and cached in a static field, and later
                // compositions reuse it.
                if (PauseIcon.cached == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill solidColor = new SolidFill(color);
                    PathCommands path = new PathCommands((byte) 1);
                    // Draws two bars, each 4 wide and running from y 5 to 19: one spans x 6 to 10
                    // and the other x 14 to 18, inside the builder's 24-unit dimensions.
                    path.moveTo(6.0f, 19.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.lineTo(10.0f, 5.0f);
                    path.lineTo(6.0f, 5.0f);
                    path.verticalLineToRelative(14.0f);
                    path.close();
                    path.moveTo(14.0f, 5.0f);
                    path.verticalLineToRelative(14.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.lineTo(18.0f, 5.0f);
                    path.horizontalLineToRelative(-4.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor);
                    icon = builder.build();
                    PauseIcon.cached = icon;
                } else {
                    icon = PauseIcon.cached;
                }
            } else {
                icon = ComposeHelpers.playIcon();
            }

            // Both the icon and its description follow isPlaying: playing shows Pause, otherwise
            // Play. The icon is drawn in white at size 32.
            String contentDescription = playing ? "Pause" : "Play";
            long iconColor = ColorValues.white;
            ModifierChain iconSize = SizeModifiers.size(modifier, 32.0f);
            IconViews.icon(icon, contentDescription, iconSize, iconColor, composer, 3456, 0);
            // Closes the skip box node.
            composer.end(true);

            ModifierChain stopModifier = SizeModifiers.size(modifier, 44.0f);
            ComposableContent stopContent = ButtonContents.rightContent;
            UiHelpers.iconButton(this.stopAction, stopModifier, false, null, null, stopContent, composer, 1572912, 60);
            // Closes the centered row node.
            composer.end(true);

            IntState progressState = this.progressState;
            // The badge is shown only for positive progress. For a progress of 42 it reads 42%.
            if (progressState.intValue() > 0) {
                composer.startGroup(85927430);

                // The badge sits at the badge alignment, padded by 10, clipped to a shape rounded
                // by 6 and filled with white at 85% alpha. It has symmetric inner padding of 6 and
                // 2.
                ModifierChain paddedModifier2 = Paddings.all(ComposeScopes.align(modifier, LayoutDefaults.badgeAlignment), 10.0f);
                ModifierChain clippedModifier2 = CommonOps.clip(paddedModifier2, RoundedShapes.of(6.0f));
                long badgeColor = ColorValues.withAlpha(0.85f, iconColor);
                ModifierChain badgeBackground = CommonOps.background(clippedModifier2, badgeColor, shape);
                ModifierChain progressBarModifier = Paddings.symmetric(badgeBackground, 6.0f, 2.0f);

                BoxPolicy boxMeasurePolicy3 = BoxLayouts.measurePolicy(alignment, false);
                int keyHash5 = CompositionKeys.currentKeyHash(composer);
                LocalValues locals5 = composer.currentLocals();
                ModifierChain composedModifierValue5 = ModifierSupport.materialize(composer, progressBarModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(LayoutDefaults.setMeasurePolicy, composer, boxMeasurePolicy3);
                ComposeHelpers.update(LayoutDefaults.setLocals, composer, locals5);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash5)) {
                    SharedHelpers.applyKeyHash(keyHash5, composer, keyHash5, setKeyHash);
                }
                ComposeHelpers.update(LayoutDefaults.setModifier, composer, composedModifierValue5);

                // The badge text is black, size 11 sp, with emphasis weight.
                TextViews.text(progressState.intValue() + "%", null, color, TextUnits.sp(11), TextWeight.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                // Closes the badge node before its group ends.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(86605896);
                composer.end(false);
            }
            // Closes the outer scrim box, which was the first node opened.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
