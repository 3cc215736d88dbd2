/*
 * Value event holding one non-null PageEntry, with equality and hashing based on that entry.
 */
package unnamed;

public final class SearchTagClickedEventImpl extends SearchTagClickedEvent {
  private final PageEntry tag;

  public SearchTagClickedEventImpl(PageEntry tag) {
    super();
    // Null is rejected here, so equals, hashCode and toString can dereference the tag without
    // checks.
    if (tag == null) {
      throw new NullPointerException("Null tag");
    } else {
      this.tag = tag;
      return;
    }
  }

  @Override
  public final PageEntry getTag() {
    return tag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any SearchTagClickedEvent with an equal tag counts as equal, whatever its implementation
    // class.
    if (!(obj instanceof SearchTagClickedEvent)) {
      return false;
    }
    SearchTagClickedEvent searchTagClickedEvent = (SearchTagClickedEvent) obj;
    if ((!tag.equals(searchTagClickedEvent.getTag()))) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = 1000003;
    GeneratedMessageLite message = this.tag;
    // Memoized message hash, computed once through the message schema.
    int tagHash = message.memoizedHashCode;
    // Zero means the hash is not computed yet, so a hash whose true value is zero is recomputed on
    // every call.
    if (tagHash == 0) {
      tagHash = SchemaRegistry.INSTANCE.schemaFor(message).hashCode(message);
      message.memoizedHashCode = tagHash;
    }
    int value = (tagHash ^ hashCode);
    return value;
  }

  @Override
  public final String toString() {
    String str3 = tag.toString();
    // The extra 27 characters cover the 26-character prefix and the closing brace.
    StringBuilder sb = new StringBuilder(str3.length() + 27);
    return sb.append("SearchTagClickedEvent{tag=").append(str3).append("}").toString();
  }
}
