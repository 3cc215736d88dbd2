/*
 * Registers itself with Glide as the model-loader factory that turns DigestableMessage models into
 * Bitmaps. Each time Glide builds a loader, the call is forwarded to the injected provider, which
 * must be a ContextHolderFactory, so every build yields a fresh ContextLoader; any other provider
 * type fails the cast with ClassCastException.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.LibraryGlideModule;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapRegistrationModule extends LibraryGlideModule implements ModelLoaderFactory {
  private final DelegateProvider outerProvider;

  public BitmapRegistrationModule(DelegateProvider delegateProvider) {
    this.outerProvider = delegateProvider;
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
    return ((ContextHolderFactory) this.outerProvider).get();
  }

  @Override public final void teardown() {} // Each loader holds only its context: nothing to release.

  /** Registers this factory for loading DigestableMessage models as Bitmaps. */
  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    // append adds this factory after any loaders already registered for the same model and data
    // types instead of replacing them.
    registry.append(DigestableMessage.class, Bitmap.class, this);
  }
}
