/*
 * A nullable string kept in the provider's SharedPreferences under one non-empty key. It is read
 * lazily on first access and cached, and writes are applied asynchronously and mirrored in the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference {
   final PrefsProvider holder;
   private final String key;
   private boolean loaded;
   private String value;

   public StringPreference(PrefsProvider holder, String key) {
      this.holder = holder;
      Checks.checkNotEmpty(key);
      this.key = key;
   }

   public final String getValue() {
      if(!this.loaded) {
         this.loaded = true;
         // A missing key yields null, and that null is cached like any other value.
         this.value = this.holder.getPreferences().getString(this.key, (String)null);
      }

      return this.value;
   }

   public final void setValue(String value) {
      SharedPreferences.Editor editor = this.holder.getPreferences().edit();
      editor.putString(this.key, value);
      editor.apply();
      this.value = value;
   }
}
