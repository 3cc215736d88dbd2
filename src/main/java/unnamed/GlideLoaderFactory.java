package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Makes Glide's loader for avatar bitmaps, picked by kind. Kind 9: an AccountModel is turned into
 * a BitmapRequest (named through the account accessor) and loaded by the loader registered for
 * BitmapRequest to Bitmap (AccountImageLoader in its drawing mode).
 */
public final class GlideLoaderFactory implements ModelLoaderFactory<AccountModel, Bitmap> {
  private final AccountItemAdapter accessor;
  private final int kind;

  public GlideLoaderFactory(AccountItemAdapter accessor, int kind) {
    this.accessor = accessor;
    this.kind = kind;
  }

  @Override
  public ModelLoader<AccountModel, Bitmap> build(MultiModelLoaderFactory multiFactory) {
    switch (kind) {
      case 9:
        return new AccountImageLoader(multiFactory.build(BitmapRequest.class, Bitmap.class), accessor, 0);
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }

  @Override
  public void teardown() {}
}
