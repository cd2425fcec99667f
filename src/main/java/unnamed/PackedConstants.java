/*
 * Holds two constants, an int zero and a long produced by rx.b(0, 0, 5).
 */
package unnamed;

public abstract class PackedConstants {
   public static final int ZERO_INT;
   public static final long DEFAULT_PACKED;

   static {
      ZERO_INT = 0;
      DEFAULT_PACKED = rx.b(0, 0, 5);
   }
}
