package unnamed;

import static unnamed.AppGraph.once;

import android.app.Application;
import android.content.Context;


/**
 * The bindings of the share screen (ShareFragment): a PDF or an image another app shares with
 * MainActivity. The screen works with the capture screens' bindings (CaptureGraph: document
 * detection, the pages being captured, the PDF importer) and the share service (GetContentGraph);
 * an imported image opens in the overview of the new document's pages, whose page preview reads
 * the two bindings made here.
 */
final class ShareGraph {
  private ShareGraph() {}

  static void bind(ComponentRoot root, ComponentEntryPoint activity, Context context) {
    Application application = (Application) context.getApplicationContext();
    activity.imageManagerProvider = once(() -> new ImageManager(application));
    // The preview reads its proto argument with the root's extension registry.
    root.extensionRegistryProvider = ExtensionRegistry::getGeneratedRegistry;
  }
}
