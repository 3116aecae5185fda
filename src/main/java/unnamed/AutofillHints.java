/*
 * Creates a fixed list of named hints through ColorFactory.of when the class initializes. The
 * result is kept only for "password", in PASSWORD; every other result is discarded. INSTANCE is
 * created during the same static initialization.
 */
package unnamed;

/**
 * Common autofill hints, created when the class is loaded.
 */
public final class AutofillHints {

    /** Hint for a password field. */
    public static final AutofillHint PASSWORD;

    /**
     * Static initializers run in the order they appear in the source. So this instance is built
     * before the static block runs, while PASSWORD is still null.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    static {
        // The returned hint is discarded. Only the "password" call below is stored.
        ColorFactory.of("username");
        PASSWORD = ColorFactory.of("password");
        ColorFactory.of("emailAddress");
        ColorFactory.of("newUsername");
        ColorFactory.of("newPassword");
        ColorFactory.of("postalAddress");
        ColorFactory.of("postalCode");
        ColorFactory.of("creditCardNumber");
        ColorFactory.of("creditCardSecurityCode");
        ColorFactory.of("creditCardExpirationDate");
        ColorFactory.of("creditCardExpirationMonth");
        ColorFactory.of("creditCardExpirationYear");
        ColorFactory.of("creditCardExpirationDay");
        ColorFactory.of("addressCountry");
        ColorFactory.of("addressRegion");
        ColorFactory.of("addressLocality");
        ColorFactory.of("streetAddress");
        ColorFactory.of("extendedAddress");
        ColorFactory.of("extendedPostalCode");
        ColorFactory.of("personName");
        ColorFactory.of("personGivenName");
        ColorFactory.of("personFamilyName");
        ColorFactory.of("personMiddleName");
        ColorFactory.of("personMiddleInitial");
        ColorFactory.of("personNamePrefix");
        ColorFactory.of("personNameSuffix");
        ColorFactory.of("phoneNumber");
        ColorFactory.of("phoneNumberDevice");
        ColorFactory.of("phoneCountryCode");
        ColorFactory.of("phoneNational");
        ColorFactory.of("gender");
        ColorFactory.of("birthDateFull");
        ColorFactory.of("birthDateDay");
        ColorFactory.of("birthDateMonth");
        ColorFactory.of("birthDateYear");
        ColorFactory.of("smsOTPCode");
    }
}
