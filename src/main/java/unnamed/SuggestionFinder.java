/*
 * Builds up to three suggestion entries for a query from a Document's sourceFiles. localOnly
 * chooses between filtering sourceFiles alone and also merging in
 * DocumentRepository.documentTypes. Both paths sort with DispatchFunction kind 0 or 1 as the key
 * and filter with DispatchPredicate kinds.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class SuggestionFinder implements Function {
	public final DocumentRepository index;
	public final String query;
	public final boolean localOnly;

	// Returns at most three entries matching the query, ordered by the query's position in their name.
	@Override
	public Object apply(Object doc_) {
		Document doc = (Document) doc_;
		String query = this.query;
		boolean localOnly = this.localOnly;
		Collection sourceFiles = doc.sourceFiles;
		List list_;

		if (localOnly) {
			// Filters only with DispatchPredicate kind 1 and sorts by DispatchFunction kind 1;
			// Stream.sorted is stable, so equal keys keep sourceFiles order.
			list_ = (List) sourceFiles
					.stream()
					.filter(new DispatchPredicate(query, 1))
					.sorted(Comparator.comparing(new DispatchFunction(query, 1)))
					.limit(3L)
					.collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
		} else {
			// Source file names are gathered first so DispatchPredicate kind 3 can test document
			// types against them; concat puts source files first, so after stable sorting they win
			// ties over document types.
			list_ = (List) sourceFiles
					.stream()
					.map(FunctionMapper.NAMED_ENTRY_NAME)
					.collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
			// Known document types are only added when no entry of the same name exists.
			list_ = (List) Stream.concat(sourceFiles.stream(), DocumentRepository.documentTypes
					.stream()
					.filter(new DispatchPredicate(list_, 3)))
					.filter(new DispatchPredicate(query, 0))
					.filter(new DispatchPredicate(query, 2))
					.sorted(Comparator.comparing(new DispatchFunction(query, 0)))
					.limit(3L)
					.collect(Collectors.toCollection(CollectionFactory.LIST_FACTORY));
		}

		return list_;
	}

	public SuggestionFinder(DocumentRepository index, String query, boolean localOnly) {
		this.index = index;
		this.query = query;
		this.localOnly = localOnly;
	}
}
