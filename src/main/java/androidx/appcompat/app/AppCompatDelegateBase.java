package androidx.appcompat.app;

/**
 * AppCompatDelegate's constructor is package-private; this gives the app's own delegate
 * (unnamed.LifecycleDelegate) an accessible one.
 */
public abstract class AppCompatDelegateBase extends AppCompatDelegate {
  protected AppCompatDelegateBase() {}
}
