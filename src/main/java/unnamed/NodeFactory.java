/*
 * A modifier element that creates a FactoryNode from a key and an optional parent reference, and
 * later moves an existing node onto new values. equals and hashCode use the same two fields, so
 * elements with an equal key and parent match. update sets the node's key, unlinks the node from
 * its old reference, and, when the node is attached, registers it again on the current reference.
 */
package unnamed;

final class NodeFactory extends ModifierElement {
   public final NodeKey key;
   public final ParentRef parentRef;

   public NodeFactory(NodeKey key, ParentRef parentRef) {
      this.key = key;
      this.parentRef = parentRef;
   }

   @Override
   public final ModifierNode create() {
      return new FactoryNode(this.key, this.parentRef);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof NodeFactory)) {
         return false;
      } else {
         NodeFactory factory = (NodeFactory)other;
         if (!DrawHelpers.equalsNullSafe(factory.key, this.key)) {
            return false;
         } else {
            return DrawHelpers.equalsNullSafe(factory.parentRef, this.parentRef);
         }
      }
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      ParentRef parentRef = this.parentRef;
      int parentHash;
      if (parentRef != null) {
         parentHash = parentRef.hashCode();
      } else {
         parentHash = 0;
      }

      // A null parent contributes 0, so a key hash of 2 with no parent gives 62.
      return keyHash * 31 + parentHash;
   }

   @Override
   public final void update(ModifierNode node) {
      FactoryNode factoryNode = (FactoryNode)node;
      factoryNode.key = this.key;
      ParentRef previous = factoryNode.parent;
      // The old reference is cleared only if it still points at this node, so a reference that
      // another node has taken over is left alone.
      if (previous.node == factoryNode) {
         previous.node = null;
      }

      ParentRef parentRef = this.parentRef;
      // A null parent gets a fresh reference. A different instance replaces the old one, and the
      // same instance is kept.
      if (parentRef == null) {
         factoryNode.parent = new ParentRef();
      } else if (parentRef != previous) {
         factoryNode.parent = parentRef;
      }

      // Only an attached node is linked into its reference. Linking resets the sibling and owner,
      // then installs a new action runner and the node's current flag.
      if (factoryNode.attached) {
         ParentRef current = factoryNode.parent;
         current.node = factoryNode;
         current.sibling = null;
         factoryNode.owner = null;
         current.action = new ComposeActionRunner(8, factoryNode);
         current.flag = factoryNode.currentFlag();
      }

   }
}
