package unnamed;

/** A component made over one map source. */
public final class MapComponent {
    public final MapSource source;

    public MapComponent(MapSource source) {
        this.source = source;
    }
}
