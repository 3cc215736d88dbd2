package unnamed;

/** POJO for a page in Introduction view. */
public final class IntroPage {
  /** String resource ID for the page title. */
  public int title;
  /** String resource ID for the page details. */
  public int details;
  /** Drawable resource ID for the page image. */
  public int image;
  /** Screen ID of the page displayed. */
  public int screen;

  public IntroPage() {}

  public IntroPage(int title, int details, int image, int screen) {
    this.title = title;
    this.details = details;
    this.image = image;
    this.screen = screen;
  }

  public static IntroPage of(int title, int details, int image, int screen) {
    return new IntroPage(title, details, image, screen);
  }

  /**
   * Value equality over all four ints, matching hashCode.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntroPage) {
      IntroPage other = (IntroPage) o;
      if (title == other.title && details == other.details && image == other.image && screen == other.screen) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four fields as equals. Because the fields are public and mutable, changing
    // one after the object is put in a hashed collection makes it unfindable there.
    return (((title ^ 0xf4243) * 1000003 ^ details) * 1000003 ^ image) * 1000003 ^ screen;
  }

  @Override
  public final String toString() {
    int title = this.title;
    int details = this.details;
    int image = this.image;
    String screenName = ScreenNames.screenName(screen);
    // 72 plus the screen name length is only a capacity hint; a longer result still works.
    return new StringBuilder(screenName.length() + 72).append("Page{title=").append(title).append(", details=").append(details)
        .append(", image=").append(image).append(", screen=").append(screenName).append("}").toString();
  }
}
