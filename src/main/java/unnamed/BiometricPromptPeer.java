/*
 * Holds the state and view switching behind the biometric lock: a retry panel, a content
 * container, and launch of the biometric prompt through a child PromptFragment. The authentication
 * callback calls showRetry or showContent, while BiometricStateCallback and onResume call
 * startAuthentication; the fragment saves and restores appLockEnabled and exitTime. Content comes
 * from a supplier; if showContent runs before setContentSupplier, contentPending remembers it and
 * the supplier call finishes the job.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.function.Supplier;

public final class BiometricPromptPeer {
    /**
     * Last known biometric setting, written by BiometricStateCallback and saved across recreation.
     */
    public boolean appLockEnabled;
    public final AccountProcessor account;
    private final AnalyticsLogger analytics;
    public final AppHelper appHelper;
    public final BiometricPromptFragment fragment;
    public final FuturesMixin executor;
    /**
     * Elapsed-realtime millis at the last state save; onResume re-prompts when more than a minute
     * has passed since then.
     */
    public long exitTime;
    /**
     * True when showContent found no supplier; showRetry and startAuthentication clear it so a
     * supplier arriving later does not reveal content.
     */
    private boolean contentPending;
    private Supplier contentSupplier;
    public final IntroductionController controller;
    public BiometricPromptHost promptHost;
    /**
     * Prompt title, description and negative-button text, built once in the constructor.
     */
    private final AppHelper promptInfo;

    public BiometricPromptPeer(AccountProcessor account, AnalyticsLogger analytics, IntroductionController controller, BiometricPromptFragment fragment, FuturesMixin executor, AppHelper appHelper, byte[] marker1, byte[] marker2, byte[] marker3) {
        this.account = account;
        this.analytics = analytics;
        this.controller = controller;
        this.fragment = fragment;
        this.executor = executor;
        this.appHelper = appHelper;
        // Needs fragment's context, so the peer can only be built once the fragment is attached.
        String title = fragment.getContext().getString(2132082759);
        String description = fragment.getContext().getString(2132082758);
        String negativeText = fragment.getContext().getString(2132082749);
        // Title and negative text must be non-empty or construction throws; the description may be
        // empty.
        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (TextUtils.isEmpty(negativeText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeText);
        promptInfo = new AppHelper(title, description, negativeText);
    }

    public final void showRetry() {
        contentPending = false;
        BiometricPromptFragment current = fragment;
        View view = current.view;
        // Without a view nothing is switched and no screen view is logged.
        if (view != null) {
            analytics.logScreenView(34, current.getClass().getSimpleName());
            // Hides the content (8 is GONE), shows the retry panel (0 is VISIBLE), and gives the
            // retry button a listener wrapped by appHelper with a label.
            view.findViewById(2131427871).setVisibility(8);
            view.findViewById(2131427477).setVisibility(0);
            view.findViewById(2131427478).setOnClickListener(appHelper.wrapClickListener(new DialogClickListener(this, 6), "Click biometric retry"));
        }
    }

    public final void startAuthentication() {
        contentPending = false;
        View view = fragment.view;
        if (view != null) {
            // Content and retry are both hidden while the prompt is up; each early return below
            // only logs and leaves them hidden.
            view.findViewById(2131427871).setVisibility(8);
            view.findViewById(2131427477).setVisibility(8);
        }
        BiometricPromptHost prompt = promptHost;
        AppHelper info = promptInfo;
        Object host = prompt.host;
        if (host == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        FragmentManager fragmentManager = (FragmentManager) host;
        // Fragment transactions are refused after state is saved, so no prompt is started then.
        if (fragmentManager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Reuses a prompt fragment already added under this tag; otherwise adds one and runs the
        // transaction at once so it exists for the calls below.
        PromptFragment promptFragment = (PromptFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
        if (promptFragment == null) {
            promptFragment = new PromptFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(promptFragment, "androidx.biometric.BiometricFragment");
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        if (BiometricPromptHost.clientContext(promptFragment) == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client context was null.");
            return;
        }
        ScrollStateHolder viewModel = promptFragment.getViewModel();
        if (viewModel == null) {
            Log.e("BiometricFragment", "Not launching prompt. View model was null.");
            return;
        }
        // Every launch installs the prompt info and clears the crypto object and the negative-text
        // override.
        viewModel.promptInfo = info;
        CharSequence sequence = null;
        viewModel.cryptoObject = null;
        promptFragment.refreshDeviceCredentialState();
        viewModel.negativeTextOverride = null;
        Context context = promptFragment.getContext();
        // The device-credential path runs only on API 29 when DeviceSupport.isSupported is false
        // and neither the face nor the iris feature is found, a null context or package manager
        // counting as not found; every other case goes to the prompt branch.
        if (Build.VERSION.SDK_INT == 29 && !DeviceSupport.isSupported(context) && ((Build.VERSION.SDK_INT < 29 || context == null || context.getPackageManager() == null || !PackageChecker.hasFaceFeature(context.getPackageManager())) && (Build.VERSION.SDK_INT < 29 || context == null || context.getPackageManager() == null || !PackageChecker.hasIrisFeature(context.getPackageManager())))) {
            viewModel.usingLegacyCredential = true;
            Context context1 = BiometricPromptHost.clientContext(promptFragment);
            if (context1 == null) {
                Log.e("BiometricFragment", "Failed to check device credential. Client context not found.");
                return;
            }
            ScrollStateHolder viewModel2 = promptFragment.getViewModel();
            if (viewModel2 == null) {
                Log.e("BiometricFragment", "Failed to check device credential. View model was null.");
                return;
            }
            // Without a keyguard manager, or later without a confirm intent, an error is sent to
            // the prompt fragment instead of launching.
            KeyguardManager manager = MathUtils.getKeyguardManager(context1);
            if (manager == null) {
                promptFragment.sendError(12, promptFragment.getString(2132082986));
                return;
            }
            CharSequence title = viewModel2.getTitle();
            CharSequence description = viewModel2.getSubtitle();
            Intent intent = manager.createConfirmDeviceCredentialIntent(title, description != null ? description : sequence);
            if (intent == null) {
                promptFragment.sendError(14, promptFragment.getString(2132082985));
            } else {
                // Marks confirmation as in progress and dismisses the prompt fragment when
                // allowed, then starts the credential screen with request code 1.
                viewModel2.confirmingCredential = true;
                if (promptFragment.canDismiss()) {
                    promptFragment.dismiss();
                }
                intent.setFlags(134742016);
                promptFragment.startActivityForResult(intent, 1);
            }
        } else {
            promptFragment.refreshDeviceCredentialState();
            // With delayPrompt set, the prompt is shown 600 ms later through the fragment's
            // handler; otherwise it is shown at once.
            if (viewModel.delayPrompt) {
                Object handler = promptFragment.handlerHolder.handler;
                DelayedRunnable delayed = new DelayedRunnable(promptFragment, 1);
                ((Handler) handler).postDelayed(delayed, 600L);
            } else {
                promptFragment.showPrompt();
            }
        }
    }

    public final void showContent() {
        View view = fragment.view;
        if (view != null) {
            view.findViewById(2131427871).setVisibility(0);
            view.findViewById(2131427477).setVisibility(8);
        }
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Content is added once; if a fragment with this tag already exists, only the visibility
        // changes.
        if (fragmentManager.findFragmentByTag("CONTENT_FRAGMENT_TAG") == null) {
            Supplier supplier = contentSupplier;
            // No supplier yet, so the request is remembered for setContentSupplier to complete.
            if (supplier == null) {
                contentPending = true;
            } else {
                Fragment content = (Fragment) supplier.get();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces whatever is in the content container and makes the new fragment the
                // primary navigation fragment; commit() throws if state is already saved.
                transaction.replace(2131427871, content, "CONTENT_FRAGMENT_TAG");
                transaction.setPrimaryNavigationFragment(content);
                transaction.commit();
            }
        }
    }

    /**
     * Stores the supplier and, if showContent was already requested, runs it now; otherwise the
     * supplier waits for the next showContent.
     */
    public final void setContentSupplier(Supplier contentSupplier) {
        this.contentSupplier = contentSupplier;
        if (contentPending) {
            contentPending = false;
            showContent();
        }
    }
}
