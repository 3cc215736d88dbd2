package unnamed;

/** Options of the camera geometry helper (CameraMath): the sensor orientation and lens facing it computes with. */
public final class CameraMathOptions {
    public final int sensorOrientation;
    public final boolean frontFacing;

    public CameraMathOptions(int sensorOrientation, boolean frontFacing) {
        this.sensorOrientation = sensorOrientation;
        this.frontFacing = frontFacing;
    }
}
