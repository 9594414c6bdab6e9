// Stand-in: libphonenumber's PhoneNumberUtil.normalizeDigitsOnly (as used by CountryCodePicker) under the name the code calls.
package hf;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class PhoneUtils {
    private PhoneUtils() {
    }

    public static String normalize(CharSequence number) {
        return PhoneNumberUtil.normalizeDigitsOnly(number);
    }
}
