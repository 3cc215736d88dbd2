/*
 * Empty marker type that takes part in generated component wiring through GeneratedModule.
 */
package unnamed;

public final class AuthRecoveryComponent implements GeneratedModule {
}
