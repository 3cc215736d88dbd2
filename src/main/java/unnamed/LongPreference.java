/*
 * A long kept in the provider's SharedPreferences under one non-empty key. It is read lazily on
 * first use and cached, and writes are applied asynchronously while updating the cached copy.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPreference {
   final PrefsProvider holder;
   private final String key;
   private final long defaultValue;
   private boolean loaded;
   private long value;

   public LongPreference(PrefsProvider holder, String key, long defaultValue) {
      this.holder = holder;
      Checks.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final long getValue() {
      if(!this.loaded) {
         this.loaded = true;
         this.value = this.holder.getPreferences().getLong(this.key, this.defaultValue);
      }

      return this.value;
   }

   /**
    * loaded is not set here, so the first getValue after a write still reads preferences once.
    */
   public final void setValue(long value) {
      SharedPreferences.Editor editor = this.holder.getPreferences().edit();
      editor.putLong(this.key, value);
      editor.apply();
      this.value = value;
   }
}
