/*
 * Holds a fixed catalog of document types, helpers that match user text against entry titles, and
 * a saved-documents query. Each catalog entry is a NamedEntryListProto built by
 * createDocumentType: a display name plus one item tagged DOCUMENT_TYPE that carries the type
 * value. indexOfTitle matches a title case-insensitively and titleNotEquals compares it exactly.
 * getSavedDocuments hands a SavedDocumentsCallable to ErrorUtils.run under the key
 * GET_SAVED_DOCUMENTS. The callable receives this repository, and with it the client and executor
 * fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class DocumentRepository {

  /**
   * Built once at class load and kept in the listed order. Values repeat: Invoice, Bill, Utility
   * Bill, Cable Bill, Statement and Bank Statement all map to PROCUREMENT, and six travel and card
   * receipts map to RECEIPT_OTHER. A value therefore cannot be turned back into a single display
   * name.
   */
  public static final ImmutableList documentTypes =
      ImmutableList.of(
          createDocumentType("Receipt", "RECEIPT_POS"),
          createDocumentType("Passport", "PASSPORT"),
          createDocumentType("Driver's License", "DRIVER_LICENSE"),
          createDocumentType("Invoice", "PROCUREMENT"),
          createDocumentType("Bill", "PROCUREMENT"),
          createDocumentType("Utility Bill", "PROCUREMENT"),
          createDocumentType("Cable Bill", "PROCUREMENT"),
          createDocumentType("Statement", "PROCUREMENT"),
          createDocumentType("Bank Statement", "PROCUREMENT"),
          createDocumentType("COVID Vaccination Record", "COVID_VACCINATION_CARD"),
          createDocumentType("Veterinary Record", "VETERINARY_RECORD"),
          createDocumentType("Floor Plan", "FLOOR_PLAN"),
          createDocumentType("Shipping Label", "SHIPPING_CORRESPONDENCE"),
          createDocumentType("Serial Number", "SERIAL_NUMBER"),
          createDocumentType("Health Insurance Card", "HEALTH_INSURANCE_CARD"),
          createDocumentType("COVID Test", "COVID_TEST"),
          createDocumentType("Birth Certificate", "BIRTH_CERTIFICATE"),
          createDocumentType("Business Card", "BUSINESS_CARD"),
          createDocumentType("Report Card", "REPORT_CARD"),
          createDocumentType("Time sheet", "TIME_SHEET"),
          createDocumentType("User Manual", "USER_MANUAL"),
          createDocumentType("Vehicle Maintenance", "VEHICLE_MAINTENANCE"),
          createDocumentType("Warranty Deed", "WARRANTY_DEED"),
          createDocumentType("Direct Deposit Enrollment", "DIRECT_DEPOSIT"),
          createDocumentType("Vehicle Registration", "VEHICLE_REGISTRATION"),
          createDocumentType("Pay Stub", "PAY_STUB"),
          createDocumentType("Work Order", "WORK_ORDER"),
          createDocumentType("Property Tax", "PROPERTY_TAX"),
          createDocumentType("Offer Letter", "OFFER_LETTER"),
          createDocumentType("Social Security Card", "SSN_CARD"),
          createDocumentType("Flight Receipt", "RECEIPT_OTHER"),
          createDocumentType("Car Rental Receipt", "RECEIPT_OTHER"),
          createDocumentType("Hotel Receipt", "RECEIPT_OTHER"),
          createDocumentType("Ground Transportation Receipt", "RECEIPT_OTHER"),
          createDocumentType("Travel Receipt", "RECEIPT_OTHER"),
          createDocumentType("Credit Card Slip", "RECEIPT_OTHER"),
          createDocumentType("Jury Duty", "JURY_DUTY"),
          createDocumentType("Parking Ticket", "PARKING_TICKET"),
          createDocumentType("Packing Slip", "PACKING_SLIP"),
          createDocumentType("Bill of Lading", "BILL_OF_LADING"),
          createDocumentType("License Plate", "LICENSE_PLATE"),
          createDocumentType("Student ID", "STUDENT_ID"),
          createDocumentType("Vehicle Rental", "CAR_RENTAL"),
          createDocumentType("Diploma", "POST_SECONDARY_DIPLOMA"),
          createDocumentType("W-2", "FORM_W2"),
          createDocumentType("Certificate of Title", "CERTIFICATE_OF_TITLE"),
          createDocumentType("Eyewear Prescription", "EYEWEAR_PRESCRIPTION"),
          createDocumentType("Rental Application", "RENTAL_APPLICATION"),
          createDocumentType("Warranty", "WARRANTY"),
          createDocumentType("Bill of Sale", "BILL_OF_SALE"),
          createDocumentType("Voter Registration", "VOTER_REGISTRATION"),
          createDocumentType("Death Certificate", "DEATH_CERTIFICATE"),
          createDocumentType("Membership Card", "MEMBERSHIP_CARD"),
          createDocumentType("Bank Check", "BANK_CHECK"),
          createDocumentType("Immunization Record", "IMMUNIZATION_RECORD"),
          createDocumentType("Gift Card", "GIFT_CARD"),
          createDocumentType("Dental Insurance Card", "DENTAL_INSURANCE_CARD"),
          createDocumentType("Marriage Certificate", "MARRIAGE_CERTIFICATE"),
          createDocumentType("Time Off Request", "TIME_OFF_REQUEST"),
          createDocumentType("Library Card", "LIBRARY_CARD"),
          createDocumentType("Green Card", "GREEN_CARD"),
          createDocumentType("Vehicle Inspection", "VEHICLE_INSPECTION"),
          createDocumentType("Lease Agreement", "RESIDENTIAL_LEASE"),
          createDocumentType("Mortgage Statement", "MORTGAGE_STATEMENT"),
          createDocumentType("Lottery Ticket", "LOTTERY_TICKET"),
          createDocumentType("Drop Off Package Receipt", "DROP_OFF_PACKAGE_RECEIPT"),
          createDocumentType("Discharge from Active Duty", "FORM_214"),
          createDocumentType("Wire Transfer", "WIRE_TRANSFER"),
          createDocumentType("Personal Tax Return - Form 1040", "FORM_1040"),
          createDocumentType("Medicare Insurance Card", "MEDICARE_INSURANCE_CARD"),
          createDocumentType("W-9", "FORM_W9"),
          createDocumentType("Fishing License", "FISHING_LICENSE"),
          createDocumentType("High School Diploma", "HIGH_SCHOOL_DIPLOMA"),
          createDocumentType("Auto Insurance Card", "AUTO_INSURANCE"),
          createDocumentType("Gift Letter", "GIFT_LETTER"),
          createDocumentType("IRS e-file Signature Authorization", "FORM_8879"),
          createDocumentType("University Transcript", "UNIVERSITY_TRANSCRIPT"),
          createDocumentType("Delivery Receipt", "DELIVERY_RECEIPT"),
          createDocumentType("Advance Directive", "LIVING_WILL"),
          createDocumentType("Will", "WILL"),
          createDocumentType("Form 1120", "FORM_1120"),
          createDocumentType("AAA Card", "AAA_CARD"),
          createDocumentType("Form 1099-INT", "FORM_1099_INT"),
          createDocumentType("W-4", "FORM_W4"),
          createDocumentType("High School Transcript", "HIGH_SCHOOL_TRANSCRIPT"),
          createDocumentType("Form 1099-R", "FORM_1099_R"),
          createDocumentType("Vehicle Registration Renewal Notice", "VEHICLE_REGISTRATION_RENEWAL"),
          createDocumentType("Odometer Disclosure Statement", "ODOMETER_DISCLOSURE_STATEMENT"),
          createDocumentType("AADHAR Card", "AADHAR_CARD"),
          createDocumentType("Rabies Certificate", "RABIES_CERTIFICATE"),
          createDocumentType("PAN Card", "PAN_CARD"),
          createDocumentType("Form 1099-G", "FORM_1099_G"),
          createDocumentType("Form 1099-NEC", "FORM_1099_NEC"),
          createDocumentType("EAD Card", "EAD_CARD"),
          createDocumentType("SSA-1099", "SSA_1099"),
          createDocumentType("Form 1099-DIV", "FORM_1099_DIV"),
          createDocumentType("Form 1099-MISC", "FORM_1099_MISC"),
          createDocumentType("Concealed Handgun Permit", "CONCEALED_HANDGUN_PERMIT"),
          createDocumentType("Vision Insurance Card", "VISION_INSURANCE_CARD"),
          createDocumentType("Certificate of Adoption", "CERTIFICATE_OF_ADOPTION"),
          createDocumentType("Emissions Check", "EMISSIONS_CHECK"),
          createDocumentType("Form 4506-T", "FORM_4506_T"),
          createDocumentType("Form 941", "FORM_941"),
          createDocumentType("Credit Card", "CREDIT_CARD"),
          createDocumentType("Debit Card", "DEBIT_CARD"),
          createDocumentType("Prescription", "MEDICAL_PRESCRIPTION"),
          createDocumentType("Brochure", "BROCHURE"),
          createDocumentType("Diagram", "DIAGRAM"),
          createDocumentType("Drawing", "DRAWING"),
          createDocumentType("Handwritten Notes", "NOTES"),
          createDocumentType("Post-it Note", "POST_IT_NOTE"),
          createDocumentType("Poster", "POSTER"),
          createDocumentType("QR code", "QR_CODE"),
          createDocumentType("Recipe", "RECIPE"),
          createDocumentType("Menu", "MENU"),
          createDocumentType("Shopping list", "SHOPPING_LIST"),
          createDocumentType("Ticket", "TICKET"),
          createDocumentType("Whiteboard Notes", "WHITEBOARD"),
          createDocumentType("Sheet Music", "SHEET_MUSIC"),
          createDocumentType("Form 1120-S", "FORM_1120_S"),
          createDocumentType("Coupon", "COUPON"));

  private final ErrorUtils documentStore;
  public final DocumentRepository2 documentClient;
  public final Executor executor;

  /**
   * Builds one catalog entry. Example: createDocumentType("Passport", "PASSPORT") yields an entry
   * named "Passport" with name bit 1 set. It holds one item whose first is "DOCUMENT_TYPE" and
   * second is "PASSPORT", with bits 1 and 2 set.
   */
  private static NamedEntryListProto createDocumentType(String name, String value) {
    ProtoBuilder entryBuilder = NamedEntryListProto.DEFAULT_INSTANCE.s();
    // Before any write to the builder's instance, a builder already marked built gets q() and has
    // its flag cleared; the same guard runs again before the item is appended.
    if (entryBuilder.isBuilt) {
      entryBuilder.q();
      entryBuilder.isBuilt = false;
    }
    NamedEntryListProto entry = (NamedEntryListProto) entryBuilder.instance;
    // Bit 1 records that name has been set.
    entry.bitField0 |= 1;
    entry.name = name;
    ProtoBuilder itemBuilder = ThreeStringProto.DEFAULT_INSTANCE.s();
    if (itemBuilder.isBuilt) {
      itemBuilder.q();
      itemBuilder.isBuilt = false;
    }
    ThreeStringProto item = (ThreeStringProto) itemBuilder.instance;
    // Bit 1 is set first and bits keeps that value, so the next write adds bit 2 for second and
    // leaves the mask at 3.
    int bits = item.bitField0_ |= 1;
    item.first = "DOCUMENT_TYPE";
    item.bitField0_ = bits | 2;
    item.second = value;
    // n() produces the finished item, which is then appended to the entry's item list.
    ThreeStringProto builtItem = (ThreeStringProto) itemBuilder.n();
    if (entryBuilder.isBuilt) {
      entryBuilder.q();
      entryBuilder.isBuilt = false;
    }
    NamedEntryListProto target = (NamedEntryListProto) entryBuilder.instance;
    // getClass() throws NullPointerException if the built item is null, before the item list is
    // touched.
    builtItem.getClass();
    // The item list is made mutable before the add.
    target.ensureItemsIsMutable();
    target.items.add(builtItem);
    return (NamedEntryListProto) entryBuilder.n();
  }

  /**
   * The byte array parameter is ignored; the other three arguments are stored as given.
   */
  public DocumentRepository(ErrorUtils documentStore, Executor executor, DocumentRepository2 documentClient, byte[] unused) {
    this.documentStore = documentStore;
    this.documentClient = documentClient;
    this.executor = executor;
  }

  /** Case-insensitive position of {@code query} within the entry's name, or -1. */
  public static final int indexOfTitle(NamedEntryListProto entry, String query) {
    // Both sides are lowercased with Locale.US, so the result does not depend on the device
    // locale. Example: name "Bank Statement" with query "STATE" gives 5; an empty query gives 0,
    // and a query with no match gives -1.
    return entry.name.toLowerCase(Locale.US).indexOf(query.toLowerCase(Locale.US));
  }

  public static final boolean titleNotEquals(NamedEntryListProto entry, String name) {
    // The comparison is exact and case-sensitive: "Bill" against "bill" returns true, and against
    // "Bill" returns false.
    return !entry.name.contentEquals(name);
  }

  public final DataSource getSavedDocuments(String sortOrder, String query, boolean forceUpdate) {
    // The three arguments are passed to the callable unchanged; what runs, and when, is left to
    // the callable and ErrorUtils.run under the key GET_SAVED_DOCUMENTS.
    return ErrorUtils.run(
        new SavedDocumentsCallable(this, sortOrder, query, forceUpdate), "GET_SAVED_DOCUMENTS");
  }
}
