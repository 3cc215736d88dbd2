/*
 * One attach-state listener whose behavior is chosen by the kind code given at construction. Kind
 * 0 registers a ChipColors callback on an ActionCardHost's binding when the view attaches and
 * unregisters it on detach. Kind 1 runs controller work and force-completes the special effects of
 * the host fragment's parent container on attach. Any other kind sets a RecyclerView's adapter on
 * attach and clears it on detach. target and payload hold the two objects each kind casts to, so
 * the constructor used and the kind passed must agree or the cast throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    private final int kind;
    final Object target;
    final Object payload;

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        switch (this.kind) {
            case 0:
                ActionCardHost ach = (ActionCardHost) this.target;
                ach.binding.register((ChipColors) this.payload);
                // The callback runs at once only when the binding reports it is registered after
                // the register call; otherwise nothing more happens on attach.
                if (((ActionCardHost) this.target).binding.isRegistered()) {
                    ((ChipColors) this.payload).run();
                    return;
                }
                return;
            case 1:
                cw controller = (cw) this.target;
                Fragment hostFragment = controller.a;
                controller.e();
                // The fragment's view must be non-null and have a ViewGroup parent, or this line
                // throws.
                SpecialEffects.forContainer((ViewGroup) hostFragment.getView().getParent(), ((FragmentInflaterFactory) this.payload).fragmentManager).forceCompleteAll();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                RecyclerView.Adapter listener = (RecyclerView.Adapter) this.payload;
                recyclerView.setAdapter(listener);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ((ActionCardHost) this.target).binding.unregister((ChipColors) this.payload);
                return;
            case 1:
                // Kind 1 does nothing on detach.
                return;
            default:
                ((RecyclerView) this.target).setAdapter(null);
                return;
        }
    }

    public AttachStateListener(RecyclerView recyclerView, RecyclerView.Adapter listener, int kind) {
        this.kind = kind;
        this.target = recyclerView;
        this.payload = listener;
    }

    public AttachStateListener(FragmentInflaterFactory factory, cw controller, int kind) {
        this.kind = kind;
        this.payload = factory;
        this.target = controller;
    }

    public AttachStateListener(ActionCardHost ach, ChipColors chipColors, int kind, byte[] p3, byte[] p4) {
        this.kind = kind;
        this.target = ach;
        this.payload = chipColors;
    }
}
