package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapRegistrationModule extends bhi implements bcu {
  private final jiu outerProvider;

  public BitmapRegistrationModule(jiu delegateProvider) {
    this.outerProvider = delegateProvider;
  }

  @Override
  public final bct b(bcy multiModelLoaderFactory) {
    // The injected provider must be a ContextHolderFactory or this cast throws; every call yields
    // a new loader.
    return ((ContextHolderFactory) this.outerProvider).a();
  }

  /** Registers this factory for loading DigestableMessage models as Bitmaps. */
  @Override
  public final void c(Context context, awe glide, awt registry) {
    registry.g(DigestableMessage.class, Bitmap.class, this);
  }
}
