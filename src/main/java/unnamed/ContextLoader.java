package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads resources (see ResourceBitmapFactory) from the context it was made with: the Glide model
 * loader BitmapRegistrationModule registers for DigestableMessage models, each fetched by a
 * ResourceBitmapFactory.
 */
public final class ContextLoader implements ModelLoader<Object, Bitmap> {
  public final Context context;
  public final int kind;

  /** The marker is never read; it only picks this constructor. */
  public ContextLoader(Context context, int kind, byte[] marker) {
    this.context = ComponentUtils.checkNotNull(context);
    this.kind = kind;
  }

  @Override
  public LoadData<Bitmap> buildLoadData(Object model, int width, int height, Options options) {
    return new LoadData<>(new ObjectKey(model), new ResourceBitmapFactory(this, null));
  }

  @Override
  public boolean handles(Object model) {
    return model instanceof DigestableMessage;
  }
}
