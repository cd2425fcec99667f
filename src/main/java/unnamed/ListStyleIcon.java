package unnamed;

import kotlin.Unit;

/**
 * The list style button's icon (kind 9): the grid icon while the streams show as a list, the list
 * icon while they show as a grid.
 */
public final class ListStyleIcon implements IconContent {
    public final ListStyle listStyle;
    public final byte kind;

    public ListStyleIcon(ListStyle listStyle, byte kind) {
        this.listStyle = listStyle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The icon shows the style a tap switches to: a list gets the grid icon, any other style
        // the list icon.
        VectorIcon icon = listStyle == ListStyle.LIST ? UiKit.gridIcon() : AppIcons.list();
        IconView.show(icon, null, null, Colors.primaryText, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
