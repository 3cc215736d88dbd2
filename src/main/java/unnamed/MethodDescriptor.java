/*
 * Describes one server method call for PaperworkServiceDescriptor: each instance pairs an integer
 * index with a name holder built from the shared service prefix. The constructor overload fixes
 * the name, and it is chosen by the static type of an extra array argument. The index alone drives
 * the switches in getMethodType and the other contract methods. Every constructor reads
 * PaperworkServiceDescriptor.servicePrefix, so that field must already be set when an instance is
 * built. The two static helpers return a MethodDescriptorBuilder and a "service/method" name
 * string.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

final class MethodDescriptor implements MethodDescriptorContract {
   /**
    * Chooses the switch case in each contract method. PaperworkServiceDescriptor passes 0 through
    * 18, and any value past 17, such as 18, falls to the default case.
    */
   private final int methodIndex;
   /**
    * Set once by the constructor from the service prefix and the method's own name. getMethodName
    * returns it unchanged, and toString returns its value field.
    */
   private final ValueHolder versionHeader;
   /**
    * Every constructor sets this to the same one-element set holding "email".
    */
   private final ImmutableSet emailMetadata;

   /**
    * Taken when only an index is given. PaperworkServiceDescriptor passes index 0 here, so
    * getMethodType yields 2 for this name.
    */
   public MethodDescriptor(int index) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("BatchGetDocumentMetadataV2"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * The byte[] argument only selects this overload, so callers pass a typed null such as (byte[])
    * null; a bare null would be ambiguous among the array overloads and fail to compile.
    * PaperworkServiceDescriptor uses index 1, so getMethodType gives 2.
    */
   public MethodDescriptor(int index, byte[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("BatchGetFileUploadStatus"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null char[]. PaperworkServiceDescriptor passes index 2, for which
    * getMethodType returns 3.
    */
   public MethodDescriptor(int index, char[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("AddTrustedTester"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null float[]. PaperworkServiceDescriptor passes index 6, so getMethodType
    * gives 2.
    */
   public MethodDescriptor(int index, float[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("ClientStatusCheck"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null int[]. PaperworkServiceDescriptor passes index 4, so getMethodType
    * gives 2.
    */
   public MethodDescriptor(int index, int[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("ListTags"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null short[]. PaperworkServiceDescriptor passes index 3, so getMethodType
    * gives 2.
    */
   public MethodDescriptor(int index, short[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("ListDocumentVersionsV2"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null boolean[]. PaperworkServiceDescriptor passes index 5, so getMethodType
    * gives 3.
    */
   public MethodDescriptor(int index, boolean[] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("Wipeout"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null byte[][]. PaperworkServiceDescriptor passes index 7, so getMethodType
    * gives 3.
    */
   public MethodDescriptor(int index, byte[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("DriveTakeout"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null char[][]. PaperworkServiceDescriptor passes index 8, so getMethodType
    * gives 2.
    */
   public MethodDescriptor(int index, char[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("GetSuggestedKeyValues"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null float[][]. PaperworkServiceDescriptor passes index 12, so
    * getMethodType gives 3.
    */
   public MethodDescriptor(int index, float[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("StreamAnnotateDocument"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null int[][]. PaperworkServiceDescriptor passes index 10, so getMethodType
    * gives 3.
    */
   public MethodDescriptor(int index, int[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("DriveExperiment"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null short[][]. PaperworkServiceDescriptor passes index 9, so getMethodType
    * gives 2.
    */
   public MethodDescriptor(int index, short[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("GetBaseDocumentNameSuggestions"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null boolean[][]. PaperworkServiceDescriptor passes index 11, so
    * getMethodType gives 2.
    */
   public MethodDescriptor(int index, boolean[][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("AnnotateDocument"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null byte[][][]. PaperworkServiceDescriptor passes index 13, so
    * getMethodType gives 3.
    */
   public MethodDescriptor(int index, byte[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("UploadDocument"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null char[][][]. PaperworkServiceDescriptor passes index 14, so
    * getMethodType gives 3.
    */
   public MethodDescriptor(int index, char[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("UploadDocumentV2"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null float[][][]. PaperworkServiceDescriptor passes index 18, which has no
    * case in getMethodType, so the default 2 applies.
    */
   public MethodDescriptor(int index, float[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("SearchDocuments"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null int[][][]. PaperworkServiceDescriptor passes index 16, so
    * getMethodType gives 3.
    */
   public MethodDescriptor(int index, int[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("SaveDocumentMetadataV2"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null short[][][]. PaperworkServiceDescriptor passes index 15, so
    * getMethodType gives 2.
    */
   public MethodDescriptor(int index, short[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("DownloadDocument"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Chosen by a typed null boolean[][][]. PaperworkServiceDescriptor passes index 17, so
    * getMethodType gives 3.
    */
   public MethodDescriptor(int index, boolean[][][] ignored) {
      this.methodIndex = index;
      this.versionHeader = ValueHolder.concat(PaperworkServiceDescriptor.servicePrefix, ValueHolder.of("DeleteDocument"));
      this.emailMetadata = ImmutableSet.of("email");
   }

   /**
    * Every case, default included, returns the same holder, so the name depends only on which
    * constructor ran and not on the index.
    */
   @Override
   public final ValueHolder getMethodName() {
      switch(this.methodIndex) {
      case 0:
         return this.versionHeader;
      case 1:
         return this.versionHeader;
      case 2:
         return this.versionHeader;
      case 3:
         return this.versionHeader;
      case 4:
         return this.versionHeader;
      case 5:
         return this.versionHeader;
      case 6:
         return this.versionHeader;
      case 7:
         return this.versionHeader;
      case 8:
         return this.versionHeader;
      case 9:
         return this.versionHeader;
      case 10:
         return this.versionHeader;
      case 11:
         return this.versionHeader;
      case 12:
         return this.versionHeader;
      case 13:
         return this.versionHeader;
      case 14:
         return this.versionHeader;
      case 15:
         return this.versionHeader;
      case 16:
         return this.versionHeader;
      case 17:
         return this.versionHeader;
      default:
         return this.versionHeader;
      }
   }

   /**
    * Maps the index, not the name, to a type code of 2 or 3. For example, index 12
    * (StreamAnnotateDocument) returns 3, while 18 (SearchDocuments) has no case and takes the
    * default 2. Changing the index a descriptor is built with therefore changes its type even
    * though its name stays the same.
    */
   @Override
   public final int getMethodType() {
      switch(this.methodIndex) {
      case 0:
         return 2;
      case 1:
         return 2;
      case 2:
         return 3;
      case 3:
         return 2;
      case 4:
         return 2;
      case 5:
         return 3;
      case 6:
         return 2;
      case 7:
         return 3;
      case 8:
         return 2;
      case 9:
         return 2;
      case 10:
         return 3;
      case 11:
         return 2;
      case 12:
         return 3;
      case 13:
         return 3;
      case 14:
         return 3;
      case 15:
         return 2;
      case 16:
         return 3;
      case 17:
         return 3;
      default:
         return 2;
      }
   }

   /**
    * Runs the same emptiness test on the per-instance set for every index, default included, and
    * assigns no field.
    */
   @Override
   public final void checkEmailMetadata() {
      switch(this.methodIndex) {
      case 0:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 1:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 2:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 3:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 4:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 5:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 6:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 7:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 8:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 9:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 10:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 11:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 12:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 13:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 14:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 15:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 16:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      case 17:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

         return;
      default:
         if (this.emailMetadata.isEmpty()) {
            ImmutableSet defaultMetadata = PaperworkServiceDescriptor.INSTANCE.emptyMetadata;
         }

      }
   }

   /**
    * Each case, default included, only reads the shared service prefix, so any index gives the
    * same outcome.
    */
   @Override
   public final void release() {
      switch(this.methodIndex) {
      case 0: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 1: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 2: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 3: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 4: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 5: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 6: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 7: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 8: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 9: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 10: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 11: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 12: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 13: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 14: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 15: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 16: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      case 17: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
         return;
      }
      default: {
         ValueHolder prefix = PaperworkServiceDescriptor.servicePrefix;
      }
      }
   }

   @Override
   public final void reset() {
      int index = this.methodIndex;
   }

   /**
    * Casts the name holder's value field to String, so a non-String value would throw
    * ClassCastException. The switch has only a default case, so the index plays no part.
    */
   @Override
   public final String toString() {
      switch(this.methodIndex) {
      default:
         return (String) this.versionHeader.value;
      }
   }

   /** A builder of a server method's call descriptor (see MethodDescriptorBuilder). */
   public static MethodDescriptorBuilder newBuilder() {
      return new MethodDescriptorBuilder();
   }

   /** The name a call of method of service goes by: "service/method". */
   public static String generateFullMethodName(String service, String method) {
      // Plain string concatenation: service "a.B" and method "C" give "a.B/C". A null argument
      // becomes the text "null".
      return service + "/" + method;
   }
}
