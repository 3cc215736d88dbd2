package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;
import com.bumptech.glide.load.Options;

/**
 * Sizes an ImageDecoder decode to the requested width and height: the image is scaled so that it
 * covers both (Glide's default center-outside fit), keeping its aspect ratio. A non-positive size,
 * such as Target.SIZE_ORIGINAL, keeps the image's own size.
 */
public final class DecodeCallback implements ImageDecoder.OnHeaderDecodedListener {
  private final int requestedWidth;
  private final int requestedHeight;
  public final Options options;

  public DecodeCallback(int requestedWidth, int requestedHeight, Options options) {
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    this.options = options;
  }

  @Override
  public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    Size size = info.getSize();
    int width = size.getWidth();
    int height = size.getHeight();
    if (this.requestedWidth <= 0 || this.requestedHeight <= 0 || width <= 0 || height <= 0) {
      return;
    }
    float scale = Math.max(this.requestedWidth / (float) width, this.requestedHeight / (float) height);
    decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
  }
}
