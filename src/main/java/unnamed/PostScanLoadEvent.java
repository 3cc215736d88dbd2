/*
 * Field-less event that PostScanPeer.requestRefresh posts from its fragment.
 */
package unnamed;

public final class PostScanLoadEvent implements Event {
}
