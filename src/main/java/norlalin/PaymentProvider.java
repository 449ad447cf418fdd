/*
 * Maps the protobuf enum PaymentProvider to Java constants, each holding its wire number in value,
 * with forNumber for number-to-constant lookup and an EnumLiteMap through which the protobuf
 * runtime does the same.
 */
package norlalin;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code norlalin.PaymentProvider}
 */
public enum PaymentProvider
    implements Internal.EnumLite {
  /**
   * <code>PAYU = 0;</code>
   */
  PAYU(0),
  /**
   * <code>ADYEN = 1;</code>
   */
  ADYEN(1),
  /**
   * <code>FREE = 2;</code>
   */
  FREE(2),
  /**
   * forNumber has no case for -1, so lookup never returns this constant; getNumber on it yields
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PAYU = 0;</code>
   */
  public static final int PAYU_VALUE = 0;
  /**
   * <code>ADYEN = 1;</code>
   */
  public static final int ADYEN_VALUE = 1;
  /**
   * <code>FREE = 2;</code>
   */
  public static final int FREE_VALUE = 2;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PaymentProvider valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Example: forNumber(2) returns FREE, while 3 or -1 return null, so callers must handle null.
   */
  public static PaymentProvider forNumber(int value) {
    switch (value) {
      case 0: return PAYU;
      case 1: return ADYEN;
      case 2: return FREE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PaymentProvider>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so it also returns null for unknown numbers.
   */
  private static final Internal.EnumLiteMap<
      PaymentProvider> internalValueMap =
        new Internal.EnumLiteMap<PaymentProvider>() {
          public PaymentProvider findValueByNumber(int number) {
            return PaymentProvider.forNumber(number);
          }
        };


  private final int value;

  private PaymentProvider(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:norlalin.PaymentProvider)
}
