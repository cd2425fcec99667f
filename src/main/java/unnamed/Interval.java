/*
 * Immutable pair of int indices, checked on construction, with value equality, a matching hash and
 * a readable string form.
 */
package unnamed;

public final class Interval {
   public final int start;
   public final int end;

   /**
    * Half-open range rule: start must be non-negative and end not before start; violations are
    * reported as IllegalArgumentException.
    */
   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      if (start < 0) {
         InlineClassHelper.throwIllegalArgumentException("negative start index");
      }

      // Zero-length intervals pass, for example Interval(3, 3), while Interval(4, 3) reaches this
      // check.
      if (end < start) {
         InlineClassHelper.throwIllegalArgumentException("end index greater than start");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval)) {
         return false;
      } else {
         Interval interval = (Interval) other;
         if (this.start != interval.start) {
            return false;
         } else {
            return this.end == interval.end;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines both fields, for example Interval(2, 5) gives 2 * 31 + 5 = 67, so equal
      // intervals hash alike.
      int result = Integer.hashCode(this.start) * 31;
      return Integer.hashCode(this.end) + result;
   }

   @Override
   public final String toString() {
      return "Interval(start=" + this.start + ", end=" + this.end + ")";
   }
}
