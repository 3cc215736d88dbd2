// Stands in for the camera pipe library's virtual camera manager loop that opens cameras for queued requests (the camera device cannot be had in this build).
package unnamed

/**
 * Takes the camera open requests queued on the manager (AppHelper's camera-manager slots) as they
 * come. There is no camera device to open, so each batch is dropped and no camera ever opens.
 */
class CameraRequestLoop(private val manager: AppHelper) {
    suspend fun run() {
        val requests = ArrayList<Any?>()
        while (true) {
            manager.collectAll(requests)
            requests.clear()
        }
    }
}
