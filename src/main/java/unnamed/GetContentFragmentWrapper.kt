/*
 * Wraps a fragment around a peer object that does the fragment's real work, and shows the
 * get-content screen. The first onAttach(Context) builds the peer from a generated component's
 * entry point. onCreateView then uses that peer to inflate the layout, connect the activity's
 * toolbar to the NavController of the nav_host child, and add the feedback fragment once. Each
 * traced callback opens a span with tracer.beginSpan and closes it with Tracing.endSpan on both
 * the normal and the throwing path. peerInstance and destroyed are the shared state: getValue
 * works only after onAttach(Context) and before onDestroy.
 */
package unnamed

import androidx.navigation.ui.NavigationUI

import androidx.navigation.ui.AppBarConfiguration

import androidx.lifecycle.LifecycleRegistry
import androidx.fragment.app.Fragment
import com.google.area120.paperwork.android.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle
import java.util.Locale

/** Fragment that hosts the get-content navigation and delegates its work to [GetContentFragmentPeerImpl]. */
class GetContentFragmentWrapper :
        GetContentFragmentBaseImpl,
        ValueSupplier<GetContentFragmentPeerImpl>,
        ComponentGenerated,
        ContextWrapperProvider,
        TraceableFragment {

    /**
     * getContext creates this from the first non-null base context and returns the same object on
     * every later call.
     */
    private var contextWrapper4: Context? = null
    /**
     * initialize sets this once, and getValue is the only reader.
     */
    private var peerInstance: GetContentFragmentPeerImpl? = null
    /**
     * onDestroy sets this; getValue then throws, and a later onAttach(Context) is rejected.
     */
    private var destroyed: Boolean = false

    /**
     * getLifecycle returns this registry instead of the fragment's own lifecycle, and initialize
     * hands it to the TracedFragmentLifecycle observer.
     */
    private val fragmentLifecycle = LifecycleRegistry(this)
    private val tracer = FragmentTracer(this)

    @Deprecated("Not meant to be called directly")
    constructor() : super() {
        ThreadChecks.ensureMainThread()
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        tracer.beginSpan()
        val view = try {
            super.onCreateView(inflater, parent, savedInstanceState)
            // getValue throws unless onAttach(Context) has already run, so the view can only be
            // created after attach.
            val peer = getValue()
            val view = inflater.inflate(R.layout.get_content_fragment, parent, false)

            // The non-null cast throws if the child manager has no fragment with this id or it is
            // not a NavHostFragment.
            val navHostFragment = peer.fragment.childFragmentManager
                .findFragmentById(R.id.nav_host) as NavHostFragment
            val navController = navHostFragment.navController
            // With no top-level destinations, NavigationUI treats every destination as
            // non-top-level, so the toolbar shows Up everywhere.
            val appBarConfiguration = AppBarConfiguration.Builder(HashSet<Int>()).build()

            // The toolbar is looked up in the activity, not in the view just inflated, so it must
            // already be in the activity's layout.
            val x = peer.activity.findViewById<Toolbar>(R.id.get_content_toolbar)
            NavigationUI.setupWithNavController(x!!, navController, appBarConfiguration)
            // This runs after setupWithNavController, so this listener replaces the one
            // NavigationUI set; Up clicks go to navigateUp through a named, wrapped listener.
            x!!.setNavigationOnClickListener(peer.traceCreation.wrapClickListener(View.OnClickListener { navController.navigateUp() }, "Click Toolbar Up"))

            // Add the feedback fragment unless it is already there
            val fm = peer.fragment.childFragmentManager
            // The fragment manager keeps child fragments when the view is recreated, so the tag
            // check stops a second feedback fragment from being added.
            if (fm.findFragmentByTag("FEEDBACK_FRAGMENT_TAG") == null) {
                val transaction = fm.beginTransaction()
                transaction.add(peer.feedbackFragment.get() as Fragment, "FEEDBACK_FRAGMENT_TAG")
                transaction.commit()
            }

            view
        } catch (e: Throwable) {
            // If closing the span fails as well, that failure is attached as suppressed, and the
            // original exception is the one rethrown.
            try {
                Tracing.endSpan()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracing.endSpan()
        return view
    }

    override fun onAttach(activity: Activity) {
        tracer.beginSpan()
        try {
            super.onAttach(activity)
        } catch (e: Throwable) {
            try {
                Tracing.endSpan()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracing.endSpan()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        tracer.beginSpan()
        val inflater = try {
            // The component context wrapper goes on first and LocalizedContext wraps it, so the
            // localized context is the outermost one the inflater sees.
            val baseInflater = LayoutInflater.from(ComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))
            LayoutInflater.from(LocalizedContext(this, baseInflater))
        } catch (e: Throwable) {
            try {
                Tracing.endSpan()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracing.endSpan()
        return inflater
    }

    override fun getValue(): GetContentFragmentPeerImpl {
        val peer = peerInstance ?: throw IllegalStateException("peer() called before initialized.")
        if (destroyed) {
            throw IllegalStateException("peer() called after destroyed.")
        }
        return peer
    }

    override fun onAttach(context: Context) {
        tracer.beginSpan()
        try {
            // A fragment destroyed once cannot be attached again; this throws before
            // super.onAttach runs.
            if (destroyed) {
                throw IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.")
            }
            super.onAttach(context)
            // initialize runs after super.onAttach, because it reads getParentFragment to inherit
            // a trace context.
            initialize()
        } catch (e: Throwable) {
            try {
                Tracing.endSpan()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        Tracing.endSpan()
    }

    /**
     * The peer is built only on the first call; the link to the parent's trace context is checked
     * on every call.
     */
    private fun initialize() {
        if (peerInstance == null) {
            val component: Any
            try {
                component = generatedComponent()
            } catch (cause: ClassCastException) {
                throw IllegalStateException(
                    "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                    cause
                )
            }

            val componentEntryPoint = component as ComponentEntryPoint

            val flags = componentEntryPoint.featureFlags()
            val activity = componentEntryPoint.activityHolder.activity()
            val feedbackFragment = componentEntryPoint.parentComponent.feedbackFragment()

            val activityPrivate = componentEntryPoint.fragment
            // The entry point must supply a GetContentFragmentWrapper as the fragment; any other
            // type stops construction of the peer.
            if (activityPrivate !is GetContentFragmentWrapper) {
                throw IllegalStateException(
                    "Attempt to inject a Fragment wrapper of type ${GetContentFragmentPeerImpl::class.java}, but the wrapper " + "available is of type: ${activityPrivate.javaClass}. Does your peer's @Inject constructor reference the wrong wrapper class?"
                )
            }
            val fragmentPrivate = activityPrivate
            Validation.checkNotNull(fragmentPrivate)

            val peer = GetContentFragmentPeerImpl(
                flags,
                activity,
                feedbackFragment,
                fragmentPrivate,
                componentEntryPoint.parentComponent.appHelperProvider.get() as AppHelper,
                null, null
            )
            peerInstance = peer

            // super.getLifecycle is used here because this class's getLifecycle returns
            // fragmentLifecycle.
            super.getLifecycle().addObserver(
                TracedFragmentLifecycle(
                    this.tracer,
                    this.fragmentLifecycle))
        }

        val parentFragment = getParentFragment()
        if (parentFragment is TraceableFragment) {
            // The parent's tracer is copied only when this fragment has no trace context yet, so
            // one that is already set is kept.
            if (this.tracer.traceContext == null) {
                this.tracer.setTraceContext(parentFragment.getTracer(), true)
            }
        }
    }

    override fun onDestroy() {
        tracer.traceDestroy().use {
            super.onDestroy()
            // destroyed is set inside the traced block, only after super.onDestroy has returned
            // without throwing.
            destroyed = true
        }
    }

    override fun getContext(): Context? {
        val context = super.getContext()
        // While detached this returns null, and the cached wrapper is left as it is.
        if (context == null) {
            return null
        }
        if (contextWrapper4 == null) {
            contextWrapper4 = LocalizedContext(this, context)
        }
        return contextWrapper4
    }

    override fun getLifecycle(): LifecycleRegistry = fragmentLifecycle

    override fun createComponentManager(): ComponentManager = ComponentManager.create(this)

    override fun getTracer(): TraceContextRef = tracer.traceContext

    override fun getLocale(): Locale = LocaleResolver.resolve(this)

    override fun setTracer(traceContext: TraceContextRef,
                           createdBySpan: Boolean) {
        this.tracer.setTraceContext(traceContext, createdBySpan)
    }
}
