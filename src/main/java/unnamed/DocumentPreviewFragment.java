/*
 * Fragment shell for the document preview screen. The first onAttach builds one
 * DocumentPreviewPeer from the injected component, and onCreateView wires the peer's two adapters
 * into a thumbnail RecyclerView and a ViewPager2. A PageChangeCallback links the two views, so
 * paging also scrolls the thumbnails. The peer can be used from the first onAttach until
 * onDestroy. Each overridden lifecycle callback runs inside a trace section or scope that is
 * closed on both the normal and the throwing path.
 */
package unnamed;

import com.google.common.base.Preconditions;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.area120.paperwork.android.saveddocuments.preview.DocumentPreviewFragmentPeer$CenterItemLayoutManager;

import java.util.Locale;

public final class DocumentPreviewFragment extends DocumentPreviewFragmentBase implements HasPeer, ComponentGenerated, HasLocale, TraceableFragment {
   private DocumentPreviewPeer peer;
   private Context context;
   private boolean destroyed;
   private final LifecycleRegistry fragmentCallbacks = new LifecycleRegistry(this);

   @Deprecated
   public DocumentPreviewFragment() {
      // DocumentPreviewPeer.newInstance builds instances through this constructor and then sets
      // the proto argument that onAttach requires.
      ThreadChecks.checkConstructor();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      tracer.beginSection();
      View view;
      try {
         beforeCreateView(inflater, container, savedInstanceState);
         // Throws if onAttach has not built the peer yet or if onDestroy has already run.
         DocumentPreviewPeer peer = this.getValue();
         Checks.checkNotNullParameter(inflater, "inflater");
         view = inflater.inflate(2131624157, container, false);
         RecyclerView previewImages = (RecyclerView) view.findViewById(2131428064);
         // The thumbnail strip uses pageAdapter, which may end with the add-page item; the pager
         // below uses previewAdapter, which holds only pages.
         previewImages.setAdapter(peer.pageAdapter);
         Checks.checkNotNullExpressionValue(previewImages, "previewImages");
         previewImages.setLayoutManager(new DocumentPreviewFragmentPeer$CenterItemLayoutManager(previewImages));
         ViewPager2 pager = (ViewPager2) view.findViewById(2131428062);
         // Keeps one page on each side of the current one laid out off screen, so neighbouring
         // pages are ready when the user swipes.
         pager.setOffscreenPageLimit(1);
         pager.requestLayout();
         pager.setAdapter(peer.previewAdapter);
         // Selecting a page in the pager scrolls the thumbnail strip to match, which ties the two
         // views together.
         pager.registerOnPageChangeCallback(new PageChangeCallback(peer, previewImages));
         Checks.checkNotNullExpressionValue(view, "view");
      } catch (Throwable e) {
         // The section is ended even on failure; an error from ending it is attached as
         // suppressed, so the original exception is the one rethrown.
         try {
            Tracing.endSection();
         } catch (Throwable e1) {
            ScannerUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      Tracing.endSection();
      return view;
   }

   @Override
   public final void onAttach(Activity activity) {
      tracer.beginSection();
      try {
         super.onAttach(activity);
      } catch (Throwable e) {
         try {
            Tracing.endSection();
         } catch (Throwable e1) {
            ScannerUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      Tracing.endSection();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      tracer.beginSection();
      LayoutInflater inflater;
      try {
         // Wraps the component manager's inflater context first and then a LocalizedContext tied
         // to this fragment, so views inflated through the result see both layers.
         LayoutInflater baseInflater = LayoutInflater.from(ComponentManager.createInflaterContext(this.baseLayoutInflater(), this));
         inflater = LayoutInflater.from(new LocalizedContext(this, baseInflater));
      } catch (Throwable e) {
         try {
            Tracing.endSection();
         } catch (Throwable e1) {
            ScannerUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      Tracing.endSection();
      return inflater;
   }

   @Override
   public final DocumentPreviewPeer getValue() {
      DocumentPreviewPeer peer = this.peer;
      // The null check comes first, so a fragment destroyed without ever attaching reports "before
      // initialized" rather than "after destroyed".
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return peer;
      }
   }

   @Override
   public final void onAttach(Context context) {
      this.tracer.beginSection();
      try {
         // destroyed stays true for the life of the object once onDestroy has run, so reattaching
         // a destroyed instance is rejected outright.
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         super.onAttach(context);
         // The peer is built only on the first attach; later attaches keep the same peer and do
         // not register the lifecycle observer again.
         if (this.peer == null) {
            Object component;
            try {
               // A ClassCastException here means the component lacks this fragment's entry point;
               // it is rethrown as IllegalStateException with the cause kept.
               component = this.generatedComponent();
            } catch (ClassCastException e) {
               throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            // This AppHelper goes to the add-page binder; the peer's AppHelper is fetched from the
            // same provider a second time below.
            AppHelper binderHelper = (AppHelper) ((ComponentEntryPoint) component).appComponent.appHelperProvider.get();
            AddPageViewBinder addPageBinder = new AddPageViewBinder(binderHelper);
            Fragment fragment = ((ComponentEntryPoint) component).fragment;
            // The component's fragment must be a DocumentPreviewFragment; if it is not, the error
            // message names both the expected type and the actual type.
            if (!(fragment instanceof DocumentPreviewFragment)) {
               String peerType = DocumentPreviewPeer.class.toString();
               String fragmentType = String.valueOf(fragment.getClass());
               // Pre-sizes the StringBuilder from the two type names plus a fixed amount for the
               // literal text.
               int length = peerType.length() + 158 + String.valueOf(fragmentType).length();
               String message = new StringBuilder(length).append("Attempt to inject a Fragment wrapper of type ").append(peerType)
                     .append(", but the wrapper available is of type: ").append(fragmentType)
                     .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                     .toString();
               throw new IllegalStateException(message);
            }

            DocumentPreviewFragment previewFragment = (DocumentPreviewFragment) fragment;
            Validation.checkNotNull(previewFragment);
            ImageManager imageManager = (ImageManager) ((ComponentEntryPoint) component).imageManagerProvider.get();
            Bundle arguments = ((ComponentEntryPoint) component).arguments();
            ExtensionRegistry extensions = (ExtensionRegistry) ((ComponentEntryPoint) component).singletonComponent.extensionRegistryProvider.get();
            // A fragment created without the proto argument fails here, before any peer exists.
            Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
            // The parsed IntPairMessage's secondValue becomes the peer's startIndex.
            IntPairMessage argument = (IntPairMessage) ProtoParser.getFromBundle(arguments, "TIKTOK_FRAGMENT_ARGUMENT", IntPairMessage.DEFAULT_INSTANCE, extensions);
            Validation.checkNotNull(argument);
            AppHelper traceCreation = (AppHelper) ((ComponentEntryPoint) component).appComponent.appHelperProvider.get();
            this.peer = new DocumentPreviewPeer(addPageBinder, previewFragment, imageManager, argument, traceCreation);
            // Registered together with the peer, so it is added only once; it forwards the traced
            // lifecycle to fragmentCallbacks, which getLifecycleRegistry returns.
            this.baseLifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentCallbacks));
         }

         // Runs on every attach: a traceable parent's trace context is inherited only when this
         // fragment has none yet, and an existing context is left as it is.
         Fragment parent = this.parentFragment;
         if (parent instanceof TraceableFragment) {
            FragmentTracer tracer = this.tracer;
            if (tracer.traceContext == null) {
               tracer.setTraceContext(((TraceableFragment) parent).getTraceContext(), true);
            }
         }
      } catch (Throwable e) {
         try {
            Tracing.endSection();
         } catch (Throwable e1) {
            ScannerUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      Tracing.endSection();
   }

   @Override
   public final void onDestroy() {
      // Uses a closeable scope instead of begin and end, with the same suppressed-exception
      // handling on failure.
      TraceScope scope = this.tracer.openScope();
      try {
         // The base teardown runs before destroyed is set, so getValue still works during it; if
         // the teardown throws, destroyed stays false.
         this.onDestroyViewBase();
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable e1) {
            ScannerUtils.addSuppressed(e, e1);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final Context getContext() {
      // Returns null while the base fragment has no context; otherwise the first context seen is
      // wrapped once and the wrapper is cached and reused on later calls.
      if (super.getContext() == null) {
         return null;
      } else {
         if (this.context == null) {
            this.context = new LocalizedContext(this, super.getContext());
         }

         return this.context;
      }
   }

   @Override
   public final LifecycleRegistry getLifecycleRegistry() {
      return this.fragmentCallbacks;
   }

   @Override
   protected final ComponentManager createComponentManager() {
      return ComponentManager.create(this);
   }

   @Override
   public final TraceContextRef getTraceContext() {
      // May be null until attachTraceContext or a traceable parent sets a context.
      return this.tracer.traceContext;
   }

   @Override
   public final Locale getLocale() {
      return LocaleResolver.resolve(this);
   }

   @Override
   public final void attachTraceContext(TraceContextRef traceContext, boolean replace) {
      this.tracer.setTraceContext(traceContext, replace);
   }
}
