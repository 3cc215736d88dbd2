package unnamed;

/** Settings of the app's on-device search index (Icing); it declares no members of its own. */
public interface IcingConfig {
}
