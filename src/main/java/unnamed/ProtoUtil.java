/*
 * Small helpers for enum numbers, zero checks and suppressed exceptions.
 */
package unnamed;

public final class ProtoUtil {
	/**
	 * Maps 0, 1 and 2 to 1, 2 and 3; any other input gives 0.
	 */
	public static int enumToNumber(final int n) {
		switch (n) {
		default: {
			return 0;
		}
		case 0: {
			return 1;
		}
		case 1: {
			return 2;
		}
		case 2: {
			return 3;
		}
		}
	}
	public static String enumNumberName(final int n) {
		return Integer.toString(n - 1);
	}
	public static void requireNonZero(final int n) {
		if (n == 0) {
			// Throwing null raises a NullPointerException.
			throw null;
		}
	}
	
	public static void addSuppressed(final Throwable throwable, final Throwable obj) {
		try {
			// Adds obj by reflection; any failure is ignored.
			Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, obj);
		}
		catch (Exception ex) {}
	}
}
