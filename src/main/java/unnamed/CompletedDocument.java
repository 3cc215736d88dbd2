/*
 * Holds a finished document as a record: a document uuid, its CompletedPage list, naming and
 * tagging data, and the stack it belongs to. The full constructor rejects null for most reference
 * fields and rejects zero for nameStatus. fromDraft builds an instance by copying a CaptureList
 * draft's fields and adding a page list supplied separately. equals and hashCode read every field,
 * and toString prints nameStatus through NameStatusConverter. The fields are public and not final,
 * and DocumentStore.upload reassigns stackId on an instance passed to it, so an instance used as a
 * hash key must not be changed afterwards.
 */
package unnamed;

import com.google.common.base.Objects;

import com.google.common.collect.ImmutableList;

public final class CompletedDocument {
	/**
	 * Never null once the full constructor has run; equals and hashCode call methods on it without
	 * a null guard.
	 */
	public String docUuid;
	public ImmutableList pages;
	public String name;
	public ImmutableList tags;
	public ImmutableList suggestedTags;
	public ImmutableList keyValues;
	public boolean needsAnnotating;
	public String stackId;
	public EntryPoint creationEntryPoint;
	/**
	 * Stored and compared as given; unlike nameStatus, the constructor accepts any value here,
	 * zero included.
	 */
	public int nameStrategy;
	/**
	 * Must be non-zero when built through the full constructor, because zero is rejected there as
	 * a missing value.
	 */
	public int nameStatus;
	public String nameAnnotateUuid;
	public ImmutableList nameSuggestions;
	public String usedNameSuggestion;
	public MapFactory businessNamesPerEntityId;

	/**
	 * Leaves every field null, false or zero, so the non-null rules of the full constructor do not
	 * hold until the fields are assigned.
	 */
	public CompletedDocument() {}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof CompletedDocument) {
			CompletedDocument other = (CompletedDocument) o;
			// Compares all fifteen fields: name, stackId, nameAnnotateUuid and usedNameSuggestion
			// may be null on both sides, the lists go through Objects.equal, and docUuid,
			// creationEntryPoint and businessNamesPerEntityId are compared by calling equals on
			// this instance's value.
			return this.docUuid.equals(other.docUuid)
                    && Objects.equal(this.pages, other.pages)
                    && (this.name == null ? other.name == null : this.name.equals(other.name))
                    && Objects.equal(this.tags, other.tags)
                    && Objects.equal(this.suggestedTags, other.suggestedTags)
                    && Objects.equal(this.keyValues, other.keyValues)
                    && this.needsAnnotating == other.needsAnnotating
                    && (this.stackId == null ? other.stackId == null : this.stackId.equals(other.stackId))
                    && this.creationEntryPoint.equals(other.creationEntryPoint)
                    && this.nameStrategy == other.nameStrategy
                    && this.nameStatus == other.nameStatus
                    && (this.nameAnnotateUuid == null ? other.nameAnnotateUuid == null : this.nameAnnotateUuid.equals(other.nameAnnotateUuid))
                    && Objects.equal(this.nameSuggestions, other.nameSuggestions)
                    && (this.usedNameSuggestion == null ? other.usedNameSuggestion == null : this.usedNameSuggestion.equals(other.usedNameSuggestion))
                    && this.businessNamesPerEntityId.equals(other.businessNamesPerEntityId);
		}
		return false;
	}

	/**
	 * Checks each required argument just before storing it, so a null throws NullPointerException
	 * naming that field; name, stackId, nameAnnotateUuid and usedNameSuggestion may be null, and
	 * nameStrategy is not checked.
	 */
	public CompletedDocument(String docUuid, ImmutableList pages, String name, ImmutableList tags, ImmutableList suggestedTags, ImmutableList keyValues, boolean needsAnnotating, String stackId, EntryPoint creationEntryPoint, int nameStrategy, int nameStatus, String nameAnnotateUuid, ImmutableList nameSuggestions, String usedNameSuggestion, MapFactory businessNamesPerEntityId) {
		if (docUuid == null) {
			throw new NullPointerException("Null docUuid");
		}

		this.docUuid = docUuid;
		if (pages == null) {
			throw new NullPointerException("Null pages");
		}

		this.pages = pages;
		this.name = name;
		if (tags == null) {
			throw new NullPointerException("Null tags");
		}

		this.tags = tags;
		if (suggestedTags == null) {
			throw new NullPointerException("Null suggestedTags");
		}

		this.suggestedTags = suggestedTags;
		if (keyValues == null) {
			throw new NullPointerException("Null keyValues");
		}

		this.keyValues = keyValues;
		this.needsAnnotating = needsAnnotating;
		this.stackId = stackId;
		if (creationEntryPoint == null) {
			throw new NullPointerException("Null creationEntryPoint");
		}

		this.creationEntryPoint = creationEntryPoint;
		this.nameStrategy = nameStrategy;
		// nameStatus is an int, so the missing-value check compares it with zero; passing 0 throws
		// NullPointerException with the message Null nameStatus.
		if (nameStatus == 0) {
			throw new NullPointerException("Null nameStatus");
		}

		this.nameStatus = nameStatus;
		this.nameAnnotateUuid = nameAnnotateUuid;
		if (nameSuggestions == null) {
			throw new NullPointerException("Null nameSuggestions");
		}

		this.nameSuggestions = nameSuggestions;
		this.usedNameSuggestion = usedNameSuggestion;
		if (businessNamesPerEntityId == null) {
			throw new NullPointerException("Null businessNamesPerEntityId");
		}

		this.businessNamesPerEntityId = businessNamesPerEntityId;
	}

	@Override
	public final int hashCode() {
		// Mixes the fields in declaration order as (h ^ fieldHash) * 1000003, starting from
		// docUuid's hash XOR 1000003, and int overflow simply wraps. A null optional string
		// contributes 0. needsAnnotating contributes the Boolean.hashCode values: for example,
		// true makes true != true false, which picks 1231, and false picks 1237.
		int hashCode = (((((((((((((this.docUuid.hashCode() ^ 1000003) * 1000003) ^ this.pages.hashCode()) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ this.tags.hashCode()) * 1000003) ^ this.suggestedTags.hashCode()) * 1000003) ^ this.keyValues.hashCode()) * 1000003) ^ (true != this.needsAnnotating ? 1237 : 1231)) * 1000003;
		int hashCode2 = this.stackId == null ? 0 : this.stackId.hashCode();
		NameStatusConverter.fromNumber(this.nameStatus);
		// Continues the same chain with stackId, creationEntryPoint, the raw nameStrategy and
		// nameStatus ints, nameAnnotateUuid and nameSuggestions; the last two fields are mixed in
		// on the return line.
		int hashCode3 = (((((((((((hashCode ^ hashCode2) * 1000003) ^ this.creationEntryPoint.hashCode()) * 1000003) ^ this.nameStrategy) * 1000003) ^ this.nameStatus) * 1000003) ^ (this.nameAnnotateUuid == null ? 0 : this.nameAnnotateUuid.hashCode())) * 1000003) ^ this.nameSuggestions.hashCode()) * 1000003;
		int hashCode4 = this.usedNameSuggestion == null ? 0 : this.usedNameSuggestion.hashCode();
		return ((hashCode3 ^ hashCode4) * 1000003) ^ this.businessNamesPerEntityId.hashCode();
	}

	public static CompletedDocument fromDraft(CaptureList draft, ImmutableList pages) {
		// Copies every field from the draft except pages, which the caller supplies; the
		// constructor's checks still apply, so a draft with null tags or a zero nameStatus throws
		// here.
		return new CompletedDocument(draft.docUuid, pages, draft.name, draft.tags, draft.suggestedTags, draft.keyValues, draft.needsAnnotating, draft.stackId, draft.creationEntryPoint, draft.nameStrategy, draft.nameStatus, draft.nameAnnotateUuid, draft.nameSuggestions, draft.usedNameSuggestion, draft.businessNamesPerEntityId);
	}

	@Override
	public final String toString() {
		// String.valueOf turns each null field into the text null, so the length sums below never
		// dereference a null.
		String a = String.valueOf(this.docUuid);
		String b = String.valueOf(this.pages);
		String c = String.valueOf(this.name);
		String d = String.valueOf(this.tags);
		String e = String.valueOf(this.suggestedTags);
		String f = String.valueOf(this.keyValues);
		boolean annotating = this.needsAnnotating;
		String g = String.valueOf(this.stackId);
		String h = String.valueOf(this.creationEntryPoint);
		int i = this.nameStrategy;
		// nameStatus is printed by its converted name rather than as the raw int.
		String str = NameStatusConverter.toName(this.nameStatus);

		String j = String.valueOf(this.nameAnnotateUuid);
		String k = String.valueOf(this.nameSuggestions);
		String l = String.valueOf(this.usedNameSuggestion);
		String s = String.valueOf(this.businessNamesPerEntityId);
		// The initial capacity is the sum of the field texts' lengths plus a fixed allowance; it
		// only pre-sizes the builder, which still grows if the estimate is short.
		StringBuilder builder = new StringBuilder(((((((((((((a.length() + 255) + b.length()) + c.length()) + d.length()) + e.length()) + f.length()) + g.length()) + h.length()) + str.length()) + j.length()) + k.length()) + l.length()) + s.length());
		builder.append("CompletedDocument{docUuid=").append(a).append(", pages=").append(b).append(", name=").append(c).append(", tags=").append(d).append(", suggestedTags=").append(e).append(", keyValues=").append(f).append(", needsAnnotating=").append(annotating).append(", stackId=").append(g).append(", creationEntryPoint=").append(h).append(", nameStrategy=").append(i).append(", nameStatus=").append(str).append(", nameAnnotateUuid=").append(j).append(", nameSuggestions=").append(k).append(", usedNameSuggestion=").append(l).append(", businessNamesPerEntityId=").append(s).append("}");
		return builder.toString();
	}
}
