/*
 * Supplies one of three strings, chosen by an integer kind fixed at construction: an OAuth2 scope
 * string, the app's version name, or one entry of a host-keyed map. Every branch of get returns
 * resolve, so the kind only matters inside resolve. There the single source provider is cast to
 * whatever type that kind expects, so pairing a kind with the wrong provider fails with a
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

public final class AuthTokenProvider implements Provider {
  private final int kind;
  private final DelegateProvider source;

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return resolve();
      case 1:
        return resolve();
      default:
        return resolve();
    }
  }

  public final String resolve() {
    switch (kind) {
      case 0:
        // OAuth2 scope string built from the configured scopes.
        String join = String.valueOf(TextUtils.join(" ", ((SetProvider<?>) source).get()));
        // For example, scopes {a, b} join to "a b" and give "oauth2:a b", while an empty set gives
        // just "oauth2:".
        String str = join.length() != 0 ? "oauth2:".concat(join) : new String("oauth2:");
        Validation.requireNonNull(str);
        return str;
      case 1:
        return getAppVersion((PackageInfo) source.get());
      default:
        // The source must be a MapProvider whose delegate is an OptionalValue holding a map, and
        // the value is looked up by the API host name.
        return (String) ((Map) ((OptionalValue) ((MapProvider) source).delegate).get())
            .get("paperwork-pa.googleapis.com");
    }
  }

  public static String getAppVersion(PackageInfo packageInfo) {
    String version = packageInfo.versionName;
    Checks.checkNotNull(version,
        "PackageInfo's versionName is null. If this is a Robolectric test, make sure to either specify versionName in your test's manifest or via http://docs.example/build#android_local_test.manifest_values");
    return version;
  }

  public AuthTokenProvider(DelegateProvider delegate, int kind) {
    this.kind = kind;
    source = delegate;
  }
}
