/*
 * Places an item so that its far corner sits at the stored base point. It subtracts the item's
 * width and height from baseX and baseY and packs the result into one long. That long goes through
 * the owner's transform together with the measure scope's layout direction, and the item is placed
 * at the transformed position in the given scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlacementLambda extends Lambda<Object> implements FloatConsumer {
    public final PlacementOwner owner;
    public final int baseX;
    public final PlacedItem placeable;
    public final int baseY;
    public final LayoutScope measureScope;

    public PlacementLambda(PlacementOwner owner, int x, PlacedItem placeable, int y, LayoutScope measureScope){
        // Arity 1: invoke receives a single PlaceScope argument.
        super(1);
        this.owner = owner;
        this.baseX = x;
        this.placeable = placeable;
        this.baseY = y;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope)obj;
        PositionTransform transform = this.owner.transform;
        // For example, baseX 100 with width 30 and baseY 50 with height 20 pack as (70 << 32) |
        // 30; masking y keeps a negative y from filling the high half with ones.
        PlacedItem item = this.placeable;
        // x in the high 32 bits, y in the low 32 bits
        long packed = ((long)(this.baseX - item.width) << 32 | (long)(this.baseY - item.height) & ((1L << 32) - (long)1));
        long l = transform.apply(new PackedOffset(packed), this.measureScope.getLayoutDirection()).packed;
        PlaceScope.place(scope, item, l);
        return Unit.INSTANCE;
    }
}
