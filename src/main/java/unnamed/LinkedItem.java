package unnamed;

/**
 * An item passed along a pipeline's steps and policies (the steps and policies read what they
 * need from it); it declares no members of its own.
 */
public interface LinkedItem {
}
