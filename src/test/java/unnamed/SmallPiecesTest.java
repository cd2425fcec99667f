/*
 * Each test checks small value types on their own, with no shared state: LongSpan resolution
 * within a window, PairList as a read-only view of alternating slots, field-based equality of
 * several key types, and Interval's bound checks.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {

    @Test
    public void longSpanResolvesWithinItsWindow() {
        LongSpan span = new LongSpan(10, 10);
        // With 10 on each side and the value 100, the window 95..104 gives 104, 95..105 gives 95,
        // and 50..150 gives 90, ten below the value. A zero span returns 100 itself.
        assertEquals(104, span.resolve(100, 95, 104));
        assertEquals(95, span.resolve(100, 95, 105));
        assertEquals(90, span.resolve(100, 50, 150));
        assertEquals(100, LongSpan.zero.resolve(100, 95, 104));
        // The upper end saturates, the lower end falls back to Long.MIN_VALUE on overflow.
        assertEquals(Long.MAX_VALUE - 1, LongSpan.maxZero.resolve(Long.MAX_VALUE - 1, 0, Long.MAX_VALUE - 1));
        // Here -10 minus Long.MAX_VALUE lies below Long.MIN_VALUE, which is the lower-end overflow
        // case.
        assertEquals(Long.MIN_VALUE, new LongSpan(Long.MAX_VALUE, 0).resolve(-10, 5, 6));
        // A negative amount on either side is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new LongSpan(-1, 0));
        assertThrows(IllegalArgumentException.class, () -> new LongSpan(0, -1));
        assertEquals(new LongSpan(1, 2), new LongSpan(1, 2));
        assertNotEquals(new LongSpan(1, 2), new LongSpan(2, 1));
    }

    @Test
    public void pairListReadsEvenOrOddSlots() {
        // Keys sit at even slots and values at odd ones, counted from the given start slot. The
        // last argument is the view's size, so the values view ends at v1.
        Object[] entries = {"k0", "v0", "k1", "v1", "k2", null};
        PairList keys = new PairList(entries, 0, 3);
        PairList values = new PairList(entries, 1, 2);
        assertEquals("k2", keys.get(2));
        assertEquals("v1", values.get(1));
        assertEquals(java.util.Arrays.asList("k0", "k1", "k2"), keys);
        assertThrows(IndexOutOfBoundsException.class, () -> values.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> keys.get(-1));
        // With size 3, the odd view's last slot holds null, and get throws instead of returning
        // it.
        assertThrows(NullPointerException.class, () -> new PairList(entries, 1, 3).get(2));
        assertThrows(UnsupportedOperationException.class, () -> keys.add("x"));
    }

    @Test
    public void keysCompareByTheirFields() {
        assertEquals(new JoinedKey(1, Dimension.Height), new JoinedKey(1, Dimension.Height));
        assertEquals(new JoinedKey(1, Dimension.Height).hashCode(), 31 + 1);
        assertEquals(new JoinedKey(1, null), new JoinedKey(1, null));
        assertNotEquals(new JoinedKey(1, "a"), new JoinedKey(1, "b"));
        // A null second field still compares equal, but a null first field makes equals throw.
        assertThrows(NullPointerException.class, () -> new JoinedKey(null, "a").equals(new JoinedKey(1, "a")));

        // The last constructor argument counts in equals and hashCode but not in isSameKey.
        // withPeriodId returns the same instance when the id is unchanged, and a key built from a
        // period id alone is not an ad.
        MediaPeriodKey key = new MediaPeriodKey("p", 0, 1, 5L, 2);
        MediaPeriodKey other = new MediaPeriodKey("p", 0, 1, 5L, 3);
        assertTrue(key.isSameKey(other));
        assertNotEquals(key, other);
        assertEquals(key, new MediaPeriodKey("p", 0, 1, 5L, 2));
        assertEquals(key.hashCode(), new MediaPeriodKey("p", 0, 1, 5L, 2).hashCode());
        assertSame(key, key.withPeriodId("p"));
        assertEquals("q", key.withPeriodId("q").periodId);
        assertFalse(new MediaPeriodKey("p").isAd());
        assertTrue(key.isAd());

        assertEquals(new LongRange(1, 2), new LongRange(1, 2));
        assertNotEquals(new LongRange(1, 2), new LongRange(1, 3));
        assertEquals(new AccessibilityAction("a", null), new AccessibilityAction("a", null));
        assertNotEquals(new AccessibilityAction("a", null), new AccessibilityAction(null, null));
        assertEquals("AutoClearFocusBehavior(value=2)", new AutoClearFocusBehavior(2).toString());
    }

    @Test
    public void intervalRejectsBadBounds() {
        assertEquals(new Interval(2, 2), new Interval(2, 2));
        // Negative starts and ends before the start throw IllegalArgumentException, while equal
        // bounds are allowed.
        assertThrows(IllegalArgumentException.class, () -> new Interval(-1, 2));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new Interval(3, 2));
        assertEquals("end index greater than start", error.getMessage());
    }
}
