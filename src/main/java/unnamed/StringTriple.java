/*
 * Value holder for three strings, with equality on the exact class and a hash that combines all
 * three fields.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
   public final String first;
   public final String second;
   public final String third;

   public StringTriple(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         // The class check is exact rather than instanceof, so a subclass instance never equals a
         // StringTriple. Each field goes through Objects.equals, so two nulls match.
         if (StringTriple.class == otherClass) {
            StringTriple triple = (StringTriple) other;
            if (Objects.equals(this.first, triple.first) && Objects.equals(this.second, triple.second) && Objects.equals(this.third, triple.third)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * (31 * h(first) + h(second)) + h(third), with 0 used for a null second or
      // third.
      int result = this.first.hashCode() * 31;
      String second = this.second;
      result = (result + (second != null ? second.hashCode() : 0)) * 31;
      String third = this.third;
      return result + (third != null ? third.hashCode() : 0);
   }
}
