/*
 * A page preview held as an in-memory Bitmap with its page index. Two previews are equal only when
 * both the bitmap and the index match.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPreview extends Preview {
   public final Bitmap bitmap;
   private final int index;

   public BitmapPreview(Bitmap bitmap, int index) {
      this.bitmap = bitmap;
      this.index = index;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BitmapPreview)) {
         return false;
      } else {
         BitmapPreview preview = (BitmapPreview) other;
         return Checks.areEqual(this.bitmap, preview.bitmap) && this.index == preview.index;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier combination: for example, a bitmap hash of 10 and index 2
      // give 10 * 31 + 2 = 312.
      return this.bitmap.hashCode() * 31 + this.index;
   }

   @Override
   public final String toString() {
      return "BitmapPreview(bitmap=" + this.bitmap + ", index=" + this.index + ')';
   }
}
