package unnamed;

import android.graphics.Bitmap;

public interface ImageProcessor {
  ict run();

  hlc process(long id, Bitmap bitmap, int rotation);
}
