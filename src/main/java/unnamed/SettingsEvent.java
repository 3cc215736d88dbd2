/*
 * Field-less event; HomeFragment routes it to an EventDispatcher of kind 14.
 */
package unnamed;

public final class SettingsEvent implements Event {
}
