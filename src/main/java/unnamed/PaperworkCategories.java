/*
 * Builds the fixed set of paperwork categories as PageEntry values when the class loads, each made
 * by createCategory from an id, a title and an image file name. The entries are split into a
 * primary list and a secondary list, and allCategories joins them, primary first. Static fields
 * initialize top to bottom, so the entries must stay declared above the lists. Declared below,
 * they would still be null when ImmutableList.of ran, and it throws on null elements during class
 * loading.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Constants for the pre-defined paperwork categories. */
public final class PaperworkCategories {

  public static final PageEntry uncategorized = createCategory("", "", "id2.png");

  public static final PageEntry houseCategory = createCategory("house", "House", "house2.png");

  public static final PageEntry bankingCategory = createCategory("finance", "Banking", "finance4.png");

  public static final PageEntry vehiclesCategory = createCategory("", "Vehicles", "");

  public static final PageEntry receiptsCategory = createCategory("receipts", "Receipts", "receipt4.png");

  public static final PageEntry billsCategory = createCategory("bill", "Bills", "bill2.png");

  public static final PageEntry insuranceCategory = createCategory("insurance", "Insurance", "insurance3.png");

  public static final PageEntry blankCategoryOne = createCategory("", "", "");

  public static final PageEntry blankCategoryTwo = createCategory("", "", "");

  public static final PageEntry medicalCategory = createCategory("medical", "Medical", "medical.png");

  public static final PageEntry starredCategory = createCategory("starred", "Starred", "starred2.png");

  public static final PageEntry immigrationCategory = createCategory("immigration", "Immigration", "immigration.png");

  public static final PageEntry travelCategory = createCategory("travel", "Travel", "travel.png");

  public static final PageEntry legalCategory = createCategory("legal", "Legal", "legal.png");

  public static final PageEntry workCategory = createCategory("work", "Work", "work.png");

  /**
   * Holds 7 of the 15 entries; the other 8 are in secondaryCategories, and no entry is in both
   * lists.
   */
  public static final ImmutableList primaryCategories =
      ImmutableList.of(
          billsCategory,
          bankingCategory,
          uncategorized,
          houseCategory,
          medicalCategory,
          receiptsCategory,
          starredCategory);

  public static final ImmutableList secondaryCategories =
      ImmutableList.of(
          immigrationCategory,
          insuranceCategory,
          blankCategoryTwo,
          blankCategoryOne,
          travelCategory,
          vehiclesCategory,
          legalCategory,
          workCategory);

  /**
   * Filled by the static block below once both lists exist: 7 primary entries followed by 8
   * secondary ones, 15 in total.
   */
  public static final ImmutableList allCategories;

  static {
    ImmutableList.Builder builder = ImmutableList.builder();
    builder.addAll(primaryCategories);
    builder.addAll(secondaryCategories);
    allCategories = builder.build();
  }

  /**
   * Writes four fields into a builder seeded from PageEntry.defaultInstance and sets one
   * pageNumber bit with each: 2 with imagePath, 1 with pageId, 8 with rotation, 4 with
   * thumbnailPath. The title goes into imagePath and the image name into thumbnailPath. Example:
   * ("house", "House", "house2.png") gives pageId "category:house", imagePath "House" and a
   * thumbnailPath ending in "house2.png".
   */
  private static PageEntry createCategory(String id, String title, String imageUrl) {
    ProtoBuilder builder = PageEntry.defaultInstance.newBuilder();
    // A builder marked as built is passed to q() and unmarked before a write; the same guard comes
    // before the later writes.
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }
    PageEntry entry = (PageEntry) builder.instance;
    entry.pageNumber |= 2;
    entry.imagePath = title;
    String pageId = "category:".concat(id);
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }
    PageEntry entryWithId = (PageEntry) builder.instance;
    entryWithId.pageNumber |= 1;
    entryWithId.pageId = pageId;
    PageEntry entryWithRotation = (PageEntry) builder.instance;
    // Code 4 is one of the two values CategoryUtils.isActionable accepts after
    // RotationCodes.fromValue.
    entryWithRotation.rotation = RotationCodes.toValue(4);
    entryWithRotation.pageNumber |= 8;
    // The image file name fills the %s at the end of a fixed URL prefix.
    String imageUrl2 = String.format("https://www.gstatic.com/paperwork/categories/%s", imageUrl);
    if (builder.isBuilt) {
      builder.q();
      builder.isBuilt = false;
    }
    PageEntry entryWithThumbnail = (PageEntry) builder.instance;
    entryWithThumbnail.pageNumber = 4 | entryWithThumbnail.pageNumber;
    entryWithThumbnail.thumbnailPath = imageUrl2;
    // n() yields the result, cast back to PageEntry.
    return (PageEntry) builder.n();
  }
}
