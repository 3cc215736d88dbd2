package unnamed;

import java.lang.reflect.Method;

/**
 * Calls Throwable#addSuppressed(Throwable) via reflection and does nothing
 * where that fails.
 */
public final class ThrowableHelper
{
	/**
	 * Tells the {@code Throwable} that {@code throwable} was suppressed.
	 */
	public static void addSuppressed(Throwable catcher, Throwable throwable)
	{
		// Reflection lets this run where Throwable has no addSuppressed. Failures leave catcher
		// untouched and nothing is thrown.
		try
		{
			Method method = Throwable.class.getDeclaredMethod("addSuppressed",Throwable.class);
			method.invoke(catcher, throwable);
		}
		catch (Exception exception)
		{
			/*
			 * This platform does not have a suppressed mechanism.
			 */
		}
	}
}
