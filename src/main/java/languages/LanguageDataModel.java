/*
 * Holds one language row: a flag drawable id, a display name, a locale tag, a default label and a
 * mutable checked flag. equals, hashCode and toString cover all five fields. Toggling isChecked
 * therefore changes equality and hash, which matters for any hash-based collection holding the
 * object.
 */
package languages;

import bc.k0_2;

public final class LanguageDataModel {
    public final int flag;
    public final String txtSelectLanguage;
    public final String countryTag;
    public final String currentLang;
    /**
     * This is the only mutable field; the click listener rewrites it on every row at each tap.
     */
    public boolean isChecked;

    public LanguageDataModel(int flag, String txtSelectLanguage, String countryTag, String currentLang, boolean isChecked) {
        k0_2.n(txtSelectLanguage, "txtSelectLanguage");
        k0_2.n(countryTag, "countryTag");
        k0_2.n(currentLang, "currentLang");
        this.flag = flag;
        this.txtSelectLanguage = txtSelectLanguage;
        this.countryTag = countryTag;
        this.currentLang = currentLang;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise flag, the three strings by value, and isChecked
        // are compared in that order.
        if (this != other) {
            if (!(other instanceof LanguageDataModel)) {
                return false;
            }
            LanguageDataModel that = (LanguageDataModel) other;
            if (this.flag != that.flag) {
                return false;
            }
            if (!k0_2.f(txtSelectLanguage, that.txtSelectLanguage)) {
                return false;
            }
            if (!k0_2.f(countryTag, that.countryTag)) {
                return false;
            }
            if (!k0_2.f(currentLang, that.currentLang)) {
                return false;
            }
            return isChecked == that.isChecked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31 and adds 1 when checked. For example, flag
        // 1, all string hashes 0 and checked gives 31*31*31*31 + 1 = 923522.
        int hashcode = (currentLang.hashCode() + (countryTag.hashCode() + (txtSelectLanguage.hashCode() + this.flag * 31) * 31) * 31) * 31;

        boolean isChecked = this.isChecked;
        int trueVal = isChecked ? 1 : isChecked ? 1 : 0;

        return hashcode + trueVal;
    }

    @Override
    public final String toString() {
        int flag = this.flag;
        String str = txtSelectLanguage;
        String str2 = countryTag;
        String str3 = currentLang;
        boolean isChecked = this.isChecked;
        return "LanguageDataModel(flag=" + flag + ", txtSelectLanguage=" + str + ", countryTag=" + str2 + ", currentLang=" + str3 + ", isChecked=" + isChecked + ")";
    }
}
