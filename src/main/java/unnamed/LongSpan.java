/*
 * Holds two non-negative tolerances, lower and upper, around a position. resolve uses them to
 * choose between two candidate values that fall inside position minus lower through position plus
 * upper. Both bounds use saturating arithmetic, so extreme values do not wrap. zero means no
 * tolerance and returns the position itself, while maxZero allows any distance below and none
 * above.
 */
package unnamed;

public final class LongSpan {
    public static final LongSpan zero;
    public static final LongSpan maxZero;
    public final long lower;
    public final long upper;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LongSpan.class != o.getClass()) {
            return false;
        }
        final LongSpan longSpan = (LongSpan) o;
        return this.lower == longSpan.lower && this.upper == longSpan.upper;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of each field feed the hash, so spans that differ only in high bits
        // collide.
        return (int) this.lower * 31 + (int) this.upper;
    }

    public final long resolve(final long position, final long first, final long second) {
        final long lower = this.lower;
        final long upper = this.upper;
        // A zero span returns position without checking either candidate.
        if (lower == 0L && upper == 0L) {
            return position;
        }
        final String description = Platform.description;
        final long difference = position - lower;
        // saturating subtraction; an overflow falls back to Long.MIN_VALUE below
        long start;
        // Example: position -10 and lower Long.MAX_VALUE have different signs, and the difference
        // wraps positive. The else branch then gives (0 ^ 1) + MAX_VALUE, which wraps to
        // Long.MIN_VALUE.
        if ((((lower ^ position) >= 0L) | ((position ^ difference) >= 0L))) {
            start = difference;
        } else {
            start = (difference >>> 63 ^ 1L) + Long.MAX_VALUE;
        }
        if ((start == Long.MIN_VALUE && difference != Long.MIN_VALUE) || (start == Long.MAX_VALUE && difference != Long.MAX_VALUE)) {
            start = Long.MIN_VALUE;
        }
        final long end = Platform.saturatedAdd(position, upper);
        // Inclusive bounds. With position 100, span (10,10) and candidates 95 and 104, both are in
        // range; 104 is closer (4 against 5), so it wins.
        final boolean firstInRange = start <= first && first <= end;
        final boolean secondInRange = start <= second && second <= end;
        if (firstInRange && secondInRange) {
            // A tie in distance goes to first.
            if (Math.abs(first - position) <= Math.abs(second - position)) {
                return first;
            }
            return second;
        } else {
            if (firstInRange) {
                return first;
            }
            if (secondInRange) {
                return second;
            }
            // With neither candidate in range, the lower bound is returned, not the position.
            return start;
        }
    }

    public LongSpan(final long lower, final long upper) {
        boolean upperValid = false;
        // Negative tolerances are rejected through Checks.checkArgument before any field is set.
        Checks.checkArgument(lower >= 0L);
        if (upper >= 0L) {
            upperValid = true;
        }
        Checks.checkArgument(upperValid);
        this.lower = lower;
        this.upper = upper;
    }



    static {
        final LongSpan none = new LongSpan(0L, 0L);
        new LongSpan(Long.MAX_VALUE, Long.MAX_VALUE);
        maxZero = new LongSpan(Long.MAX_VALUE, 0L);
        new LongSpan(0L, Long.MAX_VALUE);
        zero = none;
    }
}
