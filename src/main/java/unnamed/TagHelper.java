/*
 * Helpers that give a page entry in a builder a temp name, map a list through PAGE_ENTRY_LABELS
 * into a new list, and add suppressed exceptions reflectively.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

public final class TagHelper {

  public static void setTempTag(ProtoBuilder builder) {
    String tempName = tempTagName(((PageEntry) builder.instance).imagePath);
    // copyOnWrite runs first so the writes below do not touch the instance already handed out by
    // an earlier build.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    PageEntry tag = (PageEntry) builder.instance;
    tempName.getClass();
    // Sets the lowest bit of pageNumber and leaves its other bits unchanged.
    tag.pageNumber |= 1;
    tag.pageId = tempName;
  }

  public static String tempTagName(String string) {
    String prefix = String.valueOf("temp:");
    String value = String.valueOf(string);
    // "img.png" gives "temp:img.png"; a null path gives "temp:null" through String.valueOf.
    return value.length() != 0 ? prefix.concat(value) : new String(prefix);
  }

  public static List mapToTags(List list) {
    return (List) list.stream().map(FunctionMapper.PAGE_ENTRY_LABELS).collect(Collectors.toCollection(CollectionFactory.NEW_LIST));
  }

  // Adds a suppressed exception through reflection; any failure is ignored.
  public static void addSuppressed(Throwable e, Throwable suppressed) {
    try {
      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, suppressed);
      return;
    } catch (Exception reflectionError) {
      return;
    }
  }

}
