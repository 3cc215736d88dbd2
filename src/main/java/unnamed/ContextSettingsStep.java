package unnamed;

import android.content.Context;

/**
 * A step of loading a settings candidate (MultiFunction kind 6): the app context the settings are
 * read in and the resolver that qualifies the candidate's package names.
 */
public final class ContextSettingsStep {
  public final Context context;
  public final QualifiedNameResolver resolver;

  /** The byte[] only selects this overload; it is ignored. */
  public ContextSettingsStep(Context context, QualifiedNameResolver resolver, byte[] unused) {
    this.context = context;
    this.resolver = resolver;
  }
}
