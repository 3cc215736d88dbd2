package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The biometric prompt of a client fragment: the prompt fragment is added to the client's child
 * fragment manager (host), and reports the outcome to the client's callback, which it finds with
 * callbackFor(promptFragment).
 */
public final class BiometricPromptHost {
  private static final Map<FragmentManager, WeakReference<BiometricPromptHost>> hosts =
      new WeakHashMap<>();

  /** The client's child fragment manager, where the prompt fragment goes. */
  public final Object host;
  public final Fragment client;
  public final AuthenticationCallbackBase callback;

  public BiometricPromptHost(Fragment client, AuthenticationCallbackBase callback, byte[] unused) {
    if (client == null) {
      throw new IllegalArgumentException("Fragment must not be null.");
    }
    if (callback == null) {
      throw new IllegalArgumentException("AuthenticationCallback must not be null.");
    }
    FragmentManager fragmentManager = client.getChildFragmentManager();
    this.host = fragmentManager;
    this.client = client;
    this.callback = callback;
    synchronized (hosts) {
      hosts.put(fragmentManager, new WeakReference<>(this));
    }
  }

  /** The callback of the client whose prompt this fragment is, or null. */
  public static AuthenticationCallbackBase callbackFor(Fragment promptFragment) {
    BiometricPromptHost promptHost;
    synchronized (hosts) {
      WeakReference<BiometricPromptHost> ref =
          promptFragment.isAdded() ? hosts.get(promptFragment.getParentFragmentManager()) : null;
      promptHost = ref != null ? ref.get() : null;
    }
    return promptHost != null ? promptHost.callback : null;
  }

  /** The context of the client that shows the prompt fragment, or null while it is detached. */
  public static Context clientContext(Fragment promptFragment) {
    Fragment parent = promptFragment.getParentFragment();
    return parent != null ? parent.getContext() : promptFragment.getContext();
  }
}
