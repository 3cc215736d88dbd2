package unnamed;

/** Something that ends (a camera session, say); work registered with onClose runs when it does. */
public interface Lifetime {
    void onClose(Runnable onClose);
}
