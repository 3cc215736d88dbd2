package unnamed;

/** Owns the outputs (surfaces) a deferred output configuration is made for. */
public interface OutputOwner {
}
