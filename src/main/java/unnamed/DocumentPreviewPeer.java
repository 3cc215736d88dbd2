/*
 * Holds the state and view logic behind the document preview fragment. The constructor builds two
 * adapters: previewAdapter binds every page through PageImageViewBinder for the ViewPager2, and
 * pageAdapter picks a binder per item through ViewBinderSelector for the thumbnail strip.
 * showPages fills both adapters and reconfigures the pager, and loadPreview fills an ImageView
 * according to the preview's concrete type. newInstance packs a start index into the fragment's
 * proto argument, and the fragment's onAttach passes it back here as startIndex.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

import androidx.viewpager2.widget.MarginPageTransformer;

import java.util.Collections;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.List;

public final class DocumentPreviewPeer {
   public final DocumentPreviewFragment fragment;
   private final ImageManager imageManager;
   private final IntPairMessage arguments;
   public final AppHelper traceCreation;
   public final int startIndex;
   private final RecyclerView.ItemDecoration spacingDecoration;
   public final RecyclerAdapter previewAdapter;
   public final ElementBinder2 previewBinder;
   public final RecyclerAdapter pageAdapter;

   public DocumentPreviewPeer(AddPageViewBinder addPageBinder, DocumentPreviewFragment fragment, ImageManager imageManager, IntPairMessage arguments, AppHelper traceCreation) {
      super();
      Checks.checkNotNullParameter(imageManager, "imageManager");
      Checks.checkNotNullParameter(traceCreation, "traceCreation");
      this.fragment = fragment;
      this.imageManager = imageManager;
      this.arguments = arguments;
      this.traceCreation = traceCreation;
      // startIndex is also used as horizontal spacing, by PageItemDecoration and by the page
      // margin in showPages.
      this.startIndex = this.arguments.secondValue;
      this.spacingDecoration = new PageItemDecoration(this);
      AdapterBuilder builder = RecyclerAdapter.builder();
      builder.addBinder(new PageImageViewBinder(this));
      this.previewAdapter = builder.build();
      this.previewBinder = new PagePreviewViewBinder(this);
      // A fresh builder is created for the second adapter, so the binder added above stays with
      // previewAdapter only.
      builder = RecyclerAdapter.builder();
      builder.binderSelector = new ViewBinderSelector(addPageBinder, this);
      this.pageAdapter = builder.build();
   }

   /**
    * previewAdapter always gets the plain list. When includeAddPage is set, pageAdapter gets a
    * copy with an AddPageItem appended at index pages.size(); for example, three pages give
    * thumbnails 0 to 2 plus add-page at 3.
    */
   public final void showPages(List pages, int position, boolean showThumbnails, boolean includeAddPage) {
      this.previewAdapter.setItems(pages);
      if (includeAddPage) {
         // The list is copied rather than changed, so the caller's list and previewAdapter's items
         // keep only the pages.
         List withAddPage = new ArrayList(pages);
         withAddPage.add(new AddPageItem(pages.size()));
         withAddPage = Collections.unmodifiableList(withAddPage);
         pages = withAddPage;
      }

      this.pageAdapter.setItems(pages);
      this.pageAdapter.notifyChanged();
      // getView returns null when the fragment has no view, and then the visibility step is
      // skipped; requireView below still throws in that case.
      View root = this.fragment.getView();
      View thumbnails;
      if (root == null) {
         thumbnails = null;
      } else {
         thumbnails = root.findViewById(2131428064);
      }

      if (thumbnails != null) {
         thumbnails.setVisibility(showThumbnails ? View.VISIBLE : View.GONE);
      }

      ViewPager2 pager = (ViewPager2) this.fragment.requireView().findViewById(2131428062);
      // Selecting the position waits for the next global layout, after the pager has laid out its
      // new items; the listener removes itself after one run.
      pager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(pager, position, this));
      RecyclerView.ItemDecoration decoration = this.spacingDecoration;
      // Removing the decoration first keeps repeated showPages calls from adding it more than
      // once.
      pager.removeItemDecoration(decoration);
      // With thumbnails shown, the pager has no transformer and no decoration. Without them, the
      // page margin is the dimension resource plus startIndex; for example, 16 plus 8 gives 24 px.
      if (showThumbnails) {
         pager.setPageTransformer(null);
      } else {
         int margin = this.startIndex;
         int pageOffset = pager.getResources().getDimensionPixelSize(2131166052);
         pager.setPageTransformer(new MarginPageTransformer(pageOffset + margin));
         pager.addItemDecoration(this.spacingDecoration);
      }
   }

   /**
    * AddPageItem is rejected. Bitmaps are set directly; JPEG files load through the image manager
    * with the current drawable as placeholder and no animation; PDF pages load from a model built
    * from the file path and page index. Any other Preview type leaves the view unchanged.
    */
   public final void loadPreview(ImageView view, Preview preview) {
      if (preview instanceof AddPageItem) {
         throw new IllegalArgumentException("Cannot preview add page");
      } else if (preview instanceof BitmapPreview) {
         view.setImageBitmap(((BitmapPreview) preview).bitmap);
      } else if (preview instanceof JpegPreview) {
         ((RequestBuilder) ((RequestBuilder) this.imageManager.loadFile(new File(((JpegPreview) preview).imageFilePath)).dontAnimate()).placeholder(view.getDrawable())).into(view);
      } else if (preview instanceof PdfPreview) {
         ImageManager imageManager = this.imageManager;
         PdfPagePreviewModel model = new PdfPagePreviewModel(((PdfPreview) preview).pdfFilePath, preview.getIndex());
         imageManager.requestBuilder().load(model).build().into(view);
      }
   }

   /**
    * Reads the pager's current item; throws if the fragment has no view.
    */
   public final int getCurrentPosition() {
      return ((ViewPager2) this.fragment.requireView().findViewById(2131428062)).getCurrentItem();
   }

   public static final DocumentPreviewFragment newInstance(AccountProcessor account, int startIndex) {
      ProtoBuilder builder = IntPairMessage.DEFAULT_INSTANCE.newBuilder();
      // If the builder reports itself built, copyOnWrite is called and the flag is cleared before
      // the instance is changed.
      if (builder.isBuilt) {
         builder.copyOnWrite();
         builder.isBuilt = false;
      }

      IntPairMessage message = (IntPairMessage) builder.instance;
      message.firstValue |= 1;
      message.secondValue = startIndex;
      IntPairMessage arguments = (IntPairMessage) builder.build();
      DocumentPreviewFragment fragment = new DocumentPreviewFragment();
      // The arguments are prepared, the account is bound and the proto argument is set before the
      // fragment is returned, so onAttach finds all three.
      ComponentManager.prepareArguments(fragment);
      ComponentManager.bindAccount(fragment, account);
      FragmentArguments.setArguments(fragment, arguments);
      return fragment;
   }
}
