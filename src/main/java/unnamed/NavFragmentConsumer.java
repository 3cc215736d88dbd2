/*
 * Two shared Consumer instances selected by kind. NAVIGATE (kind 1) opens the viewer page through
 * the activity's navigation host. LOG_NO_ACTIVITY (kind 0) logs an exception from a failed intent
 * launch as a warning. IntentLaunchConsumer uses LOG_NO_ACTIVITY for its retry.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import androidx.navigation.fragment.NavHostFragment;

import java.util.function.Consumer;

public final class NavFragmentConsumer implements Consumer {
    public static final NavFragmentConsumer LOG_NO_ACTIVITY;
    public static final NavFragmentConsumer NAVIGATE;
    private final int kind;

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    static {
        NavFragmentConsumer navFragmentConsumer = new NavFragmentConsumer(1);
        NAVIGATE = navFragmentConsumer;
        LOG_NO_ACTIVITY = new NavFragmentConsumer(0);
    }

    /**
     * Private, so the two static instances are the only ones.
     */
    private NavFragmentConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        if (this.kind != 0) {
            // The event's host must be a FragmentActivity whose nav_host_fragment is a
            // NavHostFragment; checkNotNull fails when that fragment is absent, before the handler
            // binds it and navigates.
            NavigationEvent navigationEvent = (NavigationEvent) obj;
            Object handler = navigationEvent.handler;
            NavHostFragment fragment = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) navigationEvent.host).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Checks.checkNotNull(fragment);
            ((FlagManager) handler).bindFragment(fragment).navigateTo(R.id.viewer_page);
        } else {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) IntentStarter.logger.atWarning()).withCause((Exception) obj)).at("com/google/area120/paperwork/android/util/IntentStarter", "lambda$startActivity$0", 24, "IntentStarter.java")).log("No activity for intent");
        }
    }
}
