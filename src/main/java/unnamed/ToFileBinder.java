/*
 * Binds the "to file" row. It shows a plural message for the number of documents in the element's
 * list and sets one wrapped click listener on both the row and its dismiss item.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ToFileBinder extends ElementBinder2 {
    public ToFileBinder(AppHelper appHelper) {
        this.appHelper = appHelper;
    }

    private final AppHelper appHelper;
    @Override
    public final View createView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(2131624192, viewGroup, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        ToFileElement toFileElement = (ToFileElement) ((ListElement) obj);
        TextView textView = (TextView) view.findViewById(R.id.to_file_text);
        DocumentList documentList = toFileElement.docsToFile;
        int size = documentList.documents.size();
        // The count picks the plural form and fills the argument, so 1 document selects the
        // singular form.
        textView.setText(view.getResources().getQuantityString(2131951638, size, Integer.valueOf(size)));
        View.OnClickListener listener = this.appHelper.wrapClickListener(new ActionClickListener(documentList, 10), "click file");
        view.setOnClickListener(listener);
        // The dismiss item shares the row's listener, so both run action code 10 on the document
        // list.
        view.findViewById(R.id.dismiss_item).setOnClickListener(listener);
    }
}
