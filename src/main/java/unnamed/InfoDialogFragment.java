/*
 * A dialog fragment that shows a dialog with an arrow image and a text label, and takes the
 * layout, arrow margin, label, text alignment and vertical offset from an InfoDialogArgs proto.
 * Nearly every lifecycle callback runs inside a trace. newInstance stores the account and args. On
 * first attach, g gets the component, parses the args from its arguments bundle and builds the
 * ThumbnailLoader peer. bF then reads the args back from that peer to build and place the dialog.
 * The destroyed flag, set in j, ends the window in which b hands out the peer, and makes g refuse
 * any later attach.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LifecycleRegistry;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class InfoDialogFragment extends InjectableDialogFragmentBase implements ValueSupplier, ComponentGenerated, ContextWrapperProvider, TraceableFragment {
    /**
     * Set only when j's call to super.j returns normally. Once it is true, b throws and g rejects
     * reattachment, so a destroyed instance is never reused.
     */
    private boolean destroyed;
    /**
     * Cache for x, filled on the first x call that finds a non-null host context and reused after
     * that.
     */
    private Context context;
    /**
     * Null until the first g call builds it, so b throws before attach. It is never rebuilt for
     * the same instance.
     */
    private ThumbnailLoader peer;
    /**
     * Returned by M instead of the inherited ac registry. g registers a TracedFragmentLifecycle
     * observer on ac that is handed this registry and the tracer.
     */
    private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
    /**
     * Shared by every traced callback below. aK reads its b reference, and g and aM set its trace
     * root.
     */
    private final FragmentTracer tracer = new FragmentTracer(this);

    /**
     * The constructor checks that it runs on the main thread, and newInstance inherits that rule.
     * newInstance is the factory that fills in the account and InfoDialogArgs before the fragment
     * is attached.
     */
    @Deprecated
    public InfoDialogFragment() {
        ThreadChecks.checkMainThread();
    }

    @Override
    public final LayoutInflater d(Bundle bundle) {
        // Each exit is paired with the tracer.m call. On failure, Tracing.endTrace runs in its own
        // try so that an error there becomes a suppressed exception on the first throwable, which
        // is then rethrown. On success, endTrace runs after the work. The other callbacks that
        // start with tracer.m follow the same pattern.
        this.tracer.m();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater onGetLayoutInflater = super.d(bundle);
            // The inflater from super.d is rebuilt on a LocalizedContext made from this fragment
            // and that inflater, so views inflated through the returned inflater get that context.
            layoutInflater = LayoutInflater.from(new LocalizedContext(this, onGetLayoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return layoutInflater;
    }

    @Override
    protected final ComponentManager createComponentManager() {
        // The base class's generatedComponent calls this lazily and at most once. g casts the
        // resulting component to ComponentEntryPoint.
        return ComponentManager.create(this);
    }

    @Override
    public final Dialog bF(Bundle bundle) {
        // super.bF runs first, but the dialog returned is the one built below. b throws unless g
        // has already built the peer, so this must run after attach.
        super.bF(bundle);
        ThumbnailLoader thumbnailLoader = b();
        // A placement of 0 is treated as 1, and only 3 changes the layout or the offset. For
        // example, 0 becomes 1 and gets the first layout and no extra offset.
        int placement = InfoDialogPlacement.forNumber(((InfoDialogArgs) thumbnailLoader.placeholderFactory).placement);
        if (placement == 0) {
            placement = 1;
        }
        LayoutInflater from = LayoutInflater.from(((Fragment) thumbnailLoader.requestManager).getContext());
        Fragment fragment = (Fragment) thumbnailLoader.requestManager;
        int i = 2131624194;
        if (placement == 3) {
            i = 2131624193;
        }
        View inflate = from.inflate(i, (ViewGroup) fragment.getView());
        // The casts on the peer's fields expect a Fragment, an AccountContentClient and
        // InfoDialogArgs, the same kinds g passes to the ThumbnailLoader constructor. Any other
        // type throws ClassCastException.
        DialogBuilder dialogBuilder = ((AccountContentClient) thumbnailLoader.context).createAccountView();
        dialogBuilder.setView(inflate);
        Dialog dialog = dialogBuilder.create();
        // A touch outside the dialog cancels it, which reaches this fragment's onCancel.
        dialog.setCanceledOnTouchOutside(true);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.info_dialog_arrow);
        // Both layouts must keep the arrow and the text directly inside a FrameLayout, or these
        // casts throw.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // The margin is a start margin taken straight from args, so it mirrors under right-to-left
        // layout.
        layoutParams.setMarginStart(((InfoDialogArgs) thumbnailLoader.placeholderFactory).arrowMarginStart);
        imageView.setLayoutParams(layoutParams);
        TextView textView = (TextView) inflate.findViewById(R.id.info_dialog_text);
        textView.setText(((InfoDialogArgs) thumbnailLoader.placeholderFactory).label);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // A textAlignment of 0, or any value other than 3, falls through to start alignment.
        int textAlignment = InfoDialogTextAlignment.forNumber(((InfoDialogArgs) thumbnailLoader.placeholderFactory).textAlignment);
        // End-aligned for value 3, start-aligned otherwise.
        layoutParams2.gravity = (textAlignment != 0 && textAlignment == 3) ? 8388613 : 8388611;
        textView.setLayoutParams(layoutParams2);
        Window window = dialog.getWindow();
        // getWindow can return null. In that case, the background, flags, gravity and offset below
        // are all skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setFlags(262176, 262176);
            window.setGravity(8388659);
            WindowManager.LayoutParams attributes = window.getAttributes();
            Resources resources = inflate.getContext().getResources();
            // For placement 3 a dimension resource is subtracted from the offset. For example, an
            // offsetY of 400 with that dimension at 48 px gives y = 352. Any other placement gives
            // y = 400.
            int i4 = placement == 3 ? resources.getDimensionPixelSize(2131166093) : 0;
            attributes.y = ((InfoDialogArgs) thumbnailLoader.placeholderFactory).offsetY - i4;
            window.setAttributes(attributes);
        }
        return dialog;
    }

    @Override
    public final Locale aL() {
        // The locale is resolved again on every call and never cached.
        return LocaleResolver.resolve(this);
    }

    @Override
    public final LifecycleRegistry M() {
        return this.fragmentLifecycle;
    }

    @Override
    public final TraceContextRef aK() {
        // The tracer's current reference. g inherits the parent's reference only while this is
        // still null.
        return this.tracer.b;
    }

    @Override
    public final void g(Context context) {
        this.tracer.m();
        try {
            // destroyed is set by j, so a fragment that has gone through j cannot be attached
            // again. A new instance is needed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.g(context);
            // The peer and the lifecycle observer are built only once per instance. A later g
            // before destruction only reruns super.g and the parent-trace check.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from generatedComponent becomes an
                    // IllegalStateException that keeps it as the cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragment = ((ComponentEntryPoint) component).fragment;
                // The component's fragment must be an InfoDialogFragment. Otherwise the error
                // names ThumbnailLoader and the actual class. The 158 is only the builder's
                // starting capacity, and StringBuilder grows if the text is longer.
                if (!(fragment instanceof InfoDialogFragment)) {
                    String valueOf = String.valueOf(ThumbnailLoader.class);
                    String valueOf2 = String.valueOf(fragment.getClass());
                    StringBuilder sb = new StringBuilder(valueOf.length() + 158 + valueOf2.length());
                    sb.append("Attempt to inject a Fragment wrapper of type ");
                    sb.append(valueOf);
                    sb.append(", but the wrapper available is of type: ");
                    sb.append(valueOf2);
                    sb.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(sb.toString());
                }
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) fragment;
                Preconditions.checkNotNull(infoDialogFragment);
                AccountContentClient dialogBuilderFactory = ((ComponentEntryPoint) component).accountContentClient();
                Bundle arguments = ((ComponentEntryPoint) component).arguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((ComponentEntryPoint) component).extensionRegistry.get();
                // If the proto is missing under this key, checkArgument throws
                // IllegalArgumentException with the given message. The parser is given the default
                // instance and the extension registry for the message type.
                Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                InfoDialogArgs args = (InfoDialogArgs) ProtoParser.parse(arguments, "TIKTOK_FRAGMENT_ARGUMENT", InfoDialogArgs.DEFAULT_INSTANCE, extensionRegistry);
                Preconditions.checkNotNull(args);
                // The peer gets this fragment, the AccountContentClient and the parsed args, with
                // null for the last two parameters.
                this.peer = new ThumbnailLoader(infoDialogFragment, dialogBuilderFactory, args, null, null);
                LifecycleRegistry lifecycleRegistry = this.ac;
                FragmentTracer fragmentTracer = this.tracer;
                LifecycleRegistry lifecycleRegistry2 = this.fragmentLifecycle;
                // The observer is added in the same one-time block as the peer, so it is
                // registered only once.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, lifecycleRegistry2));
            }
            // Inherit the trace root of a traced parent fragment.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof TraceableFragment) {
                FragmentTracer fragmentTracer = this.tracer;
                // The parent's root is used only when no trace reference is set yet, so a root set
                // earlier, for example through aM, is kept.
                if (fragmentTracer.b == null) {
                    fragmentTracer.e(((TraceableFragment) parentFragment).getTraceRef(), true);
                }
            }
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void aM(TraceContextRef traceRoot, boolean z) {
        // Passes the root and flag straight to the tracer. The inheritance step in g makes the
        // same call with true.
        this.tracer.e(traceRoot, z);
    }

    @Override
    public final void U(Activity activity) {
        this.tracer.m();
        try {
            super.U(activity);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void S(Bundle bundle) {
        this.tracer.m();
        try {
            super.S(bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.tracer.h().close();
    }

    @Override
    public final void h(Bundle bundle) {
        this.tracer.m();
        try {
            super.h(bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.tracer.m();
        View onCreateView;
        try {
            onCreateView = super.J(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
        return onCreateView;
    }

    @Override
    public final void j() {
        // The scope from tracer.c wraps super.j and is closed on both paths. destroyed is set only
        // after super.j returns normally, so if super.j throws, b still returns the peer.
        TraceScope scope = this.tracer.c();
        try {
            super.j();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void Y() {
        this.tracer.m();
        try {
            super.Y();
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void W() {
        TraceScope scope = this.tracer.a();
        try {
            super.W();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void e() {
        // Unlike the other scoped callbacks, this one takes its scope from the static
        // FragmentTracer.f instead of this instance's tracer. It is closed on both paths in the
        // same way.
        TraceScope scope = FragmentTracer.f();
        try {
            super.e();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope scope = this.tracer.j();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void i() {
        TraceScope scope = this.tracer.b();
        try {
            super.i();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final boolean at(MenuItem menuItem) {
        TraceScope scope = this.tracer.k();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.at(menuItem);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
        // super.at's result is returned unchanged, after the scope is closed.
        return onOptionsItemSelected;
    }

    @Override
    public final void m() {
        this.tracer.m();
        try {
            super.m();
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void T(int i, int i2, Intent intent) {
        TraceScope scope = this.tracer.g();
        try {
            super.T(i, i2, intent);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void aa() {
        TraceScope scope = this.tracer.d();
        try {
            super.aa();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void l() {
        this.tracer.m();
        try {
            super.l();
            AccessibilityHelper.install(this);
            // Both helper calls run after super.l and inside the same trace bracket.
            // attachToDialog is added only when the inherited c flag is set.
            if (this.c) {
                AccessibilityHelper.attachToDialog(this);
            }
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void ab(View view, Bundle bundle) {
        this.tracer.m();
        try {
            super.ab(view, bundle);
        } catch (Throwable th) {
            try {
                Tracing.endTrace();
            } catch (Throwable th2) {
                Throwables.addSuppressed(th, th2);
            }
            throw th;
        }
        Tracing.endTrace();
    }

    @Override
    public final void aC(int i, int i2) {
        // tracer.i receives both ints unchanged, and Tracing.endTrace follows without a try around
        // it.
        this.tracer.i(i, i2);
        Tracing.endTrace();
    }

    @Override
    public final Context x() {
        // Returns null whenever the host context is null. The LocalizedContext is built only once,
        // from the first non-null host context, and is reused even if super.x later returns a
        // different object.
        if (super.x() != null) {
            if (this.context == null) {
                this.context = new LocalizedContext(this, super.x());
            }
            return this.context;
        }
        return null;
    }

    @Override
    public final ThumbnailLoader b() {
        // Valid only from the first g until j returns normally. Before that it throws "before
        // initialized", and after it throws "after destroyed".
        if (this.peer != null) {
            if (!this.destroyed) {
                return this.peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    public static InfoDialogFragment newInstance(AccountProcessor accountId, InfoDialogArgs args) {
        // Uses the main-thread-checked constructor, then stores the account and the args before
        // anything can attach the fragment. g later parses those args and builds the peer from
        // them.
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        ComponentManager.initializeArguments(infoDialogFragment);
        ComponentManager.attachAccount(infoDialogFragment, accountId);
        FragmentArguments.putArguments(infoDialogFragment, args);
        return infoDialogFragment;
    }
}
