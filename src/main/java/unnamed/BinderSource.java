package unnamed;

/** Makes the binder for a key; EditModeController's cache (via BinderLoader) keeps what it makes. */
public interface BinderSource {
  Object load(Object key);
}
