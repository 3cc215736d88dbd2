package unnamed;

import java.util.List;
import javax.inject.Provider;

/**
 * Checks made by the hand-wired component code on the values it provides, and the set-binding
 * helpers that collect providers into one provider of a set.
 *
 * <p>An instance is the listener of one remote call: it is told when the call starts, of each
 * message, when the call is ready for more, and when it closes. Every callback does nothing
 * unless overridden.
 */
public class Validation {

    public Validation() {
    }

    /** The call started; headers are the ones sent with it. */
    public void onStart(Registration call, Headers headers) {
    }

    /** A response message arrived. */
    public void onMessage(Object message) {
    }

    /** The call can take more messages. */
    public void onReady() {
    }

    /** The call closed; remoteInfo are the trailing headers. */
    public void onClose(Headers remoteInfo) {
    }

    /** The call ended with status; result holds the trailing metadata. */
    public void validate(Registration status, Headers result) {
    }

    /** Returns value; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Returns value; throws NullPointerException naming what is null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return value;
    }

    /** Returns a value that a provider made; a null value is refused. */
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Same as requireNonNull(value). */
    public static <T> T check(T value) {
        return requireNonNull(value);
    }

    /** Same as requireNonNull(value). */
    public static <T> T checkNonNull(T value) {
        return requireNonNull(value);
    }

    /** Same as requireNonNull(value). */
    public static <T> T requireProvided(T value) {
        return requireNonNull(value);
    }

    /** Same as requireNonNull(value). */
    public static <T> T requireValid(T value) {
        return requireNonNull(value);
    }

    /** Same as requireNonNull(value). */
    public static <T> T validate(T value) {
        return requireNonNull(value);
    }

    /** Same as requireNonNull(value). */
    public static <T> T verify(T value) {
        return requireNonNull(value);
    }

    /** Returns the fragment a component was built for; a missing one is refused. */
    public static <T> T checkFragment(T fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return fragment;
    }

    /** Same as checkFragment(fragment). */
    public static <T> T validateFragment(T fragment) {
        return checkFragment(fragment);
    }

    /** Throws IllegalStateException when a required builder value was not set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Adds a provider whose value becomes one element of the combined set. */
    public static void addProvider(Provider provider, List providers) {
        providers.add(checkNotNull(provider, "provider"));
    }

    /** Adds a provider whose value (a collection) is added whole to the combined set. */
    public static void addCollectionProvider(Provider provider, List collectionProviders) {
        collectionProviders.add(checkNotNull(provider, "provider"));
    }

    /** A provider of the set made of the providers' values (see SetProvider). */
    public static SetProvider combine(List providers, List collectionProviders) {
        return new SetProvider(providers, collectionProviders);
    }
}
