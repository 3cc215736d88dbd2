/*
 * Callback that InjectableStackSelectionView invokes on its generated component during its single
 * injection.
 */
package unnamed;

public interface StackSelectionViewCallback 
{
	void onInflate();
}
