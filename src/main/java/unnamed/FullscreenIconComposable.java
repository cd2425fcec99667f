/*
 * A two-argument composable body whose kind depends on the constructor used. Kind 0 forwards the
 * fullscreen flag to Checks.fullscreenToggle under key 1. Kind 1 draws a filled fullscreen or
 * exit-fullscreen icon at 20 units with a matching content description. Each icon is built once
 * from path commands on a 24 by 24 viewport and stored in a static field, NodeUtils.cachedExitIcon
 * or IconsHolder.cachedIcon. Later calls reuse the stored icon instead of rebuilding it.
 */
package unnamed;

import kotlin.Unit;

public final class FullscreenIconComposable implements Block2 {
    /**
     * 0 from the (int, boolean) constructor and 1 from the boolean-only one.
     */
    public final byte kind;
    public final boolean fullscreen;

    /**
     * tag is not stored; only the flag is kept.
     */
    public FullscreenIconComposable(final int tag, final boolean fullscreen) {
        this.kind = 0;
        this.fullscreen = fullscreen;
    }

    public FullscreenIconComposable(final boolean fullscreen) {
        this.kind = 1;
        this.fullscreen = fullscreen;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The Integer cast on the second argument only fails fast on null or a wrong type;
                // its value is not used in this branch.
                Checks.fullscreenToggle(this.fullscreen, composer, Keys.forInt(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                // Only the low two bits of the flags matter. Bit 0 is passed as is, and the second
                // argument is false only when those bits are exactly 2. So 2 gives (0, false), 3
                // gives (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    VectorIcon imageVector;
                    if (this.fullscreen) {
                        imageVector = NodeUtils.cachedExitIcon; // Fullscreen Exit
                        if (imageVector == null) {
                            // Width, height and both viewport sides are all 24, so path
                            // coordinates are in viewport units; 96 is passed through as given.
                            final VectorIconBuilder builder = new VectorIconBuilder("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int defaultColor = Colors.DEFAULT_COLOR;
                            final FillColor fill = new FillColor(Palette.BLACK);
                            final IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                            // Four closed L-shaped subpaths, two units thick, with their corners
                            // pointing inward. Tracing the first: (5,16) to (8,16), (8,19),
                            // (10,19), up to (10,14), to (5,14), and down 2 back to (5,16). That
                            // is the lower-left piece, with its corner at (10,14).
                            pathBuilder.moveTo(5.0f, 16.0f);

                            pathBuilder.horizontalLineToRelative(3.0f);

                            pathBuilder.verticalLineToRelative(3.0f);

                            pathBuilder.horizontalLineToRelative(2.0f);

                            pathBuilder.verticalLineToRelative(-5.0f);

                            pathBuilder.lineTo(5.0f, 14.0f);

                            pathBuilder.verticalLineToRelative(2.0f);

                            pathBuilder.close();

                            // Upper-left piece: (8,8) to (5,8), (5,10), (10,10), (10,5), (8,5) and
                            // back to (8,8), with its corner at (10,10).
                            pathBuilder.moveTo(8.0f, 8.0f);

                            pathBuilder.lineTo(5.0f, 8.0f);

                            pathBuilder.verticalLineToRelative(2.0f);

                            pathBuilder.horizontalLineToRelative(5.0f);

                            pathBuilder.lineTo(10.0f, 5.0f);

                            pathBuilder.lineTo(8.0f, 5.0f);

                            pathBuilder.verticalLineToRelative(3.0f);

                            pathBuilder.close();

                            // Lower-right piece: (14,19) to (16,19), (16,16), (19,16), (19,14),
                            // (14,14) and back, with its corner at (14,14).
                            pathBuilder.moveTo(14.0f, 19.0f);

                            pathBuilder.horizontalLineToRelative(2.0f);

                            pathBuilder.verticalLineToRelative(-3.0f);

                            pathBuilder.horizontalLineToRelative(3.0f);

                            pathBuilder.verticalLineToRelative(-2.0f);

                            pathBuilder.horizontalLineToRelative(-5.0f);

                            pathBuilder.verticalLineToRelative(5.0f);

                            pathBuilder.close();

                            // Upper-right piece: (16,8) to (16,5), (14,5), (14,10), (19,10),
                            // (19,8) and back, with its corner at (14,10).
                            pathBuilder.moveTo(16.0f, 8.0f);

                            pathBuilder.lineTo(16.0f, 5.0f);

                            pathBuilder.horizontalLineToRelative(-2.0f);

                            pathBuilder.verticalLineToRelative(5.0f);

                            pathBuilder.horizontalLineToRelative(5.0f);

                            pathBuilder.lineTo(19.0f, 8.0f);

                            pathBuilder.horizontalLineToRelative(-3.0f);

                            pathBuilder.close();

                            // All four subpaths join one path with a black fill.
                            VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                            final VectorIcon built = builder.build();
                            // Storing the icon before use means the null check above fails on
                            // later calls, so the path is not rebuilt.
                            NodeUtils.cachedExitIcon = built;
                            imageVector = built;
                        }
                    }
                    else {
                        imageVector = IconsHolder.cachedIcon;
                        if (imageVector == null) {
                            final VectorIconBuilder builder2 = new VectorIconBuilder("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int defaultColor2 = Colors.DEFAULT_COLOR;
                            final FillColor fill2 = new FillColor(Palette.BLACK);
                            final IconPathBuilder pathBuilder2 = new IconPathBuilder((byte) 1);
                            // Here the L corners point outward to the viewport edges. The first
                            // piece runs (7,14) to (5,14), (5,19), (10,19), (10,17), (7,17) and
                            // back to (7,14), with its corner at (5,19).
                            pathBuilder2.moveTo(7.0f, 14.0f);

                            pathBuilder2.lineTo(5.0f, 14.0f);

                            pathBuilder2.verticalLineToRelative(5.0f);

                            pathBuilder2.horizontalLineToRelative(5.0f);

                            pathBuilder2.verticalLineToRelative(-2.0f);

                            pathBuilder2.lineTo(7.0f, 17.0f);

                            pathBuilder2.verticalLineToRelative(-3.0f);

                            pathBuilder2.close();

                            // Upper-left piece, with its corner at (5,5).
                            pathBuilder2.moveTo(5.0f, 10.0f);

                            pathBuilder2.horizontalLineToRelative(2.0f);

                            pathBuilder2.lineTo(7.0f, 7.0f);

                            pathBuilder2.horizontalLineToRelative(3.0f);

                            pathBuilder2.lineTo(10.0f, 5.0f);

                            pathBuilder2.lineTo(5.0f, 5.0f);

                            pathBuilder2.verticalLineToRelative(5.0f);

                            pathBuilder2.close();

                            // Lower-right piece, with its corner at (19,19).
                            pathBuilder2.moveTo(17.0f, 17.0f);

                            pathBuilder2.horizontalLineToRelative(-3.0f);

                            pathBuilder2.verticalLineToRelative(2.0f);

                            pathBuilder2.horizontalLineToRelative(5.0f);

                            pathBuilder2.verticalLineToRelative(-5.0f);

                            pathBuilder2.horizontalLineToRelative(-2.0f);

                            pathBuilder2.verticalLineToRelative(3.0f);

                            pathBuilder2.close();

                            // Upper-right piece, with its corner at (19,5).
                            pathBuilder2.moveTo(14.0f, 5.0f);

                            pathBuilder2.verticalLineToRelative(2.0f);

                            pathBuilder2.horizontalLineToRelative(3.0f);

                            pathBuilder2.verticalLineToRelative(3.0f);

                            pathBuilder2.horizontalLineToRelative(2.0f);

                            pathBuilder2.lineTo(19.0f, 5.0f);

                            pathBuilder2.horizontalLineToRelative(-5.0f);

                            pathBuilder2.close();

                            VectorIconBuilder.addPath(builder2, pathBuilder2.nodes, 0, fill2);
                            // Cached the same way as the exit icon, so it is built at most once
                            // while the field stays set.
                            imageVector = IconsHolder.cachedIcon = builder2.build();
                        }
                    }
                    String s;
                    // The text follows the same flag that chose the icon.
                    if (this.fullscreen) {
                        s = "Exit Fullscreen";
                    }
                    else {
                        s = "Fullscreen";
                    }
                    final long tintDefault = Palette.TINT_DEFAULT;
                    // 3456 and 0 are passed to the renderer unchanged.
                    IconRenderer.draw(imageVector, s, SizeModifiers.size(BaseModifier.DEFAULT, 20.0f), tintDefault, composer, 3456, 0);
                }
                else {
                    // When the body does not run, the composer skips to the end of this group,
                    // leaving its existing content untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
