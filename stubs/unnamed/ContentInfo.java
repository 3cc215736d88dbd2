// Stand-in for OneGoogle's card content info (the visual element ids a card of the account menu is logged with).
package unnamed;

/** The ids a card's impressions and clicks are logged under. */
public final class ContentInfo {
  public final int contentId;
  public final int primaryId;
  public final int secondaryId;

  private ContentInfo(int contentId, int primaryId, int secondaryId) {
    this.contentId = contentId;
    this.primaryId = primaryId;
    this.secondaryId = secondaryId;
  }

  public static ContentInfoBuilder newBuilder() {
    return new ContentInfoBuilder() {
      private int contentId;
      private int primaryId;
      private int secondaryId;

      @Override
      public void setContentId(int contentId) {
        this.contentId = contentId;
      }

      @Override
      public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
      }

      @Override
      public void setSecondaryId(int secondaryId) {
        this.secondaryId = secondaryId;
      }

      @Override
      public Object build() {
        return new ContentInfo(contentId, primaryId, secondaryId);
      }
    };
  }
}
