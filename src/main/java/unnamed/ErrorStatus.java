/*
 * Client status outcomes; StatusCheckCallback posts an event for every value except NONE.
 */
package unnamed;

public enum ErrorStatus {
    NONE, UNSUPPORTED_ACCOUNT, STACK_NEEDS_UPDATE, GMS_UPDATE_NEEDED
}
