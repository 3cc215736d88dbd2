/*
 * Declares one accessor that returns an EventBus2 binding.
 */
package unnamed;

public interface BindingProvider {
   EventBus2 getBinding();
}
