package unnamed;

/**
 * The row of layout chips: one chip for each LayoutMode, the selected one highlighted; a tap
 * hands the chip's mode to onSelect, a FloatConsumer (the load, ProcessRunner). Also the chip
 * that the category row uses.
 */
public final class ChipRow {
    static final MeasurePolicy chipPolicy = new MeasurePolicy("Box", null, null);

    /** A null modifier is the empty one. */
    public static void layoutChips(LayoutMode selected, ItemCallback onSelect, UiModifier modifier, Composer composer, int changed) {
        LayoutNodes.start(composer, RowLayout.measurePolicy(new SpacedBy(6.0F), LayoutDefaults.centerVertically, composer, 0),
                modifier != null ? modifier : EmptyModifier.INSTANCE);
        for (LayoutMode mode : LayoutMode.values()) {
            chip(mode.label, mode == selected, new ProxyCallable(onSelect, mode, (byte) 16), composer);
        }
        composer.end(true);
    }

    /** A rounded, clickable label: the accent colour behind it when selected, the surface colour otherwise. */
    static void chip(String label, boolean selected, Func0 onClick, Composer composer) {
        UiModifier background = UiOps.background(UiOps.clip(EmptyModifier.INSTANCE, RoundedShapes.of(16.0F)), selected ? Palette.accent : Colors.surface,
                ComposeUtil.rectangleShape);
        LayoutNodes.start(composer, chipPolicy, UiKit.padding(UiOps.clickable(background, true, null, onClick, 0), 10.0F, 5.0F));
        Label.text(label, null, selected ? Colors.primaryText : Colors.secondaryText, Units.sp(12), selected ? TextWeight.bold : TextWeight.medium, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 2);
        composer.end(true);
    }
}
