package unnamed;

/**
 * Command interface defining a behavior with no return value.
 */
public interface DialogAction {
    /**
     * Executes this action.
     */
    void perform();
}
