// Stand-in for OneGoogle's account menu manager (the bundle of options, models and loggers the account disc and menu are built from).
package unnamed;

import android.view.View;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Everything the account disc and account menu are configured with: the account type, source and
 * store, the event and interaction loggers, the features and options the app turned on, and the
 * controller the account chips register with. The app fills the fields it uses; the rest stay
 * null. Field names are the ones the app's code reads.
 */
public final class AccountChipDelegate {
    /** Which account keys are showing; ready once the accounts have loaded. */
    public static final class Controller {
        private final java.util.Set<Object> keys = new java.util.LinkedHashSet<>();
        private Object selected;
        private boolean ready;

        public void register(Object key) {
            keys.add(key);
        }

        public void unregister(Object key) {
            keys.remove(key);
        }

        public boolean isReady() {
            return ready;
        }

        /** The selected account; only meaningful once ready. */
        public Object get() {
            return selected;
        }

        public void set(Object account) {
            selected = account;
            ready = true;
        }
    }

    /** Options set for the disc. */
    public static final class Config {
        public boolean badgesEnabled;
    }

    public static final class FeatureOptions {
        public OptionalValue extension = AbsentOptional.INSTANCE;
    }

    public static final class ViewOptions {
        public ViewBinder viewBinder;
    }

    public static final class ThemeOptions {
        public Object theme;
    }

    /** What happens on a click on the chip. */
    public interface ClickListener {
        void handleClick(View view, Object account);
    }

    public static final class Options {
        public ClickListener clickListener = (view, account) -> {};
    }

    /** The chip's model, read with b(). */
    public static final class ChipModelHolder {
        public Object model;

        public Object b() {
            return model;
        }
    }

    public Object accountType;
    public Object accountSource;
    public AccountStore accountStore;
    public Class<?> accountClass;
    public FlagManager flagManager;
    public ConfigProvider2 configProvider;
    public OneGoogleEventLogger eventLogger;
    public InteractionLogger interactionLogger;
    public AccountChipLoggingHelper loggingHelper;
    public AccountFeatures features;
    public final Config config = new Config();
    public final FeatureOptions featureOptions = new FeatureOptions();
    public final ViewOptions viewOptions = new ViewOptions();
    public final ThemeOptions themeOptions = new ThemeOptions();
    public Object extraOptions;
    public final Options options = new Options();
    public final ChipModelHolder chipModel = new ChipModelHolder();
    public final Controller controller = new Controller();
    public OptionalValue state = AbsentOptional.INSTANCE;
    public Provider accountProvider;
    public Provider valueSource;
    public CardBinding binding;
    public ExecutorService backgroundExecutor;
}
