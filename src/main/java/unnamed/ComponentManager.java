package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Builds and keeps the component of one fragment, activity or view: a ComponentEntryPoint whose
 * parent is the component of the host (the activity's for a fragment, the application's for an
 * activity, the fragment's or activity's for a view). Also holds the static helpers the generated
 * fragment bases call: the context and inflater wrappers, the activity lookup and the fragment
 * arguments that carry the account.
 */
public final class ComponentManager implements ComponentGenerated {
  /** The arguments key under which attachAccount stores the fragment's account. */
  public static final String ACCOUNT_KEY = "unnamed.ComponentManager.account";

  private final Object owner;
  private final boolean hasFragmentBindings;
  private final Object lock = new Object();
  private volatile Object component;

  /** The component manager of a fragment. */
  public ComponentManager(Fragment fragment) {
    this.owner = ComponentUtils.checkNotNull(fragment);
    this.hasFragmentBindings = true;
  }

  /** The component manager of an activity. */
  public ComponentManager(Activity activity) {
    this.owner = ComponentUtils.checkNotNull(activity);
    this.hasFragmentBindings = false;
  }

  /**
   * The component manager of a view. With hasFragmentBindings the view must sit under a fragment's
   * ComponentContext and gets the fragment's component as parent.
   */
  public ComponentManager(View view, boolean hasFragmentBindings) {
    this.owner = ComponentUtils.checkNotNull(view);
    this.hasFragmentBindings = hasFragmentBindings;
  }

  public static ComponentManager create(Fragment fragment) {
    return new ComponentManager(fragment);
  }

  public static ComponentManager forFragment(Fragment fragment) {
    return new ComponentManager(fragment);
  }

  public static ComponentManager createFor(Fragment fragment) {
    return new ComponentManager(fragment);
  }

  public static ComponentManager create(Activity activity) {
    return new ComponentManager(activity);
  }

  /** Builds the component on the first call (once, even with concurrent callers). */
  @Override
  public Object generatedComponent() {
    Object result = component;
    if (result == null) {
      synchronized (lock) {
        result = component;
        if (result == null) {
          Object parent = parentComponent();
          if (owner instanceof View && parent instanceof ComponentEntryPoint) {
            // A view's component: the view peers' factory over its fragment's component.
            ComponentEntryPoint fragmentComponent = (ComponentEntryPoint) parent;
            result = new ViewPeerFactory(fragmentComponent.componentRoot,
                fragmentComponent.activityComponent, fragmentComponent, (View) owner);
          } else {
            result = new ComponentEntryPoint(parent, owner);
          }
          component = result;
        }
      }
    }
    return result;
  }

  private Object parentComponent() {
    if (owner instanceof Fragment) {
      Fragment fragment = (Fragment) owner;
      ComponentUtils.checkState(fragment.getHost() != null,
          "Sting Fragments must be attached before creating the component.");
      Activity activity = fragment.getActivity();
      ComponentUtils.checkState(activity instanceof ComponentGenerated,
          "Sting Fragments must be attached to a Sting Activity. Found: %s", activity);
      return ((ComponentGenerated) activity).generatedComponent();
    }
    if (owner instanceof Activity) {
      Object application = ((Activity) owner).getApplication();
      ComponentUtils.checkState(application instanceof ComponentGenerated,
          "Sting Activity must be attached to an @Sting Application. Found: %s", application);
      return ((ComponentGenerated) application).generatedComponent();
    }
    // A view: the nearest component-owning context, skipping plain wrappers.
    Context context = ((View) owner).getContext();
    while (context instanceof ContextWrapper
        && !(context instanceof ComponentContext)
        && !(context instanceof ComponentGenerated)
        && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (hasFragmentBindings) {
      ComponentUtils.checkState(context instanceof ComponentContext,
          "%s, @WithFragmentBindings Sting view must be attached to a Sting Fragment.",
          owner.getClass());
    }
    ComponentUtils.checkState(context instanceof ComponentGenerated,
        "%s, Sting view must be attached to a Sting Fragment or Activity.", owner.getClass());
    return ((ComponentGenerated) context).generatedComponent();
  }

  // The context wrapper of a fragment, under the names the fragment bases call it by.

  public static ComponentContext createContextWrapper(Context base, Fragment fragment) {
    return new ComponentContext(base, fragment);
  }

  public static ComponentContext wrapContext(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext wrap(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext create(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext createContext(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext createWrapper(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext forFragment(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ComponentContext forLayout(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  /** The same for a host context (a FragmentHost is always a Context). */
  public static ComponentContext forLayout(FragmentHost host, Fragment fragment) {
    return createContextWrapper((Context) host, fragment);
  }

  // The inflater context of a fragment: the fragment's own inflater, cloned into a ComponentContext.

  public static ComponentContext createInflaterContext(LayoutInflater inflater, Fragment fragment) {
    return new ComponentContext(inflater, fragment);
  }

  public static ComponentContext createInflaterContextWrapper(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext createInflater(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext wrapInflater(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext wrapInflaterContext(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext wrapContext(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext wrap(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext create(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext createContext(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext createContextWrapper(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext forFragment(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  public static ComponentContext forLayout(LayoutInflater inflater, Fragment fragment) {
    return createInflaterContext(inflater, fragment);
  }

  // The activity behind a context, or null when there is none.

  public static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }

  public static Activity unwrap(Context context) {
    return findActivity(context);
  }

  public static Activity unwrapActivity(Context context) {
    return findActivity(context);
  }

  public static Activity unwrapContext(Context context) {
    return findActivity(context);
  }

  public static Activity activityOf(Context context) {
    return findActivity(context);
  }

  public static Activity getActivity(Context context) {
    return findActivity(context);
  }

  // Fragment arguments: every component-owning fragment gets a Bundle before it is added.

  public static void initializeArguments(Fragment fragment) {
    ComponentUtils.checkNotNull(fragment);
    if (fragment.getArguments() == null) {
      fragment.setArguments(new Bundle());
    }
  }

  public static void initialize(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void initializeFragment(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void initArguments(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void prepareArguments(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void prepare(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void bind(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void inject(Fragment fragment) {
    initializeArguments(fragment);
  }

  public static void attachComponent(Fragment fragment) {
    initializeArguments(fragment);
  }

  // The account a fragment works for, kept in its arguments (see ComponentEntryPoint.account()).

  public static void attachAccount(Fragment fragment, AccountProcessor account) {
    ComponentUtils.checkNotNull(account);
    initializeArguments(fragment);
    fragment.getArguments().putParcelable(ACCOUNT_KEY, account);
  }

  public static void setAccount(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  public static void putAccount(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  public static void putAccountId(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  public static void bindAccount(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  public static void setBundledAccount(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  public static void attach(Fragment fragment, AccountProcessor account) {
    attachAccount(fragment, account);
  }

  /** The account attachAccount stored in the fragment's arguments, or null. */
  public static AccountProcessor accountOf(Fragment fragment) {
    Bundle arguments = fragment.getArguments();
    return arguments == null ? null : (AccountProcessor) arguments.getParcelable(ACCOUNT_KEY);
  }
}
