/*
 * Reads and writes the stacks_table rows behind stacks, joining tags_table for names and
 * thumbnails and doc_tags_table for document counts. findStack and loadStacks turn rows into
 * StackRecord and StackItem messages, while insertStack, renameStacks, addStack,
 * dismissSuggestedDocs, deleteStacks and removeTagFromDocs change rows. Colors come from colorOf,
 * which uses a fixed table for predefined categories, or from randomColor. Both reads inner-join
 * tags_table, so a stack is only seen when its id also exists as a tag_id.
 */
package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

/** Various SQL queries relating to stacks. */
public final class StackQueries {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Fixed colors for the predefined categories, keyed by pageId. Several categories share a color,
   * and colorOf consults this map only for rotation code 4.
   */
  private static final MapFactory colorsByTag =
      MapFactory.builder()
          .put(PaperworkCategories.uncategorized.pageId, StackColor.YELLOW)
          .put(PaperworkCategories.houseCategory.pageId, StackColor.PINK)
          .put(PaperworkCategories.bankingCategory.pageId, StackColor.GREEN)
          .put(PaperworkCategories.vehiclesCategory.pageId, StackColor.BLUE)
          .put(PaperworkCategories.receiptsCategory.pageId, StackColor.PURPLE)
          .put(PaperworkCategories.billsCategory.pageId, StackColor.CYAN)
          .put(PaperworkCategories.insuranceCategory.pageId, StackColor.PINK)
          .put(PaperworkCategories.blankCategoryOne.pageId, StackColor.CYAN)
          .put(PaperworkCategories.medicalCategory.pageId, StackColor.RED)
          .put(PaperworkCategories.starredCategory.pageId, StackColor.ORANGE)
          .put(PaperworkCategories.blankCategoryTwo.pageId, StackColor.GREEN)
          .put(PaperworkCategories.workCategory.pageId, StackColor.BLUE)
          .put(PaperworkCategories.immigrationCategory.pageId, StackColor.ORANGE)
          .put(PaperworkCategories.legalCategory.pageId, StackColor.PURPLE)
          .put(PaperworkCategories.travelCategory.pageId, StackColor.BLUE)
          .build();
  static final Migration DEFAULT_TASK = DocsMigration.MIGRATION_V7;

  /**
   * Picks a color from the tag's rotation code. Code 4 with a pageId in colorsByTag gets the
   * mapped color, so the houseCategory pageId gives PINK. Code 0, any other code, or an unmapped
   * pageId gets randomColor().
   */
  public static StackColor colorOf(PageEntry entry) {
    int rotation = RotationCodes.toNumber(entry.rotation);
    switch (rotation) {
      case 0:
        return randomColor();
      case 4:
        if (colorsByTag.containsKey(entry.pageId)) {
          StackColor result = (StackColor) colorsByTag.get(entry.pageId);
          Preconditions.checkNotNull(result);
          return result;
        } else {
          return randomColor();
        }
      default:
        return randomColor();
    }
  }

  /**
   * Returns the builder itself rather than a built message, so callers such as DocLoadOp can still
   * add documents before building.
   */
  static OptionalValue findStack(ComponentHolder db, String tag) {
    ComponentHolder query =
        new ComponentHolder((char[]) null);
    query.setSql(
        "SELECT stack_id, suggested_docs_dismissed, tag_name, thumbnail_url, "
            + " COUNT(1) AS count FROM stacks_table INNER JOIN tags_table ON "
            + "tags_table.tag_id = stacks_table.stack_id WHERE stack_id = ?");
    query.bindString(tag);
    try (Cursor cursor = db.query(query.compile())) {
      if (!cursor.moveToFirst()) {
        return AbsentOptional.INSTANCE;
      }

      int nameIndex = cursor.getColumnIndex("tag_name");
      String name = cursor.getString(nameIndex);
      // COUNT(1) without GROUP BY makes SQLite return one row even when no stack matches, with the
      // other columns null. A null tag_name, not an empty cursor, is therefore what signals a
      // missing stack.
      if (name == null) {
        return AbsentOptional.INSTANCE;
      }

      ProtoBuilder builder =
          StackRecord.defaultInstance.newBuilder();

      if(builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      StackRecord msg = (StackRecord) builder.instance;
      // getClass() throws NullPointerException for a null tag. Bits 1 and 2 of stackCount are set
      // together with title and description.
      tag.getClass();
      msg.stackCount |= 1;
      msg.title= tag;
      msg.stackCount |= 2;
      msg.description= name;

      // mark stack as pinned if suggestions were dismissed
      boolean pinned = DocsCursorHelper.readBooleanColumn(cursor, "suggested_docs_dismissed");

      if(builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      StackRecord msg2 = (StackRecord) builder.instance;
      msg2.stackCount |= 4;
      msg2.pinned = pinned;

      return OptionalValue.of(builder);
    }
  }

  /**
   * Adds a stack row shown on home with suggestions not dismissed. The color is stored as its
   * numeric value, which loadStacks reads back through StackColor.forNumber.
   */
  public static void insertStack(ComponentHolder db, String name, StackColor color) {
    ContentValues values = new ContentValues();
    values.put("stack_id", name);
    values.put("color", color.value);
    values.put("show_on_home", 1);
    values.put("suggested_docs_dismissed", 0);
    db.insert("stacks_table", values, 4);
  }

  /**
   * Sets suggested_docs_dismissed to 1 for the named stack, which findStack then reports as
   * pinned.
   */
  static void dismissSuggestedDocs(ComponentHolder db, String stackName) {
    ContentValues values = new ContentValues();
    values.put("stack_id", stackName);
    values.put("suggested_docs_dismissed", 1);
    db.update("stacks_table", values, "stack_id = ?", stackName);
  }

  /**
   * Removes both the stack rows and the tag rows whose ids are in categories, using one IN clause
   * per table, so callers pass tag ids.
   */
  public static void deleteStacks(ComponentHolder db, Collection categories) {
    FlagManager stackFilter = FlagManager.forTable("stacks_table");
    stackFilter.append("stack_id IN ");
    DocsCursorHelper.appendInClause(stackFilter, categories);
    db.execute(stackFilter.build2());
    FlagManager tagFilter = FlagManager.forTable("tags_table");
    tagFilter.append("tag_id IN ");
    DocsCursorHelper.appendInClause(tagFilter, categories);
    db.execute(tagFilter.build2());
  }

  /**
   * For each actionable tag, makes sure a stack exists under the tag's pageId, moving one first
   * created under the temporary name for its imagePath. If the temp stack exists and no stack has
   * the new pageId, the temp row's stack_id is updated in place. If both exist, the temp row is
   * deleted. With no temp stack, a new row is inserted using colorOf(tag).
   */
  static void renameStacks(ComponentHolder db, List tags) {
    for (PageEntry tag : (List<PageEntry>) tags) {
      // An empty pageId throws IllegalArgumentException, which also stops every later tag in the
      // list.
      Preconditions.checkArgument(!tag.pageId.isEmpty());
      if (!CategoryUtils.isActionable(tag)) {
        // not going to create stack from unactionable tags
        continue;
      }
      String newName = tag.pageId;
      String category = tag.imagePath;
      StackColor color = colorOf(tag);

      // Check if temp stack exists
      String oldName = TagHelper.tempTagName(category);
      if (newName.equals(oldName) || !findStack(db, oldName).isPresent()) {
        // Nothing to migrate
        insertStack(db, newName, color);
        continue;
      }
      // findStack needs a tags_table row for newName, so this check depends on the tag row having
      // been inserted before the call.
      if (findStack(db, newName).isPresent()) {
        // Target name already exists, we'll remove the old name
        db.delete("stacks_table", "stack_id = ?", oldName);
      } else {
        // Target name doesn't exist, rename the old one
        ContentValues values = new ContentValues();
        values.put("stack_id", newName);
        db.update("stacks_table", values, "stack_id = ?", oldName);
      }
    }
  }

  /**
   * Builds a StackGroup with one StackItem per stack, most documents first. The LEFT JOIN keeps
   * stacks that have no documents, and COUNT(doc_id) skips the null doc_id those rows get, so such
   * a stack counts 0 rather than 1. Only doc_tags rows with tag_type 1 are counted.
   */
  static final StackGroup loadStacks(ComponentHolder db) {
    ComponentHolder query =
        new ComponentHolder((char[]) null);
    query.setSql(
        "SELECT stack_id, color, "
            + "tag_name, thumbnail_url, COUNT(doc_id) AS count FROM "
            + "stacks_table INNER JOIN tags_table ON tags_table.tag_id = stacks_table.stack_id"
            + " LEFT JOIN"
            + " ( SELECT doc_id, tag_id AS doc_tag_id FROM doc_tags_table WHERE tag_type = ?"
            + " ) ON doc_tag_id = stacks_table.stack_id"
            + " GROUP BY stack_id ORDER BY count DESC");
    query.bindLong(1L);

    ComponentHolder statement = query.compile();
    List categories = new ArrayList<>();

    try (Cursor cursor = db.query(statement)) {
      if (cursor.moveToFirst()) {
        while (!cursor.isAfterLast()) {

          // A null stack_id, tag_name or thumbnail_url throws NullPointerException and aborts the
          // whole load.
          String stackName = cursor.getString(cursor.getColumnIndexOrThrow("stack_id"));
          Preconditions.checkNotNull(stackName);

          ProtoBuilder stackBuilder =
              StackItem.defaultInstance.newBuilder();

          if(stackBuilder.isBuilt) {
            stackBuilder.copyOnWrite();
            stackBuilder.isBuilt = false;
          }
          StackItem msg2 = (StackItem) stackBuilder.instance;
          msg2.typeCode |= 1;
          msg2.name = stackName;

          String tagName = cursor.getString(cursor.getColumnIndexOrThrow("tag_name"));
          Preconditions.checkNotNull(tagName);
          if(stackBuilder.isBuilt) {
            stackBuilder.copyOnWrite();
            stackBuilder.isBuilt = false;
          }
          StackItem msg3 = (StackItem) stackBuilder.instance;
          msg3.typeCode |= 2;
          msg3.iconName = tagName;

          String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_url"));
          Preconditions.checkNotNull(thumbnail);
          if(stackBuilder.isBuilt) {
            stackBuilder.copyOnWrite();
            stackBuilder.isBuilt = false;
          }
          StackItem msg4 = (StackItem) stackBuilder.instance;
          msg4.typeCode |= 4;
          msg4.description = thumbnail;


          // The stored number is mapped to a StackColor whose value goes into sortOrder, while the
          // document count goes into position.
          int colorNumber = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
          StackColor color = StackColor.forNumber(colorNumber);

          if(stackBuilder.isBuilt) {
            stackBuilder.copyOnWrite();
            stackBuilder.isBuilt = false;
          }
          StackItem msg5 = (StackItem) stackBuilder.instance;
          msg5.sortOrder = color.value;
          msg5.typeCode |= 8;


          int count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));

          if(stackBuilder.isBuilt) {
            stackBuilder.copyOnWrite();
            stackBuilder.isBuilt = false;
          }
          StackItem msg6 = (StackItem) stackBuilder.instance;
          msg6.typeCode |= 16;
          msg6.position = count;


          StackItem stack = (StackItem) stackBuilder.build();
          categories.add(stack);
          cursor.moveToNext();
        }
      }
    }

    ProtoBuilder stackGroupBuilder = StackGroup.defaultInstance.newBuilder();

    if(stackGroupBuilder.isBuilt) {
      stackGroupBuilder.copyOnWrite();
      stackGroupBuilder.isBuilt = false;
    }
    StackGroup group = (StackGroup) stackGroupBuilder.instance;
    ProtobufList protoList = group.items;
    if(!protoList.isMutable()) {
      group.items = GeneratedMessageLite.mutableCopy(protoList);
    }

    GeneratedMessageLite.addAll(categories, group.items);
    return (StackGroup) stackGroupBuilder.build();
  }

  /**
   * Doc ids carrying the tag are read first, because their doc_tags rows are deleted afterwards
   * and the ids would otherwise be lost. Each such document gets an uploads_table row asking only
   * for a metadata update, stamped in whole seconds (1500 ms becomes 1). The doc_tags rows are
   * then deleted, and deleteStacks drops the stack and tag rows.
   */
  static void removeTagFromDocs(ComponentHolder db, String tag) {
    ComponentHolder query =
        new ComponentHolder((char[]) null);
    query.setSql("SELECT doc_id FROM doc_tags_table WHERE tag_id = ?");
    query.bindString(tag);

    ComponentHolder statement = query.compile();
    List<String> docIds = new ArrayList<>();

    try (Cursor cursor = db.query(statement)) {
      if (cursor.moveToFirst()) {
        while (!cursor.isAfterLast()) {
          int index = cursor.getColumnIndex("doc_id");
          String result = cursor.getString(index);
          docIds.add(result);
          cursor.moveToNext();
        }
      }
    }

    for (String docId : docIds) {
      ContentValues values = new ContentValues();
      values.put("doc_id", docId);
      values.put("annotate", 0);
      values.put("update_metadata", 1);
      values.put("upload_file", 0);
      values.put("save_copy_to_drive", 0);
      values.put(
          "request_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
      db.insert("uploads_table", values, 4);
    }
    FlagManager docTagFilter = FlagManager.forTable("doc_tags_table");
    docTagFilter.append("tag_id = ?");
    docTagFilter.addArg(tag);
    db.execute(docTagFilter.build2());

    deleteStacks(db, ImmutableList.of(tag));
  }

  /**
   * nextInt(1, length) draws from 1 up to length - 1, so with 8 colors the index is 1 to 7. With
   * fewer than two values, nextInt throws IllegalArgumentException.
   */
  public static StackColor randomColor() {
    StackColor[] colors = StackColor.values();
    // Don't return the first color
    int randomIndex = ThreadLocalRandom.current().nextInt(1, colors.length);
    return colors[randomIndex];
  }

  /**
   * stackName must equal the pageId of an entry in PaperworkCategories.allCategories, otherwise
   * IllegalStateException is thrown. Both the stack row and that category's tag row are written.
   */
  static void addStack(ComponentHolder db, String stackName) {
    Optional defaultStack =
        PaperworkCategories.allCategories
            .stream()
            .filter(category -> ((PageEntry) category).pageId.equals(stackName))
            .findFirst();
    Preconditions.checkState(defaultStack.isPresent());
    PageEntry defaultTag = (PageEntry) defaultStack.get();
    StackColor color = colorOf(defaultTag);
    insertStack(db, stackName, color);
    TagTable.insertTagsDefault(db, ImmutableList.of(defaultTag));
  }
}
