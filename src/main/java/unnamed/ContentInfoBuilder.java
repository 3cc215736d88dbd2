package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content description: the content an input method commits (link and extras, by API
 * level: ContentInfoBuilderApi31 / ContentInfoBuilderLegacy), or the logging content of a card
 * (ContentInfo.newBuilder(): content, primary and secondary ids). Each builder takes the parts
 * its kind has and ignores the others.
 */
public interface ContentInfoBuilder {
  default void setLinkUri(Uri linkUri) {}

  default void setExtras(Bundle extras) {}

  default void setFlags(int flags) {}

  default void setContentId(int contentId) {}

  default void setPrimaryId(int primaryId) {}

  default void setSecondaryId(int secondaryId) {}

  Object build();
}
