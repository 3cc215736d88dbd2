/*
 * Implements java.util.function.Predicate once for many stream filters: a kind number chosen at
 * construction selects the branch of test, and the captured value is cast to whatever that branch
 * needs. Most kinds compare one field of the tested element with the captured value, by equality,
 * by membership in a Set, List or Map, or by case-insensitive substring. Kind 17 creates a kind-19
 * predicate while testing, and that kind runs the default branch, so the default branch also
 * serves as a nested check. DispatchFunction kinds 3, 7, 8 and 10 and SuggestionFinder construct
 * these predicates.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Shared implementation of several predicates; {@code kind} selects the behaviour and
 * {@code arg} holds the captured value.
 */
public final class DispatchPredicate implements Predicate {
    /**
     * Any value other than 0 to 18 runs the default branch of test, as the kind 19 created in kind
     * 17 does; and, negate and or never depend on it.
     */
    private final int kind;
    public final Object arg;

    /**
     * Every kind uses the interface defaults for and, negate and or, so these switches do not
     * change the result.
     */
    @Override
    public Predicate and(Predicate other) {
        switch (kind) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return Predicate.super.and(other);
        }
    }

    @Override
    public Predicate negate() {
        switch (kind) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return Predicate.super.negate();
        }
    }

    @Override
    public Predicate or(Predicate other) {
        switch (kind) {
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return Predicate.super.or(other);
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            // Case-insensitive substring test with Locale.US on both sides, where the captured
            // string is the needle: name "Invoices" with "VOICE" captured gives true. The default
            // branch reverses the roles.
            case 0:{
                Object o2 = this.arg;
                return ((NamedEntryListProto)o).name.toLowerCase(Locale.US).contains(((String)o2).toLowerCase(Locale.US));
            }
            // Kinds 1 and 2 both delegate to DocumentRepository.titleNotEquals with the entry and
            // the captured string.
            case 1:{
                Object o2 = this.arg;
                return DocumentRepository.titleNotEquals((NamedEntryListProto)o, (String)o2);
            }
            case 2:{
                Object o2 = this.arg;
                return DocumentRepository.titleNotEquals((NamedEntryListProto)o, (String)o2);
            }
            // True when the entry's name is absent from the captured List; SuggestionFinder uses
            // this to drop document types already named among the source files.
            case 3:{
                Object o2 = this.arg;
                NamedEntryListProto list = (NamedEntryListProto)o;
                ImmutableList immutableList = DocumentRepository.documentTypes;
                return !((List)o2).contains(list.name);
            }
            // Proper-prefix test: with "ab" captured, key "abc" passes but "ab" itself fails.
            case 4:{
                Object o2 = this.arg;
                SuggestedKey suggestedKey = (SuggestedKey)o;
                return suggestedKey.getKey().startsWith((String)o2) && !suggestedKey.getKey().equals(o2);
            }
            // Only entries with flagTwo false can pass; a null detail is replaced by
            // EntryRecord.DEFAULT_INSTANCE before its title is compared.
            case 5:{
                Object o2 = this.arg;
                PageInfoProto pageInfoProto = (PageInfoProto)o;
                if (!pageInfoProto.flagTwo) {
                    EntryRecord entryRecord;
                    EntryRecord entryRecord2 = entryRecord = pageInfoProto.detail == null ? EntryRecord.DEFAULT_INSTANCE : pageInfoProto.detail;
                    if (entryRecord.title.equals(o2)) {
                        return true;
                    }
                }
                return false;
            }
            case 6:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                return ((Map) o2).containsKey(pageEntry.pageId);
            }
            // Kinds 7, 8 and 9 keep elements whose documentName or pageId is not in the captured
            // Set.
            case 7:{
                Object o2 = this.arg;
                DocumentName documentName = (DocumentName)o;
                return !((Set) o2).contains((Object)documentName.documentName);
            }
            case 8:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                return !((Set) o2).contains((Object)pageEntry.pageId);
            }
            case 9:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                return !((Set) o2).contains((Object)pageEntry.pageId);
            }
            // Kinds 10 and 11 both keep entries not equal to the captured one but call equals from
            // opposite sides: kind 10 needs a non-null element, kind 11 a non-null captured entry.
            case 10:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                return !pageEntry.equals(o2);
            }
            case 11:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                return !((GeneratedMessageLite)o2).equals((Object)pageEntry);
            }
            // Keeps crop operations whose documentKey differs from the captured key;
            // DispatchFunction kind 10 relies on this.
            case 12:{
                Object o2 = this.arg;
                CropOperation cropOperation = (CropOperation)o;
                return !cropOperation.documentKey.equals(o2);
            }
            case 13:{
                Object o2 = this.arg;
                String string = (String)o;
                return !string.equals(o2);
            }
            // Kind 14 keeps entries whose pageId equals the captured string; kind 15 keeps strings
            // contained in the captured Set.
            case 14:{
                Object o2 = this.arg;
                PageEntry pageEntry = (PageEntry)o;
                int n = StackQueries.DEFAULT_VALUE;
                return pageEntry.pageId.equals(o2);
            }
            case 15:{
                Object o2 = this.arg;
                String string = (String)o;
                int n = StackQueries.DEFAULT_VALUE;
                return ((Set) o2).contains(string);
            }
            // Keeps uploads whose fileId differs from the captured string, which must be non-null
            // because equals is called on it.
            case 16:{
                Object o2 = this.arg;
                FileUploadEntry fileUploadEntry = (FileUploadEntry)o;
                String string = fileUploadEntry.fileId;
                return !((String) o2).equals((Object)string);
            }
            // Passes only when first equals "BUSINESS", the builder's extras map holds a non-null
            // PageIndexList under third, and at least one of its entries, ignoring case, is a
            // substring of the builder's documentKey; that last check is kind 19, handled by the
            // default branch. A missing key or null value returns false before entries are read.
            case 17:{
                Object o2 = this.arg;
                ThreeStringProto threeStringProto = (ThreeStringProto)o;
                if (threeStringProto.first.equals("BUSINESS")) {
                    ProtoBuilder protoBuilder = (ProtoBuilder)o2;
                    if (Collections.unmodifiableMap(Collections.unmodifiableMap((Map)((Document)protoBuilder.instance).extras)).containsKey(threeStringProto.third) && Collections.unmodifiableMap(Collections.unmodifiableMap((Map)((Document)protoBuilder.instance).extras)).get((Object)threeStringProto.third) != null && ((PageIndexList)Collections.unmodifiableMap(Collections.unmodifiableMap((Map)((Document)protoBuilder.instance).extras)).get((Object)threeStringProto.third)).entries.stream().anyMatch(new DispatchPredicate(protoBuilder, 19))) {
                        return true;
                    }
                }
                return false;
            }
            // Compares the entry's name with the captured builder's displayName as it stands each
            // time test runs.
            case 18:{
                Object o2 = this.arg;
                return  ((NamedEntryListProto)o).name.equals(((Document)((ProtoBuilder)o2).instance).displayName);
            }
            // Here the tested string is the needle: with documentKey "ScanReport", the input
            // "report" passes.
            default:{
                Object o2 = this.arg;
                String string = (String)o;
                return ((Document)((ProtoBuilder)o2).instance).documentKey.toLowerCase(Locale.US).contains(string.toLowerCase(Locale.US));
            }
        }
    }

    /**
     * Constructors only store their argument; whether kind and argument type match is checked only
     * by the casts inside test.
     */
    public DispatchPredicate(PageEntry pageEntry, int n) {

        this.kind = n;
        this.arg = pageEntry;
    }

    public DispatchPredicate(ProtoBuilder protoBuilder, int n) {

        this.kind = n;
        this.arg = protoBuilder;
    }

    public DispatchPredicate(String string, int n) {

        this.kind = n;
        this.arg = string;
    }

    public DispatchPredicate(List list, int n) {

        this.kind = n;
        this.arg = list;
    }

    public DispatchPredicate(Map map, int n) {

        this.kind = n;
        this.arg = map;
    }

    public DispatchPredicate(Set set, int n) {

        this.kind = n;
        this.arg = set;
    }
}
