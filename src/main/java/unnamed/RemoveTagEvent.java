/*
 * Immutable event that carries one non-null PageEntry tag. Equality and hashing go through the tag
 * only, and toString renders it as RemoveTagEvent{tag=...}.
 */
package unnamed;

public final class RemoveTagEvent extends TagEvent {
  public RemoveTagEvent(PageEntry tag) {
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
  }

  @Override
  public final PageEntry getTag() {
    return tag;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TagEvent with an equal tag matches, not only another RemoveTagEvent.
    if (o instanceof TagEvent) {
      TagEvent that = (TagEvent) o;
      return this.tag.equals(that.getTag());
    }
    return false;
  }

  // Uses the message's memoized hash, computing and storing it on first use.
  @Override
  public final int hashCode() {
    GeneratedMessageLite message = this.tag;
    int hash = message.memoizedHashCode;
    // Zero means not yet computed, so a message whose computed hash is zero is recomputed on each
    // call.
    if (hash == 0) {
      hash = SchemaRegistry.INSTANCE.schemaFor(message).computeHash(message);
      message.memoizedHashCode = hash;
    }
    return 1000003 ^ hash;
  }

  @Override
  public final String toString() {
    String tagString = String.valueOf(tag);
    // The 20 covers the fixed text: "RemoveTagEvent{" (15) plus "tag=" (4) plus "}" (1).
    StringBuilder result = new StringBuilder(20 + tagString.length());
    result.append("RemoveTagEvent{");
    result.append("tag=");
    result.append(tagString);
    result.append("}");
    return result.toString();
  }

  private final PageEntry tag;

}
