/*
 * Callback interface with a single no-argument method, onUpdate.
 */
package unnamed;

public interface Refreshable3 {

    public void onUpdate();
}
