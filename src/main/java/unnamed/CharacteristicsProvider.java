/*
 * Returns the CharacteristicsHolder stored in the shared AppModule, reading the characteristics
 * field on every create() call.
 */
package unnamed;

public final class CharacteristicsProvider implements DelegateProvider<CharacteristicsHolder> {
    private final AppModule component;

    public CharacteristicsProvider(AppModule appModule) {
        this.component = appModule;
    }

    @Override
    public final CharacteristicsHolder create() {
        return this.component.characteristics;
    }
}
