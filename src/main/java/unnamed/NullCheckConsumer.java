/*
 * Consumer whose accept casts its argument to Item and calls getClass on it. Because every kind
 * does the same thing, each call only checks that the value is a non-null Item, failing with a
 * cast or null error otherwise. kind comes from the constructor, except the four-argument
 * constructor, which ignores its arguments and fixes kind at 12.
 */
package unnamed;

public final class NullCheckConsumer implements ValueConsumer {
    /**
     * Picks a branch in accept; every branch, including default, behaves the same.
     */
    public final byte kind;
    /**
     * owner, positionInGroup, size and isNode are not stored; kind is always 12.
     */
    public  NullCheckConsumer(Owner owner, int positionInGroup, int size, boolean isNode){
        this.kind = 12;
    }
    /**
     * Only kind is kept; owner and positionInGroup are dropped.
     */
    public NullCheckConsumer(Owner owner, int positionInGroup, byte kind){
        this.kind = kind;
    }
    public NullCheckConsumer(byte kind){
        this.kind = kind;
    }

    @Override
    public final void accept(Object p0) {
        // Kinds 0 to 28 each have their own branch but run the identical cast and null check, so
        // kind never changes the outcome.
        switch (kind){
            case 0: {
                ((Item)p0).getClass();
                break;
            }
            case 1: {
                ((Item)p0).getClass();
                break;
            }
            case 2: {
                ((Item)p0).getClass();
                break;
            }
            case 3: {
                ((Item)p0).getClass();
                break;
            }
            case 4: {
                ((Item)p0).getClass();
                break;
            }
            case 5: {
                ((Item)p0).getClass();
                break;
            }
            case 6: {
                ((Item)p0).getClass();
                break;
            }
            case 7: {
                ((Item)p0).getClass();
                break;
            }
            case 8: {
                ((Item)p0).getClass();
                break;
            }
            case 9: {
                ((Item)p0).getClass();
                break;
            }
            case 10: {
                ((Item)p0).getClass();
                break;
            }
            case 11: {
                ((Item)p0).getClass();
                break;
            }
            case 12: {
                ((Item)p0).getClass();
                break;
            }
            case 13: {
                ((Item)p0).getClass();
                break;
            }
            case 14: {
                ((Item)p0).getClass();
                break;
            }
            case 15: {
                ((Item)p0).getClass();
                break;
            }
            case 16: {
                ((Item)p0).getClass();
                break;
            }
            case 17: {
                ((Item)p0).getClass();
                break;
            }
            case 18: {
                ((Item)p0).getClass();
                break;
            }
            case 19: {
                ((Item)p0).getClass();
                break;
            }
            case 20: {
                ((Item)p0).getClass();
                break;
            }
            case 21: {
                ((Item)p0).getClass();
                break;
            }
            case 22: {
                ((Item)p0).getClass();
                break;
            }
            case 23: {
                ((Item)p0).getClass();
                break;
            }
            case 24: {
                ((Item)p0).getClass();
                break;
            }
            case 25: {
                ((Item)p0).getClass();
                break;
            }
            case 26: {
                ((Item)p0).getClass();
                break;
            }
            case 27: {
                ((Item)p0).getClass();
                break;
            }
            case 28: {
                ((Item)p0).getClass();
                break;
            }
            // Any kind outside 0 to 28 lands here with the same effect as the numbered branches.
            default:
                ((Item)p0).getClass();
        }
        
    }
}
