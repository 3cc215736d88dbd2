package unnamed;

/**
 * The numbers of a protobuf enum whose list of values isn't in the code, as NumberValidator checks
 * them: every non-negative number is taken as known. RecordStatus, RecordKind, EntryKind,
 * StatusCode, ResultCode, FormatMappings, StateMappings, CommonMappings, ParcelEnumSecond and
 * ValueType are the enums NumberValidator names; each extends this and has its numbers from here.
 */
class OpenEnumNumbers {
  OpenEnumNumbers() {}

  /** The value coded as its number plus one, 0 standing for an unknown number. */
  static int fromNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  /** The number itself when it is known, else null. */
  static Integer forNumber(int number) {
    return number >= 0 ? number : null;
  }
}
