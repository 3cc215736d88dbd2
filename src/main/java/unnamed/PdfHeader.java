package unnamed;

/**
 * Represents the PDF header, including the arbitrary binary comment.
 */
public final class PdfHeader
{
	/**
	 * Default header to use on all PDF files. 
	 */
	public static final byte[] HEADER = PdfObject2.toBytes("%PDF-1.4\n");
	/**
	 * Arbitrary binary comment written on line 2.
	 */
	public static final byte[] BINARY_COMMENT = PdfObject2.toBytes("%âãÏÓ\n");
}
