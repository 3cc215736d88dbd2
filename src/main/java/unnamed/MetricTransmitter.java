package unnamed;

/**
 * Sends metric snapshots somewhere (Clearcut, for one). A crash snapshot names its transmitters by
 * class, so each must have a class of its own.
 */
public interface MetricTransmitter {
}
