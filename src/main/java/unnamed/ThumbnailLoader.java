/*
 * Loads an image into an ImageView with Glide. It draws a ring in the account color behind the
 * image and shows a tinted placeholder until the image arrives. The three fields are typed Object
 * and cast where used. loadThumbnail and applyStroke need them to hold a Context, a RequestManager
 * and a PlaceholderFactory, as the three-argument constructor supplies.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.RequestBuilder;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Loads thumbnails into ImageViews. */
public final class ThumbnailLoader {
  public final Object context;
  public final Object placeholderFactory;
  public final Object requestManager;

  public ThumbnailLoader() {
    context = new ReentrantReadWriteLock(false);
    placeholderFactory = new HashMap<>();
    requestManager = new AtomicInteger();
    new ArrayList<>();
  }

  /**
   * The stroke goes on first, then a theme tint becomes both the color filter and the placeholder
   * color. The hash and a transparent color also feed the placeholder. The request loads imagePath
   * at a square size taken from the placeholderResId dimension, center-cropped.
   */
  public void loadThumbnail(
      ImageView imageView,
      String imagePath,
      String hash,
      int accountColor,
      int placeholderResId,
      int strokeResId) {
    applyStroke(imageView, accountColor, strokeResId);
    int tintColor = ViewUtils2.getThemeAttrValue(imageView, R.attr.colorThumbnailPlaceholder);
    imageView.setColorFilter(tintColor);
    Drawable placeholderDrawable =
        ((PlaceholderFactory) placeholderFactory).getPlaceholder(
            hash, tintColor, ((Context) context).getColor(android.R.color.transparent));
    RequestBuilder placeholder =
        (RequestBuilder)
            ((RequestManager) requestManager)
                .load(imagePath)
                .override(((Context) context).getResources().getDimensionPixelSize(placeholderResId));
    RequestBuilder placeholder2 = (RequestBuilder) ((RequestBuilder) placeholder.centerCrop()).placeholder(placeholderDrawable);
    // Glide shows the placeholder at once and swaps in the image when it loads.
    placeholder2.into(imageView);
  }

  /**
   * Shape 1 is GradientDrawable.OVAL, and no fill is set, so the background is just a ring
   * strokeResId's dimension wide in accountColor. It replaces any existing background.
   */
  public void applyStroke(ImageView imageView, int accountColor, int strokeResId) {
    Resources resources = ((Context) (Object) context).getResources();
    GradientDrawable strokeDrawable = new GradientDrawable();
    strokeDrawable.setShape(1);
    strokeDrawable.setStroke(resources.getDimensionPixelSize(strokeResId), accountColor);
    imageView.setBackground(strokeDrawable);
  }

  public ThumbnailLoader(Context context, RequestManager requestManager, PlaceholderFactory placeholderFactory) {
    this.context = context;
    this.requestManager = requestManager;
    this.placeholderFactory = placeholderFactory;
  }

  /**
   * Stores the given objects in the same three fields; the byte arrays are not kept.
   */
  public ThumbnailLoader(InfoDialogFragment requestManager, AccountContentClient context, InfoDialogArgs placeholderFactory, byte[] unused1, byte[] unused2) {
    this.requestManager = requestManager;
    this.context = context;
    this.placeholderFactory = placeholderFactory;
  }
}
