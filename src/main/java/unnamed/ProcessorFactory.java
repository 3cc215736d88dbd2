/*
 * Builds a new ComponentHolder on every get(), passing it the context and handler provider objects
 * themselves rather than values taken from them.
 */
package unnamed;

public final class ProcessorFactory implements Factory
{

	private final DelegateProvider contextProvider;

	private final DelegateProvider handlerProvider;

	public ProcessorFactory(final DelegateProvider contextProvider, final DelegateProvider handlerProvider)
	{
		super();
		this.contextProvider = contextProvider;
		this.handlerProvider = handlerProvider;
	}

	@Override
	public final ComponentHolder get()
	{
		return new ComponentHolder(this.contextProvider, this.handlerProvider);
	}
}
