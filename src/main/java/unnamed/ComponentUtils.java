/*
 * Static helpers with no shared state, called from generated dependency-injection code. The
 * context checks and getComponent both go from a context to its application, need it to implement
 * ComponentGenerated, and read its generatedComponent() as a ComponentRoot. When that chain is
 * missing, retainsContext quietly answers false, while getComponent throws IllegalStateException.
 * Most public methods are aliases that forward unchanged to retainsContext, isInternal,
 * getComponent, getFragmentFactory or wrapViewModelFactory, so a change in behaviour belongs in
 * those five.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Static helpers of the dependency graph: precondition checks, presized collections for the
 * generated providers, the fragment getContext() policy, the account components behind workers,
 * and the view-model factories of fragments and activities.
 */
public final class ComponentUtils {
  /**
   * The private constructor keeps the class from being instantiated, since every member is static.
   */
  private ComponentUtils() {}

  // Preconditions, under the names the generated code calls them by.

  public static <T> T checkNotNull(T reference) {
    // Throws a NullPointerException with no message, and otherwise hands the reference back so a
    // caller can check and assign in one expression.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static void checkState(boolean expression, String message, Object... args) {
    if (!expression) {
      // The message is only formatted on failure. Strings.lenientFormat fills each %s with the
      // next argument in order, so a mismatched template still yields a message instead of a
      // second exception.
      throw new IllegalStateException(Strings.lenientFormat(message, args));
    }
  }

  public static void checkArgument(boolean expression, String message, Object... args) {
    if (!expression) {
      // Same contract as checkState, except that it throws IllegalArgumentException.
      throw new IllegalArgumentException(Strings.lenientFormat(message, args));
    }
  }

  public static void checkTrue(boolean expression, String message, Object... args) {
    // checkTrue and checkCondition both throw IllegalStateException, not IllegalArgumentException.
    checkState(expression, message, args);
  }

  public static void checkCondition(boolean expression, String message, Object... args) {
    checkState(expression, message, args);
  }

  // Presized collections for the multibinding providers.

  public static <T> List<T> newList(int expectedSize) {
    // A size of zero uses the no-argument constructor. A negative size reaches ArrayList(int) and
    // throws IllegalArgumentException.
    return expectedSize == 0 ? new ArrayList<T>() : new ArrayList<T>(expectedSize);
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int expectedSize) {
    // The capacity keeps expectedSize entries below the default load factor of 0.75.
    int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    // Example: expectedSize 2 gives capacity 3, and expectedSize 8 gives (int) 11.67 = 11, which
    // HashMap rounds to a 16-slot table with threshold 12, so 8 entries fit without a resize. A
    // negative expectedSize below -1 gives a negative capacity, and the constructor throws.
    return new LinkedHashMap<K, V>(capacity);
  }

  // Whether a detached fragment keeps handing out its wrapped context. The application's
  // ComponentRoot decides (disableGetContextFix); by default a detached fragment has no context,
  // as androidx fragments do.

  public static boolean retainsContext(Context context) {
    // A null context, such as a detached fragment's, answers false instead of throwing.
    if (context == null) {
      return false;
    }
    // Going through the application context lets any activity, service or wrapper context reach
    // the same root.
    Context application = context.getApplicationContext();
    // If the application is not generated or its root is not a ComponentRoot, the answer falls
    // through to false, which is the default behaviour.
    if (application instanceof ComponentGenerated) {
      Object root = ((ComponentGenerated) application).generatedComponent();
      if (root instanceof ComponentRoot) {
        return ((ComponentRoot) root).disableGetContextFix;
      }
    }
    return false;
  }

  /**
   * This method and every check down to isDirectBootAware return exactly retainsContext(context),
   * whatever their names suggest, including pairs whose names read as opposites.
   */
  public static boolean isContextAvailable(Context context) {
    return retainsContext(context);
  }

  public static boolean requiresInjection(Context context) {
    return retainsContext(context);
  }

  public static boolean isContextRetained(Context context) {
    return retainsContext(context);
  }

  public static boolean isContextFixDisabled(Context context) {
    return retainsContext(context);
  }

  public static boolean isComponentContext(Context context) {
    return retainsContext(context);
  }

  public static boolean shouldKeepContext(Context context) {
    return retainsContext(context);
  }

  public static boolean usesWrapper(Context context) {
    return retainsContext(context);
  }

  public static boolean keepsContext(Context context) {
    return retainsContext(context);
  }

  public static boolean isValidContext(Context context) {
    return retainsContext(context);
  }

  public static boolean isParentContext(Context context) {
    return retainsContext(context);
  }

  public static boolean isHostContext(Context context) {
    return retainsContext(context);
  }

  public static boolean isFromParent(Context context) {
    return retainsContext(context);
  }

  public static boolean isContextFixEnabled(Context context) {
    return retainsContext(context);
  }

  public static boolean hasContextWrapper(Context context) {
    return retainsContext(context);
  }

  public static boolean checkContextReady(Context context) {
    return retainsContext(context);
  }

  public static boolean checkContext(Context context) {
    return retainsContext(context);
  }

  public static boolean isLocal(Context context) {
    return retainsContext(context);
  }

  public static boolean isDirectBootAware(Context context) {
    return retainsContext(context);
  }

  // Intents aimed at this app itself.

  public static boolean isInternal(Intent intent, Context context) {
    // An explicit component wins over the package. For example, a component in another app with
    // setPackage set to this app gives false. With neither set, intent.getPackage() is null and
    // the result is false.
    String packageName = context.getPackageName();
    ComponentName component = intent.getComponent();
    if (component != null) {
      return packageName.equals(component.getPackageName());
    }
    return packageName.equals(intent.getPackage());
  }

  public static boolean isInternalIntent(Intent intent, Context context) {
    return isInternal(intent, context);
  }

  // The account component (AppComponent) of an account, from the application's ComponentRoot, as
  // the entry point the caller asks for.

  public static <T> T getComponent(Context context, Class<T> entryPoint, AccountProcessor account) {
    // The message arguments are evaluated before each check, so a null application context or null
    // root ends in NullPointerException rather than IllegalStateException.
    Context application = context.getApplicationContext();
    checkState(application instanceof ComponentGenerated,
        "Given application context does not implement GeneratedComponentManager: %s",
        application.getClass());
    Object root = ((ComponentGenerated) application).generatedComponent();
    checkState(root instanceof ComponentRoot, "The application component is not a ComponentRoot: %s",
        root.getClass());
    // Each account gets its own component from the root. Class.cast passes null through, and a
    // component that lacks entryPoint's interface becomes an IllegalStateException that keeps the
    // cast failure as its cause.
    Object component = ((ComponentRoot) root).accountComponent(account);
    try {
      return entryPoint.cast(component);
    } catch (ClassCastException e) {
      throw new IllegalStateException(
          "Failed to get an entry point. Did you mark your interface with @AccountEntryPoint?", e);
    }
  }

  public static <T> T getAccountComponent(Context context, Class<T> entryPoint, AccountProcessor account) {
    return getComponent(context, entryPoint, account);
  }

  // View-model factories. A fragment component that carries ViewModelFactories makes the factory;
  // otherwise the default factory stays.

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    // The fragment must implement both types. Any other fragment gets delegate back unchanged.
    if (fragment instanceof ComponentGenerated && fragment instanceof FragmentBase) {
      Object component = ((ComponentGenerated) fragment).generatedComponent();
      // A component without viewModelFactories keeps the default factory, which is the same result
      // as a non-generated fragment.
      if (component instanceof ComponentEntryPoint
          && ((ComponentEntryPoint) component).viewModelFactories != null) {
        return ((ComponentEntryPoint) component).viewModelFactories
            .createFragmentViewModel((FragmentBase) fragment, delegate);
      }
    }
    return delegate;
  }

  public static ViewModelProvider.Factory wrapLifecycle(Fragment fragment, ViewModelProvider.Factory delegate) {
    return getFragmentFactory(fragment, delegate);
  }

  /** Activities create their view models with the default factory. */
  public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
    // Only the activity is checked for null. The delegate, even if null, is returned as given.
    checkNotNull(activity);
    return delegate;
  }

  public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
    return wrapViewModelFactory(activity, delegate);
  }
}
