/*
 * Produces one of twenty kinds of object from a single delegate provider, chosen by the index
 * given at construction. Indexes 0–9 build flag-driven option or config objects, a notification
 * channel, an activity's default display, wrappers, a set copy, the package name and a
 * FragmentActivity view of an activity. Index 10 and higher turn an optional configured value into
 * an Outcome, using a fixed default when the value is absent. Each branch casts the delegate to
 * the provider type it expects, so pairing an index with the wrong delegate fails with
 * ClassCastException at get(). Any index above 18 or below 0 takes the default branch.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.ImmutableSet;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import java.util.Set;

public final class IndexedProvider implements Factory {
    /**
     * Fixed at construction; picks the branch of get().
     */
    private final int index;
    private final DelegateProvider source;

    @Override
    public final Object get() {
        switch (this.index) {
        case 0: {
            boolean flag = ((BooleanProvider)this.source).get();
            // Cases 0–3 share one pattern: read one boolean and pass it to setEnabled on a fresh
            // builder. Cases 1 and 3 use the same builder factory, so they build the same kind of
            // object.
            OptionsBuilder optionsBuilder = OptionsFactory.builder();
            optionsBuilder.setEnabled(flag);
            return optionsBuilder.build();
        }
        case 1: {
            boolean flag = ((BooleanProvider)this.source).get();
            ConfigBuilder settingsBuilder = ConfigFactory.builder();
            settingsBuilder.setEnabled(flag);
            return settingsBuilder.build();
        }
        case 2: {
            boolean flag = ((BooleanProvider)this.source).get();
            FlagsBuilder flagsBuilder = NetworkConfigurations.defaults();
            flagsBuilder.setEnabled(flag);
            return flagsBuilder.build();
        }
        case 3: {
            boolean flag = ((BooleanProvider)this.source).get();
            ConfigBuilder configBuilder = ConfigFactory.builder();
            configBuilder.setEnabled(flag);
            return configBuilder.build();
        }
        case 4: {
            Context context = ((ContextProvider)this.source).get();
            // The channel id comes from NotificationChannel2, and the channel name is read from
            // the context's string resources.
            return new NotificationChannel(NotificationChannel2.OUTSTANDING_UPLOADS_CHANNEL_ID.channelId, context.getString(2132083173), 3);
        }
        case 5: {
            Activity activity = ((ActivityProvider)this.source).get();
            // Looks up the window service by name, and null-checks it before the cast to
            // WindowManager.
            Object windowService = activity.getSystemService("window");
            Preconditions.checkNotNull(windowService);
            Display display = ((WindowManager)windowService).getDefaultDisplay();
            Validation.checkNotNull(display);
            return display;
        }
        case 6: {
            Display display = (Display)this.source.get();
            return new WrapperHelper(display);
        }
        case 7: {
            // Makes an immutable copy, so later changes to the source set are not seen through the
            // result.
            Set set = ImmutableSet.copyOf(((SetProvider<?>) this.source).get());
            Validation.checkNotNull(set);
            return set;
        }
        case 8: {
            Handle handle = ((ObjectProvider)this.source).get();
            return new HandleWrapper(handle);
        }
        case 9: {
            Activity activity = ((ActivityProvider)this.source).get();
            try {
                return (FragmentActivity) activity;
            }
            catch (ClassCastException e) {
                // A failed cast becomes IllegalStateException; its message includes the activity's
                // toString, and the cast error is kept as the cause.
                throw new IllegalStateException("Expected activity to be a FragmentActivity: ".concat(activity.toString()), e);
            }
        }
        case 10: {
            // Reads the value field of the MapProvider directly rather than calling get(). When
            // that value is absent, 604800 is used.
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            try {
                return Outcome.fromLong(((Long)optionalValue.orElse(604800L)));
            }
            catch (RuntimeException e) {
                // RuntimeExceptions pass through unchanged and only checked exceptions are
                // wrapped, so callers only ever see unchecked exceptions.
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        case 11: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                // An absent value defaults to false here and in case 17. Cases 13–16, 18 and the
                // default branch default to true instead.
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.FALSE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fails fast if the conversion produced null, instead of handing null to the caller.
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 12: {
            String packageName = ((ContextProvider)this.source).get().getPackageName();
            Validation.checkNotNull(packageName);
            return packageName;
        }
        case 13: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 14: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 15: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 16: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 17: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.FALSE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        case 18: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        default: {
            OptionalValue optionalValue = (OptionalValue) ((MapProvider)this.source).value;
            Outcome outcome;
            try {
                outcome = Outcome.fromBoolean(((Boolean)optionalValue.orElse(Boolean.TRUE)));
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            Validation.checkNotNull(outcome);
            return outcome;
        }
        }
    }

    /**
     * Shortcut for the display branch, index 5, whose delegate must supply an Activity.
     */
    public static IndexedProvider createDisplayProvider(DelegateProvider delegate) {
        return new IndexedProvider(delegate, 5);
    }

    /**
     * The delegate comes first and the index second, unlike the order the fields are assigned in.
     */
    public IndexedProvider(DelegateProvider source, int index) {
        this.index = index;
        this.source = source;
    }
}
