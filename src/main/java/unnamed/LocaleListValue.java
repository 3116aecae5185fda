package unnamed;

import java.util.List;

/** The locales a text is shaped for, first preferred. */
public final class LocaleListValue {
    public final List locales;

    public LocaleListValue(List locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListValue && ((LocaleListValue) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + locales + ')';
    }

    /** The list of no locales. */
    public static final LocaleListValue EMPTY = new LocaleListValue(java.util.Collections.emptyList());
}
