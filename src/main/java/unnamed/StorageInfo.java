/*
 * Immutable holder for storage totals as display text plus a used fraction, with value equality
 * over all four fields. equals calls equals on the three text fields directly, so they must be
 * non-null. It compares the fraction with Float.compare, which treats NaN as equal to NaN and 0.0f
 * as different from -0.0f. toString is labelled PhoneStorageInfo.
 */
package unnamed;

public final class StorageInfo {
    public final String totalText;
    public final String usedText;
    public final String availableText;
    public final float usedFraction;

    public StorageInfo(String totalText, String usedText, String availableText, float usedFraction) {
        this.totalText = totalText;
        this.usedText = usedText;
        this.availableText = availableText;
        this.usedFraction = usedFraction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) other;
        if (!this.totalText.equals(storageInfo.totalText) || !this.usedText.equals(storageInfo.usedText) || !this.availableText.equals(storageInfo.availableText) || Float.compare(this.usedFraction, storageInfo.usedFraction) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains totalText, usedText and availableText through hashStep with multiplier 31, then
        // adds the fraction's hash. This stays consistent with equals, because Float.hashCode
        // agrees with Float.compare equality.
        return Float.hashCode(this.usedFraction) + StringFormatter.hashStep(this.availableText, StringFormatter.hashStep(this.usedText, this.totalText.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder startString = StringFormatter.startString("PhoneStorageInfo(totalText=", this.totalText, ", usedText=", this.usedText, ", availableText=");
        startString.append(this.availableText);
        startString.append(", usedFraction=");
        startString.append(this.usedFraction);
        startString.append(")");
        return startString.toString();
    }
}
