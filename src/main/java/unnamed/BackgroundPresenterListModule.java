package unnamed;

/**
 * The module that contributes the presenters of background work to the app's presenter list
 * (SwitchSupplier kind 2 provides its instance). It has no state: the presenters themselves are
 * bound elsewhere.
 */
public final class BackgroundPresenterListModule {
}
