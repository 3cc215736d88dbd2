/*
 * Field-less event; HomeFragment routes it to an EventDispatcher of kind 15.
 */
package unnamed;

public final class SearchEvent2 implements Event {
}
