package unnamed;

/**
 * The trailing content a backup card shows next to its title: upload progress (ProgressState) or
 * the "complete" title (CompletionContent).
 */
public abstract class CardContent {
}
