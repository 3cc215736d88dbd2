package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.Executor;

/**
 * The headless fragment that shows the system biometric prompt for a client fragment (added to
 * the client's child fragment manager under "androidx.biometric.BiometricFragment"). What it shows
 * is in the client's ScrollStateHolder (promptInfo: an AppHelper holding title, description and
 * the negative button's text); how it ended goes to the client's callback
 * (BiometricPromptHost.callbackFor(this)), after which it removes itself.
 */
public class PromptFragment extends Fragment {
  private static final String TAG = "BiometricFragment";
  /** BiometricPrompt's error codes the fragment reports itself. */
  private static final int ERROR_HW_UNAVAILABLE = 1;
  private static final int ERROR_CANCELED = 5;
  private static final int ERROR_USER_CANCELED = 10;
  private static final int ERROR_NEGATIVE_BUTTON = 13;
  /** The request code of the confirm-device-credential activity (the legacy path). */
  private static final int REQUEST_CONFIRM_CREDENTIAL = 1;

  /** The handler delayed prompt steps are posted to. */
  public static final class Handlers {
    public final Handler handler = new Handler(Looper.getMainLooper());
  }

  public final Handlers handlerHolder = new Handlers();
  private CancellationSignal cancellationSignal;

  /** The prompt state, kept by the client (or its activity); null while detached. */
  public ScrollStateHolder getViewModel() {
    Fragment client = getParentFragment();
    ViewModelStoreOwner owner = client != null ? client : getActivity();
    return owner != null ? new ViewModelProvider(owner).get(ScrollStateHolder.class) : null;
  }

  /** Copies the title and subtitle of the prompt info into the view model. */
  public void refreshDeviceCredentialState() {
    ScrollStateHolder viewModel = getViewModel();
    if (viewModel != null && viewModel.promptInfo instanceof AppHelper) {
      AppHelper info = (AppHelper) viewModel.promptInfo;
      viewModel.title = (CharSequence) info.secondary;
      viewModel.subtitle = (CharSequence) info.tertiary;
    }
  }

  /** Shows the system biometric prompt; its outcome goes to the client's callback. */
  public void showPrompt() {
    ScrollStateHolder viewModel = getViewModel();
    Context context = BiometricPromptHost.clientContext(this);
    if (viewModel == null || context == null || !(viewModel.promptInfo instanceof AppHelper)) {
      Log.e(TAG, "Not showing biometric prompt: no client or no prompt info.");
      return;
    }
    viewModel.pending = false;
    if (Build.VERSION.SDK_INT < 28) {
      sendError(ERROR_HW_UNAVAILABLE, "Biometric prompt needs Android 9");
      return;
    }
    AppHelper info = (AppHelper) viewModel.promptInfo;
    CharSequence negativeText = viewModel.negativeTextOverride != null
        ? viewModel.negativeTextOverride : (CharSequence) info.primary;
    Executor executor = context.getMainExecutor();
    try {
      BiometricPrompt prompt = new BiometricPrompt.Builder(context)
          .setTitle((CharSequence) info.secondary)
          .setDescription((CharSequence) info.tertiary)
          .setNegativeButton(negativeText, executor,
              (dialog, which) -> sendError(ERROR_NEGATIVE_BUTTON, String.valueOf(negativeText)))
          .build();
      cancellationSignal = new CancellationSignal();
      prompt.authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
          sendError(errorCode, errString);
        }

        @Override
        public void onAuthenticationFailed() {
          AuthenticationCallbackBase callback = BiometricPromptHost.callbackFor(PromptFragment.this);
          if (callback != null) {
            callback.onAuthenticationFailed();
          }
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
          sendSuccess();
        }
      });
    } catch (RuntimeException e) {
      Log.e(TAG, "Biometric prompt could not be shown", e);
      sendError(ERROR_HW_UNAVAILABLE, String.valueOf(e.getMessage()));
    }
  }

  /** Tells the client the prompt ended with an error (cancel included), then goes away. */
  public void sendError(int errorCode, CharSequence message) {
    Log.w(TAG, "Biometric prompt error " + errorCode + ": " + message);
    AuthenticationCallbackBase callback = BiometricPromptHost.callbackFor(this);
    dismiss();
    if (callback != null) {
      callback.onAuthenticationError();
    }
  }

  private void sendSuccess() {
    AuthenticationCallbackBase callback = BiometricPromptHost.callbackFor(this);
    dismiss();
    if (callback != null) {
      callback.onAuthenticationSucceeded();
    }
  }

  /** Whether the fragment is still shown and may be removed. */
  public boolean canDismiss() {
    return isAdded() && !isRemoving();
  }

  /** Cancels a running prompt and removes the fragment. */
  public void dismiss() {
    if (cancellationSignal != null) {
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
    ScrollStateHolder viewModel = getViewModel();
    if (viewModel != null) {
      viewModel.confirmingCredential = false;
    }
    if (canDismiss()) {
      FragmentManager manager = getParentFragmentManager();
      manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_CONFIRM_CREDENTIAL) {
      return;
    }
    if (resultCode == Activity.RESULT_OK) {
      sendSuccess();
    } else {
      sendError(ERROR_USER_CANCELED, "Device credential not confirmed");
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    FragmentActivity activity = getActivity();
    ScrollStateHolder viewModel = getViewModel();
    boolean confirming = viewModel != null && viewModel.confirmingCredential;
    if (cancellationSignal != null && !confirming && (activity == null || !activity.isChangingConfigurations())) {
      sendError(ERROR_CANCELED, "Biometric prompt canceled");
    }
  }
}
