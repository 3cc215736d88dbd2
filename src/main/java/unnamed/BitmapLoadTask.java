/*
 * Draws the avatar synchronously inside loadData and hands it straight to Glide's callback, so
 * there is no pending work to cancel or clean up. The colour and letter come only from the
 * BitmapRequest's names.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes an account's avatar bitmap for Glide: with no profile picture to fetch, the avatar is the
 * account's initial on a coloured circle, drawn at the requested size bucket (in dp).
 */
public final class BitmapLoadTask implements DataFetcher<Bitmap> {
  /**
   * Background palette; an account keeps one colour because the index comes from the hash of its
   * account name.
   */
  private static final int[] COLORS = {0xFF1A73E8, 0xFFD93025, 0xFF188038, 0xFFE37400, 0xFF9334E6, 0xFF007B83};

  private final AccountImageLoader loader;
  private final BitmapRequest request;
  private final int bucketDp;

  public BitmapLoadTask(AccountImageLoader loader, BitmapRequest request, int bucketDp, byte[] unused) {
    this.loader = loader;
    this.request = request;
    this.bucketDp = bucketDp;
  }

  @Override
  public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
    try {
      // A RuntimeException while drawing is reported as a failed load instead of being thrown to
      // the caller.
      callback.onDataReady(drawMonogram());
    } catch (RuntimeException e) {
      callback.onLoadFailed(e);
    }
  }

  private Bitmap drawMonogram() {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Converts the dp bucket to pixels, at least 1; e.g. 40 dp at density 2.625 gives round(105.0)
    // = 105.
    int size = Math.max(1, Math.round(bucketDp * density));
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    String name = request.displayName != null && !request.displayName.isEmpty()
        ? request.displayName : request.accountName;
    Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    circle.setColor(COLORS[Math.abs(String.valueOf(request.accountName).hashCode()) % COLORS.length]);
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle);
    if (name != null && !name.isEmpty()) {
      // Takes the whole first code point, so a letter outside the basic plane is not cut in half.
      String initial = name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
      Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
      text.setColor(Color.WHITE);
      text.setTextSize(size * 0.5f);
      Rect bounds = new Rect();
      text.getTextBounds(initial, 0, initial.length(), bounds);
      // Offsets by the measured glyph bounds so the letter's box, not its baseline, sits centred
      // in the circle.
      canvas.drawText(initial, (size - bounds.width()) / 2f - bounds.left, (size + bounds.height()) / 2f - bounds.bottom, text);
    }
    return bitmap;
  }

  @Override
  public void cleanup() {}

  @Override
  public void cancel() {}

  @Override
  public Class<Bitmap> getDataClass() {
    return Bitmap.class;
  }

  @Override
  public com.bumptech.glide.load.DataSource getDataSource() {
    return com.bumptech.glide.load.DataSource.LOCAL;
  }
}
