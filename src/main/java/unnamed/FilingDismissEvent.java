/*
 * Empty marker event that dismissDialog in FilingDialogPeer sends from its fragment; it carries no
 * data.
 */
package unnamed;

public final class FilingDismissEvent implements Event 
{
}
