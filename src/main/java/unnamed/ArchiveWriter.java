package unnamed;

import android.content.Context;

/**
 * What packs several shared documents into one zip archive (shareableFilePathsCoroutine): the
 * context whose cache directory holds the archives and whose strings name them.
 */
public final class ArchiveWriter {
  public final Context context;

  public ArchiveWriter(Context context) {
    this.context = context;
  }
}
