package unnamed;

import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

/**
 * The positive button of one of the bionics editor's dialogs. Kind 4 (EditorActivity's delete
 * dialog) deletes the page the pager shows, with its image files; when it was the last page the
 * editor is left as by its discard action.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
  private final EditorActivity editor;
  private final int kind;

  public DialogActionListener(EditorActivity editor, int kind) {
    this.editor = editor;
    this.kind = kind;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 4:
      default:
        deleteShownPage();
        return;
    }
  }

  private void deleteShownPage() {
    ScanDocument document = editor.session.document;
    ViewPager pager = editor.pager;
    int index = pager.getCurrentItem();
    ScannedPage page = document.getPage(index);
    if (page == null) {
      return;
    }
    document.pages.remove(index);
    for (File file : new File[] {page.inputFile, page.rectifiedFile, page.lowResFile}) {
      if (file != null) {
        file.delete();
      }
    }
    if (document.pageCount() == 0) {
      editor.perform();
      return;
    }
    DocumentPagerAdapter adapter = editor.pagerAdapter;
    if (adapter != null) {
      if (adapter.placeholders != null && index < adapter.placeholders.size()) {
        adapter.placeholders.remove(index);
      }
      adapter.notifyDataSetChanged();
    }
    pager.setCurrentItem(Math.min(index, document.lastPageIndex()));
  }
}
