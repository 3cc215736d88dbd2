package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ResourceBitmapFactory implements ayj {
  final ContextLoader holder;

  public ResourceBitmapFactory(ContextLoader holder, byte[] bytes) {
    this.holder = holder;
  }

  @Override
  public final Class a() {
    return Bitmap.class;
  }

  @Override
  public final void bq() {
  }

  @Override
  public final void f(awn priority, ayi callBack) {
    // Always decodes the same resource id, whatever was requested, and delivers it through the
    // callback on the calling thread.
    callBack.b(BitmapFactory.decodeResource(((Context) this.holder.context).getResources(), 2131230805));
  }

  @Override
  public final void d() {
  }

  @Override
  public final int g() {
    return 1;
  }
}
