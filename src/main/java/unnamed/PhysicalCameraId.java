package unnamed;

/** The id of a physical camera behind a logical one (as the camera metadata lists them). */
public final class PhysicalCameraId {
  public final String id;

  public PhysicalCameraId(String id) {
    if (id == null) {
      throw new NullPointerException("id");
    }
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PhysicalCameraId && ((PhysicalCameraId) o).id.equals(id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return "PhysicalCameraId(" + id + ")";
  }
}
