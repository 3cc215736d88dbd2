/*
 * Protobuf-lite message with one repeated data field, starting as the shared empty list. Its
 * dispatch method a gives the runtime a default instance, a builder, message info and one lazily
 * created shared parser.
 */
package unnamed;

public final class DocumentStackMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static volatile ParserType parser;
   public static final DocumentStackMessage DEFAULT_INSTANCE = new DocumentStackMessage();
   public ProtobufList data;

   static {
      GeneratedMessageLite.registerDefaultInstance(DocumentStackMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object a(int methodToInvoke, Object arg0) {
      // Dispatch is on methodToInvoke minus one: 7 reaches case 6 and returns the parser, and 1
      // returns byte 1. The value 2, and anything outside 1–7, returns null.
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{""};
            return GeneratedMessageLite.newMessageInfo(DocumentStackMessage.DEFAULT_INSTANCE, "", objects);
         case 3:
            return new DocumentStackMessage();
         case 4:
            return new ProtoBuilder<>(DocumentStackMessage.DEFAULT_INSTANCE);
         case 5:
            return DocumentStackMessage.DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile field is read again under the class lock, so at
            // most one LazyParser is created and published.
            ParserType par = DocumentStackMessage.parser;
            if (par == null) {
               synchronized (DocumentStackMessage.class) {
                  par = DocumentStackMessage.parser;
                  if (par == null) {
                     par = new LazyParser(DocumentStackMessage.DEFAULT_INSTANCE);
                     DocumentStackMessage.parser = par;
                  }
               }
            }
            return par;
         default:
            return null;
      }
   }

   private DocumentStackMessage() {
      this.data = ProtobufArrayList.EMPTY;
   }
}
