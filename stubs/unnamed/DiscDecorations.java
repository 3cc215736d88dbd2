// Stand-in for OneGoogle's disc decorations (the rings and other decorations drawn around an account disc).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The decorations of one account disc: the decoration listeners, the ring source (null for none)
 * and the account they decorate. attach/detach connect a decoration or ring source to an account.
 */
public final class DiscDecorations {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public Object ringRetriever;
    public Object account;
    private final CopyOnWriteArrayList<Object> attached = new CopyOnWriteArrayList<>();

    public void attach(Object decoration, Object account) {
        attached.addIfAbsent(decoration);
    }

    public void detach(Object decoration, Object account) {
        attached.remove(decoration);
    }

    public boolean isAttached(Object decoration) {
        return attached.contains(decoration);
    }
}
