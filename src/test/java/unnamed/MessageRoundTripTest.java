package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

/**
 * Messages are kept in files, database columns and fragment arguments: a document with scalar,
 * string, nested, repeated and map fields must come back equal from its bytes.
 */
public final class MessageRoundTripTest {

  private static PageEntry page(String id, int number) {
    ProtoBuilder builder = PageEntry.defaultInstance.createBuilder();
    builder.copyOnWrite();
    PageEntry page = (PageEntry) builder.instance;
    page.pageId = id;
    page.pageNumber = number;
    page.imagePath = "pages/" + id + ".jpg";
    return (PageEntry) builder.build();
  }

  private static Document document() {
    ProtoBuilder crop = CropSettings.defaultInstance.createBuilder();
    crop.copyOnWrite();
    ((CropSettings) crop.instance).timestamp = 1_700_000_000L;
    ((CropSettings) crop.instance).grayscale = true;

    ProtoBuilder builder = Document.defaultInstance.createBuilder();
    builder.copyOnWrite();
    Document document = (Document) builder.instance;
    document.documentKey = "doc-1";
    document.displayName = "Receipt";
    document.flags = 5;
    document.rotated = true;
    document.cropSettings = (CropSettings) crop.build();
    builder.addAllLabels(Arrays.asList("tax", "2026"));
    builder.addPage(page("p1", 1));
    builder.addPage(page("p2", 2));
    builder.putMetadata("cover", page("p1", 1));
    return (Document) builder.build();
  }

  @Test
  public void documentComesBackEqualFromItsBytes() throws Exception {
    Document original = document();
    byte[] bytes = original.toByteArray();

    Document parsed = (Document) ProtoParser.parseFrom(bytes, Document.defaultInstance, ExtensionRegistry.getEmptyRegistry());

    assertEquals(original, parsed);
    assertEquals(original.hashCode(), parsed.hashCode());
    assertEquals("Receipt", parsed.displayName);
    assertEquals(2, parsed.pages.size());
    assertEquals("p2", ((PageEntry) parsed.pages.get(1)).pageId);
    assertEquals(page("p1", 1), parsed.getMetadata().get("cover"));
    assertEquals(Arrays.asList("tax", "2026"), parsed.labels);
    assertEquals(1_700_000_000L, parsed.cropSettings.timestamp);
  }

  @Test
  public void builderCopiesBeforeWritingToABuiltMessage() {
    ProtoBuilder builder = Document.defaultInstance.createBuilder();
    builder.addPage(page("p1", 1));
    Document first = (Document) builder.build();
    builder.addPage(page("p2", 2));
    Document second = (Document) builder.build();

    assertEquals(1, first.pages.size());
    assertEquals(2, second.pages.size());
    assertNotEquals(first, second);
  }

  @Test
  public void brokenBytesAreRefused() {
    byte[] broken = Arrays.copyOf(document().toByteArray(), 7);
    IllegalStateException thrown = assertThrows(IllegalStateException.class,
        () -> ProtoParser.parseFrom(broken, Document.defaultInstance, ExtensionRegistry.getEmptyRegistry()));
    assertEquals(InvalidProtoException.class, thrown.getCause().getClass());
  }
}
