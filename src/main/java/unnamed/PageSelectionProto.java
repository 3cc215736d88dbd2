/*
 * Protobuf-lite message for a page selection: a document id, a page title, a page index and a
 * flag, with presence bits in bitField0. dynamicMethod uses the same codes as PageListProto and
 * returns the status, message info, instances, a builder, the default instance or a lazily created
 * shared parser.
 */
package unnamed;

public final class PageSelectionProto extends GeneratedMessageLite implements
		MessageLiteOrBuilder {
	@Override
	protected final Object dynamicMethod(final int n, Object o) {
		switch (n - 1) {
		default:
			return null;
		case 0:
			return (byte) 1;
		case 2:
			o = new Object[]{"", "", "", "",
					EnumVerifiers.PAGE_INDEX, ""};
			return GeneratedMessageLite.newMessageInfo(PageSelectionProto.DEFAULT_INSTANCE,
					"",
					(Object[]) o);
		case 3:
			return new PageSelectionProto();
		case 4:
			return new ProtoBuilder<>(PageSelectionProto.DEFAULT_INSTANCE);
		case 5:
			return PageSelectionProto.DEFAULT_INSTANCE;
		case 6: {
			ParserType parserType;
			// Double-checked locking: once PARSER is set, the first read skips the lock, and
			// volatile makes the parser fully visible.
			if ((parserType = PageSelectionProto.PARSER) == null) {
				synchronized (PageSelectionProto.class) {
					if ((parserType = PageSelectionProto.PARSER) == null) {
						parserType = new LazyParser(
								PageSelectionProto.DEFAULT_INSTANCE);
						PageSelectionProto.PARSER = parserType;
					}
				}
			}
			return parserType;
		}
		}
	}

	/**
	 * Both strings start empty rather than null.
	 */
	private PageSelectionProto() {
		this.documentId = "";
		this.pageTitle = "";
	}

	private static volatile ParserType PARSER;
	public static final PageSelectionProto DEFAULT_INSTANCE;

	static {
		GeneratedMessageLite.registerDefaultInstance(PageSelectionProto.class,
				DEFAULT_INSTANCE = new PageSelectionProto());
	}

	public int bitField0;
	public int pageIndex;
	public boolean flag;
	public String documentId;
	public String pageTitle;
}
