package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A slot writer: the groups of a slot table (five ints each: key, info, parent index, size, data
 * anchor) and their slots, each array with a gap where insertions happen, plus the anchors that
 * mark groups and the writer's position (current group, its end, its parent).
 */
public final class GapBuffer {
    public int[] groups;
    public int groupGapStart;
    public int groupGapLen;
    public Object[] slots;
    public int slotsGapStart;
    public int slotsGapLen;
    /** The group whose slots end at the slot gap; later groups' data anchors count from the end. */
    public int slotsGapOwner;
    public final ArrayList anchors = new ArrayList();
    public int insertCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;

    /**
     * A writer over groupCount groups (data anchors holding plain slot indices) and slotCount
     * slots, both gaps at the end, positioned at the first top-level group.
     */
    public GapBuffer(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.groupGapStart = groupCount;
        this.groupGapLen = groups.length / 5 - groupCount;
        this.slots = slots;
        this.slotsGapStart = slotCount;
        this.slotsGapLen = slots.length - slotCount;
        this.slotsGapOwner = groupCount;
        this.currentGroupEnd = groupCount;
    }

    /** How many group records the array holds, the gap included. */
    public int capacity() {
        return groups.length / 5;
    }

    public int groupIndexToAddress(int index) {
        return index < groupGapStart ? index : index + groupGapLen;
    }

    public int dataIndexToDataAddress(int index) {
        return index < slotsGapStart ? index : index + slotsGapLen;
    }

    /**
     * Encodes a slot index as a data anchor: up to gapStart the index itself, past it the
     * distance from the end of the slots as a negative number, so it survives insertions at the
     * gap.
     */
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -(capacity - gapLen - index + 1) : index;
    }

    /** The slot index where the group at address starts; past the last group, the slot count. */
    public int dataIndex(int[] groups, int address) {
        if (address >= capacity()) {
            return slotsSize();
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? slotsSize() + anchor + 1 : anchor;
    }

    public int anchorIndex(AnchorEntry anchor) {
        int location = anchor.location;
        return location < 0 ? capacity() + location : location;
    }

    /**
     * Opens size empty slots where the current group's slots start; they end the slots of group,
     * which becomes the gap's owner.
     */
    public void insertSlots(int size, int group) {
        if (size <= 0) {
            return;
        }
        int[] indices = dataIndices();
        int at = dataIndex(groups, groupIndexToAddress(currentGroup));
        moveSlotGapTo(at);
        if (slotsGapLen < size) {
            int count = slotsSize();
            Object[] grown = new Object[Math.max(slots.length * 2, count + size)];
            int tail = count - slotsGapStart;
            System.arraycopy(slots, 0, grown, 0, slotsGapStart);
            System.arraycopy(slots, slots.length - tail, grown, grown.length - tail, tail);
            slots = grown;
            slotsGapLen = grown.length - count;
        }
        slotsGapStart += size;
        slotsGapLen -= size;
        for (int i = 0; i < indices.length; i++) {
            if (indices[i] > at || (indices[i] == at && i > group)) {
                indices[i] += size;
            }
        }
        slotsGapOwner = group;
        storeDataIndices(indices);
    }

    /** Removes the slots [start, start + len); group becomes the gap's owner. */
    public void removeSlots(int start, int len, int group) {
        if (len <= 0) {
            return;
        }
        int[] indices = dataIndices();
        moveSlotGapTo(start);
        for (int address = start + slotsGapLen; address < start + slotsGapLen + len; address++) {
            slots[address] = null;
        }
        slotsGapLen += len;
        for (int i = 0; i < indices.length; i++) {
            if (indices[i] >= start + len) {
                indices[i] -= len;
            } else if (indices[i] > start) {
                indices[i] = start;
            }
        }
        slotsGapOwner = group;
        storeDataIndices(indices);
    }

    /**
     * Inserts size empty groups, children of the current parent, at the current group; the groups
     * after them, their anchors and the parent's size shift by size.
     */
    public void insertGroups(int size) {
        if (size <= 0) {
            return;
        }
        int at = currentGroup;
        int dataStart = dataIndex(groups, groupIndexToAddress(at));
        moveGroupGapTo(at);
        if (groupGapLen < size) {
            normalizeAnchors();
            int count = groupCount();
            int[] grown = new int[Math.max(groups.length * 2, (count + size) * 5)];
            int tail = (count - groupGapStart) * 5;
            System.arraycopy(groups, 0, grown, 0, groupGapStart * 5);
            System.arraycopy(groups, groups.length - tail, grown, grown.length - tail, tail);
            groups = grown;
            groupGapLen = grown.length / 5 - count;
        }
        for (int i = 0; i < groupCount(); i++) {
            int address = groupIndexToAddress(i);
            if (groups[address * 5 + 2] >= at) {
                groups[address * 5 + 2] += size;
            }
        }
        for (Object entry : anchors) {
            AnchorEntry anchor = (AnchorEntry) entry;
            int index = anchorIndex(anchor);
            anchor.location = index >= at ? index + size : index;
        }
        for (int p = parent; p >= 0; p = parentOf(p)) {
            groups[groupIndexToAddress(p) * 5 + 3] += size;
        }
        for (int address = at; address < at + size; address++) {
            int base = address * 5;
            groups[base] = 0;
            groups[base + 1] = 0;
            groups[base + 2] = parent;
            groups[base + 3] = 1;
            groups[base + 4] = encode(dataStart, address);
        }
        groupGapStart += size;
        groupGapLen -= size;
        if (slotsGapOwner >= at) {
            slotsGapOwner += size;
        }
        if (currentGroupEnd >= at) {
            currentGroupEnd += size;
        }
    }

    /**
     * Removes the groups [start, start + len) (not their slots); the groups after them, their
     * anchors and the enclosing groups' sizes shift back. Returns whether anchors of removed
     * groups were dropped.
     */
    public boolean removeAnchors(int start, int len) {
        if (len <= 0) {
            return false;
        }
        int enclosing = parentOf(start);
        moveGroupGapTo(start);
        groupGapLen += len;
        boolean removed = false;
        for (Iterator it = anchors.iterator(); it.hasNext(); ) {
            AnchorEntry anchor = (AnchorEntry) it.next();
            int index = anchorIndex(anchor);
            if (index >= start + len) {
                anchor.location = index - len;
            } else if (index >= start) {
                anchor.location = Integer.MIN_VALUE;
                it.remove();
                removed = true;
            }
        }
        for (int i = 0; i < groupCount(); i++) {
            int address = groupIndexToAddress(i);
            if (groups[address * 5 + 2] >= start + len) {
                groups[address * 5 + 2] -= len;
            }
        }
        for (int p = enclosing; p >= 0; p = parentOf(p)) {
            groups[groupIndexToAddress(p) * 5 + 3] -= len;
        }
        if (slotsGapOwner >= start + len) {
            slotsGapOwner -= len;
        } else if (slotsGapOwner >= start) {
            slotsGapOwner = start - 1;
        }
        if (currentGroupEnd > start) {
            currentGroupEnd = Math.max(start, currentGroupEnd - len);
        }
        return removed;
    }

    /**
     * Makes parent the parent of the sibling groups from firstChild up to end, and each of them
     * the parent of its own children, down the whole subtree (groups copied to a new place keep
     * their old parent indices until this runs).
     */
    public void updateParentAnchors(int parent, int end, int firstChild) {
        for (int child = firstChild; child < end; ) {
            int address = groupIndexToAddress(child);
            groups[address * 5 + 2] = parent;
            int childEnd = child + groups[address * 5 + 3];
            updateParentAnchors(child, childEnd, child + 1);
            child = childEnd;
        }
    }

    private int groupCount() {
        return capacity() - groupGapLen;
    }

    private int slotsSize() {
        return slots.length - slotsGapLen;
    }

    private int parentOf(int index) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    private int encode(int dataIndex, int group) {
        return dataIndexToDataAnchor(dataIndex, slotsGapOwner < group ? 0 : slotsGapStart, slotsGapLen, slots.length);
    }

    /** Every group's slot index, by group index. */
    private int[] dataIndices() {
        int[] indices = new int[groupCount()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = dataIndex(groups, groupIndexToAddress(i));
        }
        return indices;
    }

    private void storeDataIndices(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            groups[groupIndexToAddress(i) * 5 + 4] = encode(indices[i], i);
        }
    }

    /** Stores every anchor as its plain group index, before the capacity changes. */
    private void normalizeAnchors() {
        for (Object entry : anchors) {
            AnchorEntry anchor = (AnchorEntry) entry;
            anchor.location = anchorIndex(anchor);
        }
    }

    /** Moves the slot gap to start at slot index (data anchors do not depend on where it is). */
    public void moveSlotGapTo(int index) {
        int gapStart = slotsGapStart;
        int gapLen = slotsGapLen;
        if (index < gapStart) {
            System.arraycopy(slots, index, slots, index + gapLen, gapStart - index);
        } else if (index > gapStart) {
            System.arraycopy(slots, gapStart + gapLen, slots, gapStart, index - gapStart);
        }
        slotsGapStart = index;
        java.util.Arrays.fill(slots, index, index + gapLen, null);
    }

    /** Moves the group gap to start at group index; records keep group indices, not addresses. */
    public void moveGroupGapTo(int index) {
        int gapStart = groupGapStart;
        int gapLen = groupGapLen;
        if (index < gapStart) {
            System.arraycopy(groups, index * 5, groups, (index + gapLen) * 5, (gapStart - index) * 5);
        } else if (index > gapStart) {
            System.arraycopy(groups, (gapStart + gapLen) * 5, groups, gapStart * 5, (index - gapStart) * 5);
        }
        groupGapStart = index;
    }

    /** The slot where the writer writes next. */
    public int currentSlot;
    /** How many nodes the table's groups hold. */
    public int nodeCount;
    /** Source information by group anchor; null when not recorded. */
    public java.util.HashMap sourceInformationMap;

    /** How many groups the group at index spans, itself included. */
    public int groupSize(int index) {
        return groups[groupIndexToAddress(index) * 5 + 3];
    }

    /** The slot index where the group at index starts. */
    public int dataIndex(int index) {
        return dataIndex(groups, groupIndexToAddress(index));
    }

    /** Moves the slot gap to slot index, its slots then ending group's slots; every group keeps its slot index. */
    public void moveSlotGapTo(int index, int group) {
        int[] indices = dataIndices();
        moveSlotGapTo(index);
        slotsGapOwner = group;
        storeDataIndices(indices);
    }

    /** How many groups the table holds. */
    public int size() {
        return groupCount();
    }

    /** The parent index of the group at index. */
    public int parentIndex(int[] groups, int index) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    /** Makes parent's children (and theirs, down the subtree) point at their parents again. */
    public void fixParentAnchorsFor(int parent) {
        updateParentAnchors(parent, parent < 0 ? size() : parent + groupSize(parent), parent + 1);
    }

    /** Enters the current group: it becomes the parent and the writer moves to its first child. */
    public void startGroup() {
        parent = currentGroup;
        currentGroupEnd = currentGroup + groupSize(currentGroup);
        currentGroup++;
        currentSlot = dataIndex(currentGroup);
    }

    /** Moves the writer amount groups on. */
    public void advanceBy(int amount) {
        currentGroup += amount;
        currentSlot = dataIndex(currentGroup);
    }

    /** Moves the writer past the parent's last child. */
    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
        currentSlot = dataIndex(currentGroup);
    }

    /** Leaves the parent: the writer goes past it and its parent becomes the parent. */
    public void endGroup() {
        int ended = parent;
        currentGroup = ended + groupSize(ended);
        parent = parentOf(ended);
        currentGroupEnd = parent < 0 ? size() : parent + groupSize(parent);
        currentSlot = dataIndex(currentGroup);
    }

    /** Removes the current group with its slots; true when anchors of it were dropped. */
    public boolean removeGroup() {
        int group = currentGroup;
        int len = groupSize(group);
        int start = dataIndex(group);
        int end = dataIndex(group + len);
        boolean removed = removeAnchors(group, len);
        removeSlots(start, end - start, group - 1);
        currentSlot = dataIndex(currentGroup);
        return removed;
    }

    /** Marks the group at index, and its ancestors as containing a mark. */
    public void markGroup(int index) {
        if (index < 0) {
            return;
        }
        groups[groupIndexToAddress(index) * 5 + 1] |= 0x8000000;
        for (int p = parentOf(index); p >= 0; p = parentOf(p)) {
            groups[groupIndexToAddress(p) * 5 + 1] |= 0x4000000;
        }
    }
}
