/*
 * Custom view base that builds its component at construction: every constructor calls inject,
 * which fetches the component once and runs its initialize hook.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.area120.paperwork.android.edit.crop.QuadEditorView;

public class InjectableQuadView extends View implements ComponentGenerated {
  private boolean injected;
  private ComponentManager componentManager;

  public InjectableQuadView(Context controller) {
    super(controller);
    inject();
  }

  public InjectableQuadView(Context controller, AttributeSet file) {
    super(controller, file);
    inject();
  }

  public InjectableQuadView(Context controller, AttributeSet corners, int lineScratch) {
    super(controller, corners, lineScratch);
    inject();
  }

  public InjectableQuadView(Context controller, AttributeSet corners, int lineScratch, int highlightRadius) {
    super(controller, corners, lineScratch, highlightRadius);
    inject();
  }

  protected final void inject() {
    // The guard keeps initialisation to one run per view even if inject is called again.
    if (!this.injected) {
      this.injected = true;
      // The component must implement Initializable, or this cast throws.
      Initializable initializable = (Initializable) generatedComponent();
      QuadEditorView corners = (QuadEditorView) this;
      initializable.initialize();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Created on first use and reused after that.
    if (this.componentManager == null) {
      this.componentManager = new ComponentManager(this, false);
    }
    return this.componentManager.generatedComponent();
  }
}
