/*
 * Describes one pointer change: current and previous time, position and pressed state, pressure,
 * type, scroll delta and an optional historical list. Instances can be chained through next.
 * Consumption is always written to, and read from, the last state in that chain, so every state in
 * a chain reports the same consumed result. toString reports that chained result along with the
 * formatted positions.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputState {
    /**
     * Later state that this one forwards consumption to; null means this state is the end of the
     * chain and owns the flags.
     */
    public PointerInputState next;
    public ArrayList historical;
    /**
     * Set only by the second constructor; the first constructor leaves it at 0.
     */
    public long historicalOffset;
    public final long id;
    public final long uptime;
    /**
     * position, previousPosition and scrollDelta are packed longs, printed through Offset.format.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public boolean consumed;
    public boolean positionConsumed;

    public PointerInputState(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.historicalOffset = 0L;
        this.consumed = consumed;
        // Both flags start from the single consumed argument, so a change created as consumed also
        // counts as position-consumed.
        this.positionConsumed = consumed;
    }

    public final void consume() {
        // Recursion walks next to the tail. For example, with A -> B -> C, A.consume() sets both
        // flags on C only, and A.isConsumed() then reads C.
        PointerInputState pointerInputState = this.next;
        if (pointerInputState == null) {
            this.consumed = true;
            this.positionConsumed = true;
        } else {
            pointerInputState.consume();
        }
    }

    public final boolean isConsumed() {
        PointerInputState pointerInputState = this.next;
        if (pointerInputState != null) {
            return pointerInputState.isConsumed();
        }
        // Either flag alone makes the change count as consumed.
        return this.consumed || this.positionConsumed;
    }

    @Override
    public final String toString() {
        String prefix = "PointerInputChange(id=" + ((Object) ClampUtils.formatId(this.id)) + ", uptimeMillis=" + this.uptime + ", position=" + ((Object) Offset.format(this.position)) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptime + ", previousPosition=" + ((Object) Offset.format(this.previousPosition)) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isConsumed() + ", type=" + ((Object) PointerType.nameOf(this.type)) + ", historical=";
        Object historicalList = this.historical;
        // A null historical list prints as an empty list.
        if (historicalList == null) {
            historicalList = EmptyList.INSTANCE;
        }
        return prefix + historicalList + ",scrollDelta=" + ((Object) Offset.format(this.scrollDelta)) + ')';
    }

    public PointerInputState(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta,
            long historicalOffset) {
        // This path always starts unconsumed, since false is passed for consumed.
        this(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }
}
