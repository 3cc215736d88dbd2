/*
 * Glide fetcher that ignores the bytes it is given and decodes one fixed drawable resource from
 * the holder's context into a Bitmap, reporting the result as locally sourced.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.Priority;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ResourceBitmapFactory implements DataFetcher {
  final ContextLoader holder;

  public ResourceBitmapFactory(ContextLoader holder, byte[] bytes) {
    this.holder = holder;
  }

  @Override
  public final Class getDataClass() {
    return Bitmap.class;
  }

  @Override
  public final void cleanup() {
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback callBack) {
    // Decodes synchronously on the calling thread; if decodeResource returns null, that null is
    // passed to the callback as is.
    callBack.onDataReady(BitmapFactory.decodeResource(((Context) this.holder.context).getResources(), 2131230805));
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
