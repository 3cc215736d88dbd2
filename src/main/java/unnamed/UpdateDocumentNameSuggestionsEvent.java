/*
 * Immutable event carrying a suggestion request: the document uuid, the current field text, and
 * whether only top title suggestions are wanted. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDocumentNameSuggestionsEvent implements Event
{
    public final String documentUuid;
    public final String editTextValue;
    public final boolean useTopTitleSuggestionsOnly;

	public UpdateDocumentNameSuggestionsEvent(String documentUuid, String editTextValue, boolean useTopTitleSuggestionsOnly) {
		this.documentUuid = documentUuid;
		this.editTextValue = editTextValue;
		this.useTopTitleSuggestionsOnly = useTopTitleSuggestionsOnly;

    		 // A null string throws here, so hashCode can call hashCode on both strings.
    		 Intrinsics.checkNotNullParameter(documentUuid, "documentUuid");
    		 Intrinsics.checkNotNullParameter(editTextValue, "editTextValue");
	}

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (!(obj instanceof UpdateDocumentNameSuggestionsEvent)) {
	    return false;
	}
	UpdateDocumentNameSuggestionsEvent updateDocumentNameSuggestionsEvent = (UpdateDocumentNameSuggestionsEvent) obj;
	// Fields are compared in order, and the first difference returns false.
	if (!Intrinsics.areEqual(documentUuid, updateDocumentNameSuggestionsEvent.documentUuid)) {
	    return false;
	}
	if (!Intrinsics.areEqual(editTextValue, updateDocumentNameSuggestionsEvent.editTextValue)) {
	    return false;
	}
	if (useTopTitleSuggestionsOnly != updateDocumentNameSuggestionsEvent.useTopTitleSuggestionsOnly) {
	    return false;
	}
	return true;
    }

    @Override
    public final int hashCode() {
	// Mixes the fields with multiplier 31 and the flag as 1 or 0: uuid hash 2, text hash 3 and
	// flag true give (2*31+3)*31+1 = 2016.
	return ((documentUuid.hashCode() * 31 + this.editTextValue.hashCode()) * 31 + (this.useTopTitleSuggestionsOnly ? 1 : 0));
    }

    @Override
    public final String toString() {
	return "UpdateDocumentNameSuggestionsEvent(documentUuid=" + documentUuid + ", " + "editTextValue=" + editTextValue + ", " + "useTopTitleSuggestionsOnly=" + useTopTitleSuggestionsOnly + ")";
    }
}
