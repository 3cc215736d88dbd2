/*
 * Groups three sets that describe one request. Equality and hashCode use only the three sets. Each
 * instance also takes a unique serial from the shared SerialCounter, which only toString uses, so
 * two equal requests can print under different names.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

public final class FrameRequest {
  public final Set surfaces;
  public final Set physicalCameraIds;
  public final Set outputTargets;
  private final int serialNumber;

  public FrameRequest(Set surfaces, Set streamSet, Set imageStreams) {
    this.surfaces = surfaces;
    this.physicalCameraIds = streamSet;
    this.outputTargets = imageStreams;
    // The lock makes read-then-increment one step, so constructors running at the same time never
    // get the same serial; for example, a count of 5 gives this instance 5 and leaves the counter
    // at 6.
    synchronized (SerialCounter.class) {
      int count = SerialCounter.count;
      SerialCounter.count++;
      serialNumber = count;
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {surfaces, physicalCameraIds, outputTargets});
  }

  public final Set getOutputTargets() {
    // Callers get a copy and cannot change outputTargets through it; Guava's copyOf throws on null
    // elements.
    return ImmutableSet.copyOf(outputTargets);
  }

  @Override
  public final boolean equals(Object other) {
    // Objects.equal treats two null sets as equal, so requests built with nulls compare without
    // throwing.
    return (other instanceof FrameRequest)
        && Objects.equal(surfaces, ((FrameRequest) other).surfaces)
        && Objects.equal(outputTargets, ((FrameRequest) other).outputTargets)
        && Objects.equal(physicalCameraIds, ((FrameRequest) other).physicalCameraIds);
  }

  @Override
  public final String toString() {
    int count = serialNumber;
    return new StringBuilder(24).append("FrameRequest-").append(count).toString();
  }
}
