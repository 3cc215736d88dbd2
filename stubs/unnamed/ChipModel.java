// Stand-in for OneGoogle's account chip model (what the account chip shows for the selected account; Google's account-menu library is not available to this build).
package unnamed;

/**
 * The account chip's model, held by AccountChipDelegate.chipModel; the chip's click handler reads
 * it (DispatchingOnClickListener 6) but no member of it is used yet.
 */
public final class ChipModel {
}
