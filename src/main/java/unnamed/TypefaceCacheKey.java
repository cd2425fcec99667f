/*
 * Key pairing an oz0 key with an int style; equal only when both parts match.
 */
package unnamed;

public final class TypefaceCacheKey extends oz0 {
   public final oz0 key;
   public final int style;

   public TypefaceCacheKey(oz0 key, int style) {
      this.key = key;
      this.style = style;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TypefaceCacheKey) {
         TypefaceCacheKey cacheKey = (TypefaceCacheKey) other;
         if (cacheKey.key.equals(this.key) && cacheKey.style == this.style) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash is the key's hash plus 31 times the style, so for example style 2 adds 62.
      int result = this.style * 31;
      return this.key.hashCode() + result;
   }
}
