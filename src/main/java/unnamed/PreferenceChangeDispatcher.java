/*
 * Dispatches preference changes for two roles chosen by variant: 0 handles the auto-import switch,
 * and any other value runs an inner handler inside a named trace span. The three Object fields
 * hold different types for each role, so each constructor goes with one role. For auto-import,
 * owner is the permission launcher, target the controller and argument the host fragment; for
 * tracing, owner is the Tracer, target the span name and argument the inner handler.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResultLauncher;

import androidx.fragment.app.Fragment;

import androidx.preference.Preference;

public final class PreferenceChangeDispatcher implements PreferenceChangeHandler {
    private final int variant;
    public final Object owner;
    public final Object target;
    public final Object argument;

    public PreferenceChangeDispatcher(Tracer tracer, String str, PreferenceChangeHandler preferenceChangeHandler, int i, byte[] bArr, byte[] bArr2) {
        this.variant = i;
        this.owner = tracer;
        this.target = str;
        this.argument = preferenceChangeHandler;
    }

    @Override
    public final void onPreferenceChange(Preference preference, Object obj) {
        switch (this.variant) {
            case 0: {
                AutoImportPreferenceController autoImportPreferenceController = (AutoImportPreferenceController) this.target;
                ActivityResultLauncher permissionRequester = (ActivityResultLauncher) this.owner;
                boolean booleanValue = Boolean.TRUE.equals(obj);
                // Turning off saves false directly, and turning on with permission granted saves
                // true. Turning on without permission disables the switch and launches the
                // request, and AutoImportToggleCallback then saves or unchecks.
                if (!booleanValue || ContextCompat.checkSelfPermission(((Fragment) this.argument).getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    autoImportPreferenceController.setAutoImport(booleanValue);
                } else {
                    Preference switchPreference = autoImportPreferenceController.switchPreference;
                    NullChecks.checkNotNull(switchPreference);
                    switchPreference.setEnabled(false);
                    permissionRequester.launch("android.permission.READ_EXTERNAL_STORAGE");
                }
                // The toggle event is logged with the requested value on every branch, even when
                // the save is still waiting for permission.
                StackDetailAdapterFactory eventParams = new StackDetailAdapterFactory(null, null);
                eventParams.putAnalyticsBoolean(4, booleanValue);
                autoImportPreferenceController.eventLogger.logEventParams(AnalyticsEvent.AUTO_IMPORT_SETTING_TOGGLED, eventParams);
                return;
            }
            default: {
                Tracer tracer = (Tracer) this.owner;
                String str = (String) this.target;
                PreferenceChangeHandler preferenceChangeHandler = (PreferenceChangeHandler) this.argument;
                // The span is opened on the tracer's delegate and closed on both paths; an
                // exception from the inner handler propagates after the close, with any close
                // failure added as suppressed.
                TraceScope traceScope = ((Tracer) tracer.delegate).beginSpan("OnPreferenceChangeListener", str);
                try {
                    preferenceChangeHandler.onPreferenceChange(preference, obj);
                } catch (Throwable th) {
                    try {
                        traceScope.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                traceScope.close();
                return;
            }
        }
    }

    public PreferenceChangeDispatcher(AutoImportPreferenceController autoImportPreferenceController, Fragment hostFragment, ActivityResultLauncher permissionRequester, int i) {
        this.variant = i;
        this.target = autoImportPreferenceController;
        this.argument = hostFragment;
        this.owner = permissionRequester;
    }
}
