/*
 * Brings a later sibling group in front of the current group in a gap buffer, where each group is
 * a 5-int record (size at offset 3, data anchor at offset 4) with its data in a parallel slot
 * array. The operation opens room for the moved group's records and slots at the current position
 * and copies them there. It then re-points data anchors and position anchors to the new places and
 * finally deletes the old slot copies. It must run while no insert is open, and the chosen sibling
 * must lie before currentGroupEnd.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Moves the group found the given number of sibling groups after the current group to the current position.
 */
public final
class GapMoveOperation extends BaseMoveOperation
{
	public static final
	GapMoveOperation INSTANCE = new GapMoveOperation(1, 0, 2);

	public
	GapMoveOperation(int code, int reserved, int type)
	{
		super(code, reserved, type);
	}

	@Override
	public final
	void apply(MoveParams params, ComposerCallbacks callbacks, GapBuffer gap, SlotTable slots, OperationContext ctx)
	{
		// count is how many siblings to step over from the current group.
		int count = params.getInt(0);

		if (gap.insertCount != 0)
		{
			ErrorUtils.reportError("Cannot move a group while inserting");
		}

		if (count < 0)
		{
			ErrorUtils.reportError("Parameter offset is out of bounds");
		}

		// A count of 0 leaves the buffer unchanged.
		if (count != 0)
		{
			int start = gap.currentGroup;
			int current = start;
			int firstSpaceEnd = gap.parent;

			int groupEnd = gap.currentGroupEnd;
			// Each step adds the size field of the group at current, landing on its next sibling;
			// for example, current group 10 of size 3 with count 1 gives current 13.
			for (int remaining = count; remaining > 0; remaining--)
			{
				int[] groupArray = gap.groups;
				current += groupArray[gap.groupIndexToAddress(current) * 5 + 3];
				if (current > groupEnd)
				{
					ErrorUtils.reportError("Parameter offset is out of bounds");
				}
			}

			int moveLen = gap.groups[gap.groupIndexToAddress(current) * 5 + 3];
			int startSlot = gap.dataIndex(gap.groups, gap.groupIndexToAddress(gap.currentGroup));
			int endSlot = gap.dataIndex(gap.groups, gap.groupIndexToAddress(current));
			int[] groupsBeforeInsert = gap.groups;
			// insertGroups(moveLen) at the current position shifts the target's records up by
			// moveLen, so moveLocation is where they will sit; with size 2 above it is 15. Before
			// insertion the same index is the group just past the target, so moveDataEnd ends the
			// target's slot data.
			int moveLocation = current + moveLen;
			int moveDataEnd = gap.dataIndex(groupsBeforeInsert, gap.groupIndexToAddress(moveLocation));
			int moveDataLen = moveDataEnd - endSlot;

			// Room for the data and the records is opened before copying, which is why the copy
			// sources are offset by the inserted amounts (moveLocation for records, endSlot +
			// moveDataLen for slots).
			gap.insertSlots(moveDataLen, Math.max(gap.currentGroup - 1, 0));

			gap.insertGroups(moveLen);
			int[] groupArray = gap.groups;
			int from = gap.groupIndexToAddress(moveLocation) * 5;
			// Copies moveLen * 5 ints from the target's shifted records into the freed records at
			// start.
			ByteFormat.copyInto(groupArray, groupArray, gap.groupIndexToAddress(start) * 5, from, moveLen * 5 + from);

			if (moveDataLen > 0) {
				Object[] slotArray = gap.slots;
				int sourceAddress = gap.dataIndexToDataAddress(endSlot + moveDataLen);
				System.arraycopy(slotArray, sourceAddress, slotArray, startSlot, gap.dataIndexToDataAddress(moveDataEnd + moveDataLen) - sourceAddress);
			}

			int movedDataStart = endSlot + moveDataLen;
			// dataOffset is how far each copied record's old data index lies past its new
			// position, so subtracting it re-bases the data anchor.
			int dataOffset = movedDataStart - startSlot;
			int slotsGapStart = gap.slotsGapStart;
			int slotsGapLen = gap.slotsGapLen;
			int length = gap.slots.length;
			int slotsGapOwner = gap.slotsGapOwner;
			int movedGroupsEnd = start + moveLen;
			// Re-point the data anchors of the moved groups at their new slot positions
			for (int group = start; group < movedGroupsEnd; group++) {
				int address = gap.groupIndexToAddress(group);
				groupArray[address * 5 + 4] = GapBuffer.dataIndexToDataAnchor(
						GapBuffer.dataIndexToDataAnchor(gap.dataIndex(groupArray, address) - dataOffset, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLen, length),
						gap.slotsGapStart, gap.slotsGapLen, gap.slots.length);
			}

			// Anchors in [moveLocation, moveEnd) are taken out in list order; the scan stops at
			// the first one outside the range, so the anchor list must be sorted by index.
			int moveEnd = moveLocation + moveLen;
			int capacity = gap.capacity();
			int anchorPosition = AnchorLookup.locate(gap.anchors, moveLocation, capacity);
			ArrayList<AnchorEntry> movedAnchors = new ArrayList<>();
			if (anchorPosition >= 0) {
				while (anchorPosition < gap.anchors.size()) {
					AnchorEntry anchor = (AnchorEntry) gap.anchors.get(anchorPosition);
					int anchorIndex = gap.anchorIndex(anchor);
					if (anchorIndex < moveLocation || anchorIndex >= moveEnd) {
						break;
					}
					movedAnchors.add(anchor);
					gap.anchors.remove(anchorPosition);
				}
			}
			// moveDelta is negative; in the example 10 - 15 = -5 moves an anchor at 15 to 10.
			// Indices at or past the group gap are stored as a negative distance from capacity,
			// others as the plain index, and each anchor is reinserted at its sorted place.
			int moveDelta = start - moveLocation;
			int size = movedAnchors.size();
			for (int index = 0; index < size; index++) {
				AnchorEntry anchor = movedAnchors.get(index);
				int anchorIndex = gap.anchorIndex(anchor) + moveDelta;
				if (anchorIndex >= gap.groupGapStart) {
					anchor.location = -(capacity - anchorIndex);
				} else {
					anchor.location = anchorIndex;
				}
				int insertPosition = AnchorLookup.locate(gap.anchors, anchorIndex, capacity);
				gap.anchors.add(insertPosition, anchor);
			}

			// Every anchor in the old range was moved above, so any still found there is reported.
			if (gap.removeAnchors(moveLocation, moveLen)) {
				ErrorUtils.reportError("Unexpectedly removed anchors");
			}
			gap.updateParentAnchors(firstSpaceEnd, gap.currentGroupEnd, start);
			// The old slot copies are removed last, once no data anchor refers to them.
			if (moveDataLen > 0) {
				moveLocation--;
				gap.removeSlots(movedDataStart, moveDataLen, moveLocation);
			}

			return;
		}
	}
}
