/*
 * Declares one method returning an EditModeController for callers.
 */
package unnamed;

public interface ModeControllerProvider {
    public EditModeController getModeController();
}
