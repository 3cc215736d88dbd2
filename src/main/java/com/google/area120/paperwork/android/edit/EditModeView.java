/*
 * Provides a view that gets its EditModeController from the generated component and exposes it
 * through getValue. The one-argument and ViewParams constructors inject right away, while the
 * attribute-set constructors leave injection to onFinishInflate. Injection also checks that the
 * view's context unwraps to a TikTok fragment.
 */
package com.google.area120.paperwork.android.edit;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import unnamed.ComponentContext;
import unnamed.EditModeController;
import unnamed.ComponentGenerated;
import unnamed.HasPeer;
import unnamed.InjectingEditModeView;
import unnamed.LocalizedContext;
import unnamed.ModeControllerProvider;
import unnamed.TikTokFragment;
import unnamed.ViewParams;

public final class EditModeView extends InjectingEditModeView implements HasPeer<EditModeController> {
   /**
    * Null until ensureInjected runs, so getValue throws on a view built from attributes until
    * inflation finishes.
    */
   private EditModeController peer;

   @Deprecated
   public EditModeView(Context context) {
      super(context);
      this.ensureInjected();
   }

   /**
    * Guarded by the null check, so calls from a constructor and then from onFinishInflate inject
    * only once.
    */
   private final void ensureInjected() {
      if (this.peer == null) {
         ModeControllerProvider controllerProvider;
         try {
            controllerProvider = (ModeControllerProvider) this.generatedComponent();
         } catch (ClassCastException castError) {
            throw new IllegalStateException(
               "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
               castError
            );
         }
         this.peer = controllerProvider.getModeController();

         // Unwrap the context until it reaches the one supplied by the hosting fragment.
         Context context;
         // Walks getBaseContext through plain ContextWrappers and stops at the first non-wrapper
         // or the first generated, component or localized context. For example, a context built by
         // the fragment's inflater stops at its LocalizedContext at once.
         for (context = this.getContext();
            context instanceof ContextWrapper
               && !(context instanceof ComponentGenerated)
               && !(context instanceof ComponentContext)
               && !(context instanceof LocalizedContext);
            context = ((ContextWrapper)context).getBaseContext()
         ) {
         }

         // The context where the walk stopped must itself be a TikTok fragment, or the view
         // refuses to attach.
         if (!(context instanceof TikTokFragment)) {
            throw new IllegalStateException("TikTok View " + this.getClass() + ", cannot be attached to a non-TikTok Fragment");
         }
      }
   }

   /**
    * No injection here, because inflation will call onFinishInflate afterwards.
    */
   public EditModeView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public EditModeView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public EditModeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public EditModeView(ViewParams context) {
      super(context);
      this.ensureInjected();
   }

   @Override
   public final EditModeController getValue() {
      if (this.peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else {
         return this.peer;
      }
   }

   @Override
   protected final void onFinishInflate() {
      super.onFinishInflate();
      this.ensureInjected();
   }
}
