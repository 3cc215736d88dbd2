/*
 * Supplies the FirebaseAnalytics instance for the injected context and fails fast with a
 * NullPointerException if none comes back.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {

  private final DelegateProvider<Context> contextProvider;

  public FirebaseAnalyticsProvider(DelegateProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FirebaseAnalytics get() {
    FirebaseAnalytics instance =
        FirebaseAnalytics.getInstance(((ContextProvider) contextProvider).get());
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
