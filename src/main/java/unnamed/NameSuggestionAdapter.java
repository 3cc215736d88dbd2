/*
 * List adapter for the suggestion popup that shows each entry's name in the text1 view of its row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class NameSuggestionAdapter extends ArrayAdapter 
{
	@Override
	public final View getView(final int position, View view, final ViewGroup viewGroup) {
		// Reuses a recycled row when given one and inflates only when none exists.
		if (view == null) {
			view = LayoutInflater.from(viewGroup.getContext()).inflate(2131624189, viewGroup, false);
		}
		final NamedEntryListProto namedEntryListProto = (NamedEntryListProto)this.getItem(position);
		final TextView textView = (TextView)view.findViewById(android.R.id.text1);
		// Leaves the text untouched when the row has no text1 view or the item is null.
		if (textView != null && namedEntryListProto != null) {
			textView.setText(namedEntryListProto.name);
		}
		return view;
	}
	
	public NameSuggestionAdapter(final Context context) {
		super(context, 2131624189, new ArrayList());
	}
}
