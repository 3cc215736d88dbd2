package unnamed;

import javax.inject.Provider;

/** Makes a FeedbackDialogs over the store its provider gives, anew on each call. */
public final class FeedbackDialogsProvider implements unnamed.Provider<FeedbackDialogs> {
    private final Provider storeProvider;

    public FeedbackDialogsProvider(Provider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final FeedbackDialogs get() {
        return new FeedbackDialogs(storeProvider.get());
    }
}
