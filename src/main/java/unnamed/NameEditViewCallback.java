/*
 * Callback that InjectableNameEditView invokes on its generated component during its single
 * injection.
 */
package unnamed;

public interface NameEditViewCallback 
{
	void onInflate2();
}
