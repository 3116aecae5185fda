package unnamed;

/** The donation channels of the donation sheet, in tab order; the ordinal picks the QR drawable (0 WeChat, 1 Alipay). */
public enum DonationOption {
    WECHAT("\u5fae\u4fe1", 0xFF07C160L << 32),
    ALIPAY("\u652f\u4ed8\u5b9d", 0xFF1677FFL << 32);

    /** The name shown on the tab and in the scan hint. */
    public final String label;
    /** The colour of the tab's dot (a packed Compose colour). */
    public final long color;

    DonationOption(String label, long color) {
        this.label = label;
        this.color = color;
    }
}
