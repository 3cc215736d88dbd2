// Stand-in for the Material open-search-bar library's search bar animation helper (the bar's intro and title animations and their listeners).
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The animations of an OpenSearchBar: the intro animation running now (null when none) and the
 * secondary one that follows it, and the listeners told when an animation starts or ends.
 */
public final class SearchBarAnimationHelper {
    public Animator introAnimator;
    public AnimatorSet secondaryAnimator;
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<Object> listener) {
        listeners.remove(listener);
    }

    /** Tells every listener of event (for example that the intro animation is starting). */
    public void dispatch(Object event) {
        for (Consumer<Object> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
    }
}
