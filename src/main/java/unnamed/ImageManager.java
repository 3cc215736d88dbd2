package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Loads page images into views through Glide: loadFile for a stored JPEG, requestBuilder for any
 * other model Glide has a loader for (a PDF page preview).
 */
public final class ImageManager {
  public final RequestManager glide;

  public ImageManager(RequestManager glide) {
    this.glide = glide;
  }

  public ImageManager(Context context) {
    this(Glide.with(context));
  }

  public RequestBuilder<Drawable> loadFile(File file) {
    return glide.load(file);
  }

  public ModelRequest requestBuilder() {
    return new ModelRequest(glide);
  }

  /** A request for one model: load names it, build makes the Glide request. */
  public static final class ModelRequest {
    private final RequestManager glide;
    private Object model;

    ModelRequest(RequestManager glide) {
      this.glide = glide;
    }

    public ModelRequest load(Object model) {
      this.model = model;
      return this;
    }

    public RequestBuilder<Drawable> build() {
      return glide.load(model);
    }
  }
}
