package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Makes Glide's loader for downloaded avatar images, picked by kind. Kind 4: an account's profile
 * picture, which would come from the account's profile service; accounts here carry no picture,
 * so the loader takes no AccountModel and Glide falls back to the drawn avatar.
 */
public final class GlideStreamFactory implements ModelLoaderFactory<AccountModel, InputStream> {
  private final int kind;

  public GlideStreamFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public ModelLoader<AccountModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
    switch (kind) {
      case 4:
        return new ModelLoader<AccountModel, InputStream>() {
          @Override
          public boolean handles(AccountModel model) {
            return false;
          }

          @Override
          public LoadData<InputStream> buildLoadData(AccountModel model, int width, int height, Options options) {
            return null;
          }
        };
      default:
        throw new IllegalStateException("Unknown kind " + kind);
    }
  }

  @Override
  public void teardown() {}
}
