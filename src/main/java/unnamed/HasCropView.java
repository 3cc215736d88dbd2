/*
 * Declares access to the CropEditorController behind a crop view.
 */
package unnamed;

public interface HasCropView {
  CropEditorController getCropView();
}
