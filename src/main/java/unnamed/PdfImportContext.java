package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * What importing a picked PDF works with (PdfPageTask's import kind, DriveFutureChain mode 0 and
 * DriveStep): the picked file (resolver), its display name (configHolder's content queries), the
 * new document's PDF file (documents), the store of the page images rendered from it
 * (imageManager), the store the finished document goes to (client), and the executors: the
 * pages are rendered on backgroundExecutor and the results combined on executor.
 */
public final class PdfImportContext {
  /** The longest side, in pixels, a PDF page is rendered at. */
  public static final int MAX_PAGE_SIZE = 2048;

  public final Context context;
  public final ConfigHolder configHolder;
  public final ListeningExecutorService executor;
  public final ListeningExecutorService backgroundExecutor;
  public final PageImageManager imageManager;
  public final Documents documents;
  public final Resolver resolver;
  public final Client client;
  /** The content resolver of imported files, as SwitchingAsyncFunction 16 copies a picked PDF with. */
  public final ImageSource imageSource;

  public PdfImportContext(Context context, ConfigHolder configHolder, ListeningExecutorService executor,
      ListeningExecutorService backgroundExecutor, PageImageManager imageManager, Client client) {
    this.context = context;
    this.configHolder = configHolder;
    this.executor = executor;
    this.backgroundExecutor = backgroundExecutor;
    this.imageManager = imageManager;
    this.client = client;
    this.resolver = new Resolver(context);
    this.imageSource = new ImageSource(context, null);
    this.documents = new Documents(new File(context.getFilesDir(), "pdfs"), backgroundExecutor);
  }

  /**
   * Renders a PDF page onto a white bitmap, scaled so that its longer side is MAX_PAGE_SIZE
   * pixels (a page is measured in points, 1/72 inch).
   */
  public static Bitmap renderPage(PdfRenderer.Page page) {
    float scale = (float) MAX_PAGE_SIZE / Math.max(1, Math.max(page.getWidth(), page.getHeight()));
    int width = Math.max(1, Math.round(page.getWidth() * scale));
    int height = Math.max(1, Math.round(page.getHeight() * scale));
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
    return bitmap;
  }

  /** Opens picked files for reading. */
  public static final class Resolver {
    private final Context context;

    Resolver(Context context) {
      this.context = context;
    }

    public ParcelFileDescriptor openFile(Uri uri) throws FileNotFoundException {
      ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
      if (descriptor == null) {
        throw new FileNotFoundException("Cannot open " + uri);
      }
      return descriptor;
    }
  }

  /** The PDF files of imported documents, one per document key, in one directory. */
  public static final class Documents {
    private final File directory;
    private final ListeningExecutorService executor;

    Documents(File directory, ListeningExecutorService executor) {
      this.directory = directory;
      this.executor = executor;
    }

    /** The PDF file of the document with key; submit() makes its directory and gives the file. */
    public NewFile create(String key) {
      return new NewFile(directory, key, executor);
    }
  }

  /** The file a new document's PDF is written to. */
  public static final class NewFile {
    private final File directory;
    private final String key;
    private final ListeningExecutorService executor;

    NewFile(File directory, String key, ListeningExecutorService executor) {
      this.directory = directory;
      this.key = key;
      this.executor = executor;
    }

    public ListenableFuture<File> submit() {
      return executor.submit(() -> {
        if (!directory.isDirectory() && !directory.mkdirs()) {
          throw new FileNotFoundException("Cannot create " + directory);
        }
        return new File(directory, key + ".pdf");
      });
    }
  }

  /** Where an imported document is stored once all its pages are. */
  public interface Client {
    /** Stores document (of the import named sessionId); the future gives the stored document. */
    ListenableFuture upload(CompletedDocument document, String sessionId);
  }
}
