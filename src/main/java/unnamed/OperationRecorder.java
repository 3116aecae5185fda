/*
 * Records composer callbacks as a flat int stream of opcodes and operands plus a parallel object
 * list, then replays them in order onto an Applier in applyChanges. Each recording method appends
 * one opcode followed by its int operands, and puts any object operands into objects in the same
 * order. The replay walks both lists with separate cursors, so the object count written for each
 * opcode must match what its replay case reads. After a complete replay both lists are emptied for
 * reuse, and applier.finish runs on every exit path.
 */
package unnamed;

public final class OperationRecorder
        implements ComposerCallbacks {

       public final Object root;

       /**
        * Opcodes interleaved with their int operands; applyChanges reads size directly and resets
        * it to empty the list.
        */
       public final IntList opCodes = new IntList();

       /**
        * Object operands in recording order; replay reads them through a single running index
        * shared across all opcodes.
        */
       public final ValueList objects = new ValueList();

       public OperationRecorder(Object root) {
              this.root = root;
       }

       @Override
       public final Object getRoot() {
              return this.root;
       }

       @Override
       public final void updateNode(int index, Object reference) {
              // Emits opcode 5 with the node index and one object; replay hands both to
              // applier.updateNode.
              IntList opCodes = this.opCodes;
              opCodes.add(5);
              opCodes.add(index);
              objects.add(reference);
       }

       @Override
       public final void endGroup() {
              opCodes.add(8);
       }

       @Override
       public final void setContent(Function2 function2, Object obj) {
              // Opcode 7 has no int operands but two objects, the function first and then the
              // value; replay reads them back in that order.
              this.opCodes.add(7);
              ValueList values = this.objects;
              values.add(function2);
              values.add(obj);
       }

       @Override
       public final void removeNodes(int index, int count) {
              // Emits [2, index, count] and no objects.
              IntList opCodes = this.opCodes;
              opCodes.add(2);
              opCodes.add(index);
              opCodes.add(count);
       }

       @Override
       public final void appendNode(Object obj) {
              this.opCodes.add(1);
              this.objects.add(obj);
       }

       @Override
       public final void moveNodes(int from, int to, int count) {
              // Emits [3, from, to, count] and no objects.
              IntList opCodes = this.opCodes;
              opCodes.add(3);
              opCodes.add(from);
              opCodes.add(to);
              opCodes.add(count);
       }

       @Override
       public final void startGroup() {
              opCodes.add(0);
       }

       @Override
       public final void setNodeValue(int index, Object obj) {
              // Opcode 6 stores an index and a value, but replay only reads them back and casts
              // the value; no applier method is called for it.
              IntList opCodes = this.opCodes;
              opCodes.add(6);
              opCodes.add(index);
              objects.add(obj);
       }

       /**
        * Replays the stream onto applier, for example opCodes [0, 1, 2, 4, 1, 8] with objects [n]
        * gives startGroup, appendNode(n), removeNodes(4, 1), endGroup. The slot table is consulted
        * only at group ends.
        */
       public final void applyChanges(Applier applier, SlotTable slots) {
              IntList opCodes = this.opCodes;
              ValueList objects = this.objects;
              int size = opCodes.size;
              // Collects applier.current at each group end so an ApplyException can report the
              // nodes closed so far.
              ValueList errorContext = new ValueList();
              // opIdx always points past the last int that was read, so opIdx - 1 is the failing position.
              int opIdx = 0;
              int objIdx = 0;
              try {
                     while (opIdx < size) {
                            try {
                                   switch (opCodes.get(opIdx++)) {
                                          case 0:
                                                 applier.startGroup();
                                                 break;
                                          case 1:
                                                 applier.appendNode(objects.get(objIdx));
                                                 objIdx++;
                                                 break;
                                          case 2: {
                                                 int index = opCodes.get(opIdx++);
                                                 applier.removeNodes(index, opCodes.get(opIdx++));
                                                 break;
                                          }
                                          case 3: {
                                                 int from = opCodes.get(opIdx++);
                                                 int to = opCodes.get(opIdx++);
                                                 applier.moveNodes(from, to, opCodes.get(opIdx++));
                                                 break;
                                          }
                                          case 4:
                                                 applier.popNode();
                                                 break;
                                          case 5:
                                                 applier.updateNode(opCodes.get(opIdx++), objects.get(objIdx));
                                                 objIdx++;
                                                 break;
                                          case 6: {
                                                 opCodes.get(opIdx++);
                                                 // The recorded value is only type-checked here.
                                                 NodeValue nodeValue = (NodeValue) objects.get(objIdx);
                                                 objIdx++;
                                                 break;
                                          }
                                          case 7: {
                                                 // The value index is taken before objIdx advances by
                                                 // two, so it points at the second object of the
                                                 // pair.
                                                 int valueIdx = objIdx + 1;
                                                 Function2 content = (Function2) objects.get(objIdx);
                                                 objIdx += 2;
                                                 applier.setContent(content, objects.get(valueIdx));
                                                 break;
                                          }
                                          case 8: {
                                                 // At a group end, a current node that is a
                                                 // TaskListener tracked by slots.tracker gets onStop
                                                 // before the group closes.
                                                 Object current = applier.current;
                                                 if (current instanceof TaskListener) {
                                                        TaskListener listener = (TaskListener) current;
                                                        if (slots.tracker.isTracked(listener)) {
                                                               listener.onStop();
                                                        }
                                                 }
                                                 errorContext.add(current);
                                                 applier.endGroup();
                                                 break;
                                          }
                                          default:
                                                 break;
                                   }
                            } catch (Exception e) {
                                   // Any failure in one step is rethrown as ApplyException,
                                   // carrying both lists, the closed nodes and the position of the
                                   // last int read.
                                   throw new ApplyException(objects, errorContext, opCodes, opIdx - 1, e);
                            }
                     }
                     try {
                            // Every recorded object must have been consumed; a leftover or overrun
                            // count fails, and that failure is wrapped the same way as a step
                            // failure.
                            if (objIdx != objects.size) {
                                   RuntimeChecks.fail("Applier operation size mismatch");
                            }
                            // Both lists are emptied only after a full replay, so on failure the
                            // recorded operations stay in place.
                            objects.clear();
                            opCodes.size = 0;
                     } catch (Exception e) {
                            throw new ApplyException(objects, errorContext, opCodes, opIdx - 1, e);
                     }
              } finally {
                     // finish runs whether the replay completed or threw.
                     applier.finish();
              }
       }
}
