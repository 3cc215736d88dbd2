package unnamed;

/**
 * Chooses which OwnerStore fetch runs for an id and a number.
 */
interface Loader {

  ict load(OwnerStore source, String id, int length);
}
