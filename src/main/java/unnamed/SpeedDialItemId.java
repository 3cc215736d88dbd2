package unnamed;

/** Ids of the speed dial items. */
public enum SpeedDialItemId {
  CAMERA,
  PHOTO,
  PDF,
}
