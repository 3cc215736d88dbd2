package unnamed;

/** What is sent for a linked item: its name, message, request batch, ids and tags. */
public final class LinkedItemSpec {
    public final String name;
    public final GeneratedMessageLite message;
    public final BatchRequest batch;
    public final int[] ids;
    public final int[] tags;

    LinkedItemSpec(String name, GeneratedMessageLite message, BatchRequest batch, int[] ids, int[] tags) {
        this.name = name;
        this.message = message;
        this.batch = batch;
        this.ids = ids;
        this.tags = tags;
    }

    public static LinkedItemBuilder newBuilder() {
        return new LinkedItemBuilder();
    }
}
