package unnamed;

/**
 * The trailing content of the backup card once uploads are complete: the "complete" title, from
 * the card's resources.
 */
public final class CompletionContent extends CardContent {
    public final Object resources;

    public CompletionContent(Object resources, byte[] unused1, byte[] unused2) {
        this.resources = resources;
    }
}
