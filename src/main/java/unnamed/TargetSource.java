package unnamed;

/** Where a Wi-Fi candidate's address came from, in the order discovery adds them. */
public enum TargetSource {
    PreviousKnown,
    WifiDefaultAp,
    WifiGateway,
    WifiSubnetHighPriority
}
