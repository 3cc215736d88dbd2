package unnamed;

/**
 * Marks a context that hosts peered fragments and views: the fragments' LocalizedContext and the
 * activities that host them. A peered view refuses any other context.
 */
public interface FragmentHost {
}
