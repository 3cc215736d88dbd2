package unnamed;

/**
 * Gives the monogram text (the short letters shown instead of an avatar) for a name; null when it
 * has none.
 */
public interface MonogramSource {
  CharSequence lookupText(WrapperHelper nameParts);
}
