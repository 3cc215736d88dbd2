/*
 * Holds collaborators in untyped fields, filled by two constructors that put different things in
 * them. One form stores a logger, the delete dialog, an instance key, a content client and an
 * AppHelper. The other stores error utilities, an executor, a listener holder, a repository and a
 * LocalDocumentStore. The loading methods cast source and executor to the second form's types, so
 * they need a peer built by the second constructor. buildPageSummaries is a static builder that
 * needs no instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public final class DocumentPeer {
	
	public DocumentPeer(final AnalyticsLogger service, final DeletePageDialogFragment source, final String executor, final AccountContentClient database, final AppHelper listener, final byte[] bytes, final byte[] bytes2) {
		this.service = service;
		this.source = source;
		this.executor = executor;
		this.database = database;
		this.listener = listener;
	}
	
	/**
	 * The byte array is not stored.
	 */
	public DocumentPeer(final ErrorUtils database, final Executor executor, final ListenerHolder listener, final DocumentRepository2 service, final LocalDocumentStore source, final byte[] bytes) {
		this.database = database;
		this.executor = executor;
		this.listener = listener;
		this.service = service;
		this.source = source;
	}
	
	/**
	 * Builds a CategoryListProto titled with the document key. Each stack item becomes a
	 * CategoryInfo that is enabled when the document has a page named like the item. Enabled infos
	 * come before disabled ones, and item order is kept within each group. For example, items a, b
	 * and c with a page only for b give b, then a and c. Entries of the full category list,
	 * filtered against the set of item names, go into pinnedCategories.
	 */
	public static CategoryListProto buildPageSummaries(final StackGroup stackGroup, final Document document) {
		final Set set = (Set) document.pages.stream().map(FunctionMapper.PAGE_ID).collect(Collectors.toCollection(CollectionFactory.SET_SUPPLIER));
		final List enabledInfos = new ArrayList<>();
		final List disabledInfos = new ArrayList<>();
		final Set set2 = new HashSet<>();
		for(final StackItem next : (Iterable<StackItem>)stackGroup.items) {
			set2.add(next.name);
			final boolean contains = set.contains(next.name);
			final ProtoBuilder builder = CategoryInfo.DEFAULT_INSTANCE.newBuilder();
			final String name = next.name;
			// Before each write, a message that was already built is copied, so a built instance
			// is never changed.
			if(builder.isBuilt) {
				builder.copyOnWrite();
				builder.isBuilt = false;
			}
			CategoryInfo categoryInfo = (CategoryInfo)builder.instance;
			// Each getClass call acts as a null check: a null name, icon name or description
			// throws NullPointerException.
			name.getClass();
			categoryInfo.bitField0 |= 0x1;
			categoryInfo.id = name;
			final String iconName = next.iconName;
			iconName.getClass();
			// The mapping is taken as written: iconName is stored in the name field and
			// description in iconUrl.
			categoryInfo.bitField0 |= 2;
			categoryInfo.name = iconName;
			final String description = next.description;
			description.getClass();
			categoryInfo.bitField0 |= 4;
			categoryInfo.iconUrl = description;
			// A sortOrder with no matching StackColor falls back to UNKNOWN, whose number is
			// stored in count.
			StackColor value = StackColor.forNumber(next.sortOrder);
			if(value == null) {
				value = StackColor.UNKNOWN;
			}
			if(builder.isBuilt) {
				builder.copyOnWrite();
				builder.isBuilt = false;
			}
			CategoryInfo categoryInfo2 = (CategoryInfo)builder.instance;
			categoryInfo2.count = value.value;
			categoryInfo2.bitField0 |= 0x8;
			categoryInfo2.bitField0 |= 0x10;
			categoryInfo2.enabled = contains;
			final int position = next.position;
			categoryInfo2.bitField0 |= 0x20;
			categoryInfo2.order = position;
			final CategoryInfo categoryInfo3 = (CategoryInfo)builder.build();
			if(contains) {
				enabledInfos.add(categoryInfo3);
			}
			else {
				disabledInfos.add(categoryInfo3);
			}
		}
		final List remainingCategories = (List)PaperworkCategories.allCategories.stream().filter(new DispatchPredicate(set2, 9)).map(FunctionMapper.CATEGORY_INFO).collect(Collectors.toCollection(CollectionFactory.LIST_SUPPLIER));
		final ProtoBuilder listBuilder = CategoryListProto.DEFAULT_INSTANCE.newBuilder();
		final String documentKey = document.documentKey;
		if(listBuilder.isBuilt) {
			listBuilder.copyOnWrite();
			listBuilder.isBuilt = false;
		}
		CategoryListProto categoryListProto = (CategoryListProto)listBuilder.instance;
		documentKey.getClass();
		categoryListProto.bitField0 |= 0x1;
		categoryListProto.title = documentKey;
		listBuilder.addAllCategories(enabledInfos);
		listBuilder.addAllCategories(disabledInfos);
		if(listBuilder.isBuilt) {
			listBuilder.copyOnWrite();
			listBuilder.isBuilt = false;
		}
		final CategoryListProto pinnedHolder = (CategoryListProto) listBuilder.instance;
		final ProtobufList pinnedCategories = pinnedHolder.pinnedCategories;
		// The list may be immutable, so it is replaced by a mutable copy before anything is added.
		if(!pinnedCategories.isModifiable()) {
			pinnedHolder.pinnedCategories = GeneratedMessageLite.mutableCopy(pinnedCategories);
		}
		GeneratedMessageLite.addAll(remainingCategories, pinnedHolder.pinnedCategories);
		return (CategoryListProto)listBuilder.build();
	}
	
	public final DataSource loadSavedDocumentsAndFile(final String s) {
		// Combines the saved-document listing with the file lookup for s, run on the stored
		// executor.
		return new CombinedFuture(this.listSavedDocuments(), ((LocalDocumentStore)this.source).getFile(s), (Executor)this.executor);
	}
	
	public final DataSource listSavedDocuments() {
		// Wraps the directory listing with the GET_SAVED_DOCUMENTS error tag.
		return ErrorUtils.wrap(((LocalDocumentStore) this.source).getDirectory(), "GET_SAVED_DOCUMENTS");
	}
	
	public final Object service;
	public final Object source;
	public final Object executor;
	public final Object database;
	public final Object listener;
	public final DataSource loadDocument(final String s) {
		// Uses the same error tag as listSavedDocuments.
		return ErrorUtils.wrap(new ColorPreviewTask(this, s, 4, null), "GET_SAVED_DOCUMENTS");
	}
}
