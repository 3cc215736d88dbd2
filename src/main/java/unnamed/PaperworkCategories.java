package unnamed;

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

  public static final hok primaryCategories =
      hok.v(
          billsCategory,
          bankingCategory,
          uncategorized,
          houseCategory,
          medicalCategory,
          receiptsCategory,
          starredCategory);

  public static final hok secondaryCategories =
      hok.w(
          immigrationCategory,
          insuranceCategory,
          blankCategoryTwo,
          blankCategoryOne,
          travelCategory,
          vehiclesCategory,
          legalCategory,
          workCategory);

  public static final hok allCategories;

  static {
    hof builder = hok.d();
    builder.i(primaryCategories);
    builder.i(secondaryCategories);
    allCategories = builder.f();
  }

  private static PageEntry createCategory(String id, String title, String imageUrl) {
    ila builder = PageEntry.DEFAULT_INSTANCE.s();
    if (builder.c) {
      builder.q();
      builder.c = false;
    }
    PageEntry entry = (PageEntry) builder.b;
    entry.bitField |= 2;
    entry.imagePath = title;
    String pageId = "category:".concat(id);
    if (builder.c) {
      builder.q();
      builder.c = false;
    }
    PageEntry entryWithId = (PageEntry) builder.b;
    entryWithId.bitField |= 1;
    entryWithId.pageId = pageId;
    PageEntry entryWithRotation = (PageEntry) builder.b;
    entryWithRotation.rotation = EnumConversions.toRotation(4);
    entryWithRotation.bitField |= 8;
    String imageUrl2 = String.format("https://www.gstatic.com/paperwork/categories/%s", imageUrl);
    if (builder.c) {
      builder.q();
      builder.c = false;
    }
    PageEntry entryWithThumbnail = (PageEntry) builder.b;
    entryWithThumbnail.bitField = 4 | entryWithThumbnail.bitField;
    entryWithThumbnail.thumbnailPath = imageUrl2;
    return (PageEntry) builder.n();
  }
}
