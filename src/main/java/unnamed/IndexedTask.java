package unnamed;

/**
 * Loads a TensorFlow Lite model from the app's assets into its wrapper, by kind: 19 the colour
 * correction selector, 20 the shadow remover. When the model cannot be loaded (no asset, no
 * runtime) the failure is logged and the wrapper keeps a null interpreter, which makes it fall
 * back to no enhancement.
 */
public final class IndexedTask implements Runnable {
  /**
   * The model assets. The code names only doc_detector.tflite; these two names are the ones this
   * build gives the selector and the shadow remover.
   */
  public static final String COLOR_CORRECTION_MODEL = "color_correction_selector.tflite";
  public static final String SHADOW_REMOVAL_MODEL = "shadow_removal.tflite";

  private final Object model;
  private final int kind;

  public IndexedTask(ColorCorrectionSelectorModel model, int kind) {
    this.model = model;
    this.kind = kind;
  }

  public IndexedTask(ShadowRemovalModel model, int kind) {
    this.model = model;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 19: {
        ColorCorrectionSelectorModel selector = (ColorCorrectionSelectorModel) model;
        try {
          selector.interpreter = new ModelInterpreter(
              ModelFiles.loadModelFile(selector.context.getAssets(), COLOR_CORRECTION_MODEL),
              new InterpreterOptions());
        } catch (Exception | LinkageError e) {
          LogHelper.logWithCause(ColorCorrectionSelectorModel.LOGGER.atSevere(), "Could not load model",
              "com/google/area120/paperwork/android/machinelearning/tf/ColorCorrectionSelectorModel", "load", 0,
              "ColorCorrectionSelectorModel.java", e);
        }
        return;
      }
      default: {
        ShadowRemovalModel remover = (ShadowRemovalModel) model;
        try {
          remover.interpreter = new ModelInterpreter(
              ModelFiles.loadModelFile(remover.context.getAssets(), SHADOW_REMOVAL_MODEL),
              new InterpreterOptions());
        } catch (Exception | LinkageError e) {
          LogHelper.logWithCause(ShadowRemovalModel.LOGGER.atSevere(), "Could not load model",
              "com/google/area120/paperwork/android/machinelearning/tf/ShadowRemovalModel", "load", 0,
              "ShadowRemovalModel.java", e);
        }
        return;
      }
    }
  }
}
