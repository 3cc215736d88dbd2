/*
 * Protobuf-style enum of clock types with numeric wire values; fromValue maps a number back to its
 * constant and returns null for any number other than 0, 1 or 2.
 */
package unnamed;

public enum ClockType
    implements ProtoEnum {
  UNKNOWN(0),
  
  REALTIME(1),
  
  UPTIME(2);
  
  public static ClockType fromValue(int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return REALTIME;
      case 2:
        return UPTIME;
    } 
    return null;
  }
  
  public final int value;
  
  ClockType(int value) {
    this.value = value;
  }
  
  @Override
  public final int getNumber() {
    return this.value;
  }
  
  @Override
  public final String toString() {
    // Prints the numeric value, so REALTIME gives "1" rather than its name.
    int value = this.value;
    return Integer.toString(value);
  }
  
  public static ProtoEnumVerifier getEnumDescriptor() {
    return ProtoDescriptors.CLOCK_TYPE;
  }
}
