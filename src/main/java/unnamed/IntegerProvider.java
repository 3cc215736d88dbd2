/*
 * Returns the AppModule's counter field as an Integer, read again at each call.
 */
package unnamed;

public final class IntegerProvider implements DelegateProvider<Integer> {
    private final AppModule component;

    public IntegerProvider(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final Integer create() {
        return this.component.counter;
    }
}
