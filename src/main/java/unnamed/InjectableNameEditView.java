/*
 * LinearLayout base that injects itself from every constructor. inject runs once per instance and
 * calls onInflate2 on the component that generatedComponent builds lazily through a
 * ComponentManager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.area120.paperwork.android.stacks.file.FilingNameEditView;

public class InjectableNameEditView extends LinearLayout implements ComponentGenerated 
{
	/**
	 * Created on the first generatedComponent call, with no lock, unlike the fragment base.
	 */
	private ComponentManager componentManager;
	private boolean injected;
	
	public InjectableNameEditView(final Context context) {
		super(context);
		this.injected = false;
		this.inject();
	}
	
	public InjectableNameEditView(final Context context, final AttributeSet set) {
		super(context, set);
		this.injected = false;
		this.inject();
	}
	
	public InjectableNameEditView(final Context context, final AttributeSet set, final int n) {
		super(context, set, n);
		this.injected = false;
		this.inject();
	}
	
	public InjectableNameEditView(final Context context, final AttributeSet set, final int n, final int n2) {
		super(context, set, n, n2);
		this.injected = false;
		this.inject();
	}
	
	/**
	 * The flag makes repeated calls no-ops, so onInflate2 fires at most once per view.
	 */
	protected final void inject() {
		if (this.injected) {
			return;
		}
		this.injected = true;
		final FilingNameEditView filingNameEditView = (FilingNameEditView)this;
		((NameEditViewCallback)this.generatedComponent()).onInflate2();
	}
	
	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			this.componentManager = new ComponentManager(this, false);
		}
		return this.componentManager.generatedComponent();
	}
}
