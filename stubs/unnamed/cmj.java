// Stand-in for the camera frame-server library's request template of a session (SessionParamsBuilder's repeating capture template); the library and the camera device cannot be had in this build.
package unnamed;

/**
 * A capture request template, by the camera2 template id it stands for (1 TEMPLATE_PREVIEW,
 * 2 TEMPLATE_STILL_CAPTURE, ...).
 */
public final class cmj {
  public final int templateId;

  public cmj(int templateId) {
    this.templateId = templateId;
  }
}
