package unnamed;

/** One element of a logged view tree, with its segment (the element's logged data). */
public class Item {
    public Segment segment;

    public Item(Segment segment) {
        this.segment = segment;
    }
}
