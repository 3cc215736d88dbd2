package unnamed;

import java.lang.reflect.Method;

/**
 * Calls Throwable#addSuppressed(Throwable) via reflection and does nothing
 * where that fails.
 */
public final class ThrowableSuppressor
{
	public static void addSuppressed(Throwable addition, Throwable cause)
	{
		// Looked up by reflection on each call. Any lookup or invoke failure is swallowed and
		// addition is left unchanged.
		try
		{
			Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
			addSuppressed.invoke(addition, cause);
		}
		catch (Exception ex)
		{
			/*
			 * Not supported on this platform.
			 */
		}
	}
}
