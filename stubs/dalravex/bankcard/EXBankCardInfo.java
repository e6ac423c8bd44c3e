/*
 * Stand-in for the OCR SDK's bank card result: the card number and its expiry.
 */
package dalravex.bankcard;

public class EXBankCardInfo {

    /** The card number. */
    public String strNumbers;
    public int expiryMonth;
    public int expiryYear;

    @Override
    public String toString() {
        return "EXBankCardInfo{strNumbers=" + strNumbers + "}";
    }
}
