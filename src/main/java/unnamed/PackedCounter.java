package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A count in the low bits with a 4-bit tag in bits 27..30, changed by compare-and-set. */
public final class PackedCounter extends AtomicInteger {
}
