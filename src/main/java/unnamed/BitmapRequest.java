package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * A request for an account's avatar bitmap, as Glide loads it (also its cache key): the account's
 * names, as the account accessor gives them, and the image info of its avatar.
 */
public final class BitmapRequest implements Key {
  public final AccountModel model;
  public final String accountName;
  public final String displayName;
  /** The avatar's image info: an avatar icon can be loaded only when iconEnabled and icon are set. */
  public final ImageInfo info;

  public BitmapRequest(AccountModel model, String accountName, String displayName, ImageInfo info) {
    this.model = model;
    this.accountName = accountName;
    this.displayName = displayName;
    this.info = info;
  }

  /** The request for the account of the model, named by the accessor; no avatar icon is known. */
  public static BitmapRequest from(AccountModel model, DocumentAccessor accessor) {
    return new BitmapRequest(model, accessor.getAccountName(model), accessor.getDisplayName(model),
        ImageInfo.DEFAULT_INSTANCE);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(("avatar:" + accountName + ":" + displayName).getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof BitmapRequest)) {
      return false;
    }
    BitmapRequest that = (BitmapRequest) other;
    return Objects.equals(accountName, that.accountName) && Objects.equals(displayName, that.displayName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accountName, displayName);
  }

  @Override
  public String toString() {
    return "BitmapRequest{" + accountName + "}";
  }
}
