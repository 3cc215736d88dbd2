package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds the ContentInfoCompat of content committed by an input method, below API 31 (the
 * compat class keeps the parts itself there).
 */
public final class ContentInfoBuilderLegacy implements ContentInfoBuilder {
  private final ContentInfoCompat.Builder builder;

  public ContentInfoBuilderLegacy(ClipData clip, int source) {
    this.builder = new ContentInfoCompat.Builder(clip, source);
  }

  @Override
  public void setLinkUri(Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  @Override
  public void setExtras(Bundle extras) {
    builder.setExtras(extras);
  }

  @Override
  public void setFlags(int flags) {
    builder.setFlags(flags);
  }

  @Override
  public ContentInfoCompat build() {
    return builder.build();
  }
}
