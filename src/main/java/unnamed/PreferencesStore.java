package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that keep, for each flag config package, the name of the account its flags were
 * last read for. When an account goes away its entries are dropped (DispatchRunnable2 kind 0).
 */
public final class PreferencesStore {
    public static final String NAME = "phenotype_flag_accounts";

    private PreferencesStore() {}

    public static SharedPreferences open(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
