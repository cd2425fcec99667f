/*
 * Draws a settings page as a scrolling column. The column holds a header row with a title and an
 * icon button, a clickable row showing the current default view mode, one selectable row per
 * playlist source, and a footer of credit text and link labels. The constructor captures the
 * callbacks, the current mode, the selected source and the context. invoke then emits nested
 * layout nodes through the composer, each opened with startReusableNode and closed by a matching
 * composer.end(true). Click handlers are wrapped in action objects stored in the composer and
 * rebuilt only when the callback, source or context they capture changes.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreen implements Function3 {
    public final Function0 onDefaultModeClick;
    public final Function0 onDefaultModeToggle;
    public final ViewMode viewMode;
    public final PlaylistSource selectedOption;
    public final Function1 onOptionSelected;
    public final Context context;

    public SettingsScreen(Function0 onDefaultModeClick, Function0 onDefaultModeToggle, ViewMode viewMode, PlaylistSource selectedOption, Function1 onOptionSelected, Context context) {
        this.onDefaultModeClick = onDefaultModeClick;
        this.onDefaultModeToggle = onDefaultModeToggle;
        this.viewMode = viewMode;
        this.selectedOption = selectedOption;
        this.onOptionSelected = onOptionSelected;
        this.context = context;
    }

    /**
     * Called as a three-argument function: the first argument is ignored, the second must be a
     * Composer and the third a boxed Integer of change flags. A wrong type fails with
     * ClassCastException at the casts below.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Shape rectangleShape = ComposeUtil.rectangleShape;
        // These four node setters are read once and reused by every node emitted below. Each node
        // applies them in the same order: measure policy, locals, key hash when needed, then
        // modifier.
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        SpreadArrangement spaceBetween = Arrangements.spaceBetween;
        TopArrangement top = Arrangements.top;
        VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
        // The body runs unless the flags say nothing changed. With changed = 16, changed & 0x11 is
        // 16, so the second argument is false; 17 or 0 give true. When shouldExecute returns
        // false, the whole body is skipped in the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillMaxWidth = Sizing.fillMaxWidth;
            // Screen modifier: full width, made vertically scrollable with a scroll state kept by
            // the composer, then padded by 18.
            UiModifier screenModifier = UiKit.padding(Scrolling.verticalScroll(fillMaxWidth, Scrolling.rememberScrollState(composer)), 18.0F);
            HorizontalAlignment start = LayoutDefaults.start;
            // Every layout node below follows this same sequence: build the policy, read the key
            // hash and locals, materialize the modifier, then open a node. The node is created
            // while the composer is inserting and reused otherwise.
            ColumnPolicy screenPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int screenHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap screenLocals = composer.currentLocals();
            UiModifier screenMaterialized = ComposeUtil.materializeModifier(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, screenPolicy);
            NodeUpdater.set(setLocalMap, composer, screenLocals);
            // store the composite key hash only when it is new or has changed
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), screenHash)) {
                Helpers.recordCompositeKeyHash(screenHash, composer, screenHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, screenMaterialized);
            // header row: title on the left, icon button on the right
            RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = ComposeUtil.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                Helpers.recordCompositeKeyHash(headerHash, composer, headerHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, headerModifier);
            StartArrangement startArrangement = Arrangements.start;
            // Nested row that groups the settings icon, an 8-wide spacer and the bold title.
            // Because it is closed before the toggle button is added, the header's space-between
            // arrangement places the title group and the button at opposite ends.
            RowPolicy titlePolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int titleHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap titleLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier titleModifier = ComposeUtil.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeUpdater.set(setLocalMap, composer, titleLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                Helpers.recordCompositeKeyHash(titleHash, composer, titleHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, titleModifier);
            VectorIcon settingsIcon = AppIcons.settings();
            long accent = Palette.accent;
            // The settings icon gets a content description and the accent tint.
            IconView.show(settingsIcon, "Pengaturan", null, accent, composer, 48, 4);
            Spacers.spacer(composer, Sizing.width(8.0F));
            long primaryText = Colors.primaryText;
            long titleSize = Units.sp(18);
            TextWeight boldWeight = TextWeight.bold;
            Label.text("Pengaturan Aplikasi", null, primaryText, titleSize, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            // Closes the title row. The next end closes the header row once the toggle button has
            // been emitted.
            composer.end(true);
            IconContent headerIconContent = ComposeUtil.headerIconContent;
            // onDefaultModeToggle is passed to the button as is, so unlike the other handlers no
            // remembered wrapper is involved.
            Buttons.iconButton(this.onDefaultModeToggle, null, false, null, null, headerIconContent, composer, 1572864, 62);
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(14.0F));
            long secondaryText = Colors.secondaryText;
            long labelSize = Units.sp(12);
            TextWeight mediumWeight = TextWeight.medium;
            Label.text("Mode Tampilan Default", null, secondaryText, labelSize, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
            Spacers.spacer(composer, Sizing.height(6.0F));
            // Mode row background: full width, clipped to rounded corners of 8, filled with the
            // surface color at 0.3 alpha.
            UiModifier modeBackground = UiOps.background(UiOps.clip(fillMaxWidth, RoundedShapes.of(8.0F)), Colors.withAlpha(0.3F, Colors.surface), rectangleShape);
            Function0 onDefaultModeClick = this.onDefaultModeClick;
            // The ClickAction is rebuilt when onDefaultModeClick differs from the stored one, or
            // when the slot still holds the empty marker, as on first composition. Otherwise the
            // stored action is reused, so the clickable modifier keeps the same handler object
            // across passes.
            boolean clickChanged = composer.changed(onDefaultModeClick);
            Object modeClick = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.empty;
            if (clickChanged || modeClick == empty) {
                modeClick = new ClickAction(onDefaultModeClick, (byte) 3);
                composer.updateRememberedValue(modeClick);
            }
            UiModifier modeModifier = UiKit.padding(UiOps.clickable(modeBackground, false, null, (Function0) modeClick, 7), 10.0F);
            RowPolicy modePolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
            int modeHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap modeLocals = composer.currentLocals();
            UiModifier modeMaterialized = ComposeUtil.materializeModifier(composer, modeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, modePolicy);
            NodeUpdater.set(setLocalMap, composer, modeLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modeHash)) {
                Helpers.recordCompositeKeyHash(modeHash, composer, modeHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, modeMaterialized);
            // Inner row for the mode icon, a spacer and the mode label. Once it closes, the
            // following label is added as the second child of the space-between row and sits at
            // its far side.
            RowPolicy modeInfoPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer, 48);
            int modeInfoHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap modeInfoLocals = composer.currentLocals();
            UiModifier modeInfoModifier = ComposeUtil.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, modeInfoPolicy);
            NodeUpdater.set(setLocalMap, composer, modeInfoLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), modeInfoHash)) {
                Helpers.recordCompositeKeyHash(modeInfoHash, composer, modeInfoHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, modeInfoModifier);
            ViewMode viewMode = this.viewMode;
            ViewMode list = ViewMode.LIST;
            // LIST selects the list icon and the list label. Any other ViewMode, including null,
            // falls to the grid icon and the three-column grid label.
            IconView.show(viewMode == list ? AppIcons.list() : UiKit.gridIcon(), null, null, accent, composer, 48, 4);
            Spacers.spacer(composer, Sizing.width(10.0F));
            String modeLabel = viewMode == list ? "Mode Daftar (List View)" : "Mode Kisi (Grid View 3 Kolom)";
            Label.text(modeLabel, null, primaryText, Units.sp(13), mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.end(true);
            // The accent-colored action hint is the row's last child, so it ends up opposite the
            // mode description.
            Label.text("Ubah", null, accent, Units.sp(12), boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(14.0F));
            Label.text("Sumber Server Playlist", null, secondaryText, Units.sp(12), mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 262058);
            Spacers.spacer(composer, Sizing.height(6.0F));
            // Column of source rows spaced 6 apart, with children aligned to the start.
            ColumnPolicy sourcesPolicy = ColumnLayout.measurePolicy(new SpacedBy(6.0F), start, composer, 6);
            int sourcesHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap sourcesLocals = composer.currentLocals();
            UiModifier sourcesModifier = ComposeUtil.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, sourcesPolicy);
            NodeUpdater.set(setLocalMap, composer, sourcesLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sourcesHash)) {
                Helpers.recordCompositeKeyHash(sourcesHash, composer, sourcesHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, sourcesModifier);
            // A replace group wraps the loop so the rows can follow however many PlaylistSource
            // entries exist. It is closed with end(false) before the column node itself is closed
            // with end(true).
            composer.startReplaceGroup(6701981);
            for (PlaylistSource source : (Iterable<PlaylistSource>) PlaylistSource.entries) {
                int selected;
                // Selection compares references with selectedOption. If selectedOption is null or
                // matches no entry, no row is marked and no row shows the active tag.
                if (source == this.selectedOption) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                // A selected row gets the accent color as its background; the others get the same
                // translucent surface color as the mode row.
                UiModifier sourceBackground = UiOps.background(UiOps.clip(Sizing.fillMaxWidth, RoundedShapes.of(8.0F)), selected != 0 ? Palette.accent : Colors.withAlpha(0.3F, Colors.surface), rectangleShape);
                Function1 onOptionSelected = this.onOptionSelected;
                // The non-short-circuit | makes both checks run on every pass. The
                // SourceSelectAction is rebuilt when either the callback or this row's ordinal
                // differs from the stored values, so each row keeps an action bound to its own
                // source.
                boolean selectChanged = composer.changed(onOptionSelected) | composer.changedInt(source.ordinal());
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SourceSelectAction(onOptionSelected, source, (byte) 16);
                    composer.updateRememberedValue(selectAction);
                }
                UiModifier sourceModifier = UiKit.padding(UiOps.clickable(sourceBackground, false, null, (Function0) selectAction, 7), 10.0F);
                RowPolicy sourcePolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                int sourceHash = Compositions.currentCompositeKeyHash(composer);
                LocalMap sourceLocals = composer.currentLocals();
                UiModifier sourceMaterialized = ComposeUtil.materializeModifier(composer, sourceModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, sourcePolicy);
                NodeUpdater.set(setLocalMap, composer, sourceLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sourceHash)) {
                    Helpers.recordCompositeKeyHash(sourceHash, composer, sourceHash, setCompositeKeyHash);
                }
                NodeUpdater.set(setModifier, composer, sourceMaterialized);
                String label = source.label;
                long labelColor = Colors.primaryText;
                // The selected row's label is bold and the others are regular. All rows share the
                // primary text color and size 13.
                Label.text(label, null, labelColor, Units.sp(13), selected != 0 ? TextWeight.bold : TextWeight.regular, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262058);
                // Selected and unselected rows open groups with different keys: one holds the
                // small active tag and the other is empty, so the two states emit distinct groups.
                if (selected != 0) {
                    composer.startReplaceGroup(1152884950);
                    Label.text("Aktif", null, labelColor, Units.sp(11), TextWeight.semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                            262058);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1153204002);
                    composer.end(false);
                }
                // Closes this source's row node; each loop pass opens and closes exactly one row.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(20.0F));
            // footer: credits, website and legal links
            FillModifier footerBase = Sizing.fillMaxWidth;
            // Footer column that centers each child horizontally across the full width.
            ColumnPolicy footerPolicy = ColumnLayout.measurePolicy(top, LayoutDefaults.centerHorizontally, composer, 48);
            int footerHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap footerLocals = composer.currentLocals();
            UiModifier footerModifier = ComposeUtil.materializeModifier(composer, footerBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
            NodeUpdater.set(setLocalMap, composer, footerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerHash)) {
                Helpers.recordCompositeKeyHash(footerHash, composer, footerHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, footerModifier);
            long footerColor = Colors.primaryText;
            long footerSize = Units.sp(12);
            TextWeight footerWeight = TextWeight.bold;
            // The credit line is the only label here that passes a TextAlignment; every other
            // label passes null in that position.
            Label.text("Design by Example Studio", null, footerColor, footerSize, footerWeight, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 261034);
            Spacers.spacer(composer, Sizing.height(6.0F));
            long linkColor = Palette.link;
            long websiteSize = Units.sp(12);
            Context context = this.context;
            // Each link action captures the context and is rebuilt only when a different context
            // instance arrives. The byte given to OpenLinkAction differs per link: 2 here, then 3,
            // 4, 5, 6 and 1 for the labels that follow.
            boolean websiteChanged = composer.changedInstance(context);
            Object openWebsite = composer.rememberedValue();
            if (websiteChanged || openWebsite == empty) {
                openWebsite = new OpenLinkAction(context, (byte) 2);
                composer.updateRememberedValue(openWebsite);
            }
            UiModifier websiteModifier = UiOps.clickable(emptyModifier, false, null, (Function0) openWebsite, 7);
            TextDecor underline = TextDecor.underline;
            Label.text("www.example-studio.example", websiteModifier, linkColor, websiteSize, footerWeight, 0L, underline, null, 0L, 0, false, 0, 0, null, composer, 806903814, 0, 261544);
            Spacers.spacer(composer, Sizing.height(8.0F));
            // First links row: two underlined accent links separated by a muted bullet, with a
            // spacing of 10.
            RowPolicy firstLinksPolicy = RowLayout.measurePolicy(new SpacedBy(10.0F), centerVertically, composer, 54);
            int firstLinksHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap firstLinksLocals = composer.currentLocals();
            UiModifier firstLinksModifier = ComposeUtil.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, firstLinksPolicy);
            NodeUpdater.set(setLocalMap, composer, firstLinksLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), firstLinksHash)) {
                Helpers.recordCompositeKeyHash(firstLinksHash, composer, firstLinksHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, firstLinksModifier);
            long linkAccent = Palette.accent;
            long aboutSize = Units.sp(11);
            boolean aboutChanged = composer.changedInstance(context);
            Object openAbout = composer.rememberedValue();
            if (aboutChanged || openAbout == empty) {
                openAbout = new OpenLinkAction(context, (byte) 3);
                composer.updateRememberedValue(openAbout);
            }
            Label.text("Tentang Kami", UiOps.clickable(emptyModifier, false, null, (Function0) openAbout, 7), linkAccent, aboutSize, null, 0L, underline, null, 0L, 0, false, 0, 0,
                    null, composer, 805330950, 0, 261608);
            // Bullets are plain muted text with no click handler, so only the link labels respond
            // to taps.
            long bulletColor = Colors.muted;
            Label.text("\u2022", null, bulletColor, Units.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            long termsSize = Units.sp(11);
            boolean termsChanged = composer.changedInstance(context);
            Object openTerms = composer.rememberedValue();
            if (termsChanged || openTerms == empty) {
                openTerms = new OpenLinkAction(context, (byte) 4);
                composer.updateRememberedValue(openTerms);
            }
            Label.text("Persyaratan Layanan", UiOps.clickable(emptyModifier, false, null, (Function0) openTerms, 7), linkAccent, termsSize, null, 0L, underline, null, 0L, 0, false,
                    0, 0, null, composer, 805330950, 0, 261608);
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(4.0F));
            // Second links row: three underlined links with bullets between them, using the same
            // spacing as the first.
            RowPolicy secondLinksPolicy = RowLayout.measurePolicy(new SpacedBy(10.0F), centerVertically, composer, 54);
            int secondLinksHash = Compositions.currentCompositeKeyHash(composer);
            LocalMap secondLinksLocals = composer.currentLocals();
            UiModifier secondLinksModifier = ComposeUtil.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, secondLinksPolicy);
            NodeUpdater.set(setLocalMap, composer, secondLinksLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondLinksHash)) {
                Helpers.recordCompositeKeyHash(secondLinksHash, composer, secondLinksHash, setCompositeKeyHash);
            }
            NodeUpdater.set(setModifier, composer, secondLinksModifier);
            long privacySize = Units.sp(11);
            boolean privacyChanged = composer.changedInstance(context);
            Object openPrivacy = composer.rememberedValue();
            if (privacyChanged || openPrivacy == empty) {
                openPrivacy = new OpenLinkAction(context, (byte) 5);
                composer.updateRememberedValue(openPrivacy);
            }
            Label.text("Kebijakan Privasi", UiOps.clickable(emptyModifier, false, null, (Function0) openPrivacy, 7), linkAccent, privacySize, null, 0L, underline, null, 0L, 0, false,
                    0, 0, null, composer, 805330950, 0, 261608);
            Label.text("\u2022", null, bulletColor, Units.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            long licensesSize = Units.sp(11);
            boolean licensesChanged = composer.changedInstance(context);
            Object openLicenses = composer.rememberedValue();
            if (licensesChanged || openLicenses == empty) {
                openLicenses = new OpenLinkAction(context, (byte) 6);
                composer.updateRememberedValue(openLicenses);
            }
            Label.text("Licenses", UiOps.clickable(emptyModifier, false, null, (Function0) openLicenses, 7), linkAccent, licensesSize, null, 0L, underline, null, 0L, 0, false, 0, 0,
                    null, composer, 805330950, 0, 261608);
            Label.text("\u2022", null, bulletColor, Units.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            long disclaimerSize = Units.sp(11);
            boolean disclaimerChanged = composer.changedInstance(context);
            Object openDisclaimer = composer.rememberedValue();
            if (disclaimerChanged || openDisclaimer == empty) {
                openDisclaimer = new OpenLinkAction(context, (byte) 1);
                composer.updateRememberedValue(openDisclaimer);
            }
            Label.text("Disclaimer", UiOps.clickable(emptyModifier, false, null, (Function0) openDisclaimer, 7), linkAccent, disclaimerSize, null, 0L, underline, null, 0L, 0, false, 0, 0,
                    null, composer, 805330950, 0, 261608);
            // Closes the second links row, then the footer column, then the outer screen column.
            // Every startReusableNode above needs exactly one matching end(true), or a node is
            // left open.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing is emitted or remembered on this path, and the method still returns Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
