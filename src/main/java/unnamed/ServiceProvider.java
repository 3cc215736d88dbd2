package unnamed;

/** A service that a ServiceWrapper hands on to the component (DependencyFactory2 kind 18). */
public interface ServiceProvider {
}
