/*
 * Base for snapshots identified by id, each carrying a set of invalid ids and an optional slot in
 * the registry's pinning table. The constructor pins an id under SnapshotRegistry.lock; dispose,
 * under the same lock, drops this id from openSnapshots and then releases the pin. popFromPool and
 * recycle set the thread-local current snapshot, and popFromPool hands back the one it replaced so
 * a caller can restore it.
 */
package unnamed;

public abstract class Snapshot {
   public BitmaskHolder invalid;
   public long id;
   public int slot;
   public boolean disposed;

   public Snapshot(long id, BitmaskHolder invalid) {
      this.invalid = invalid;
      this.id = id;
      final RootSnapshot root = SnapshotRegistry.root;
      int pinned;
      // Id 0 pins nothing and leaves slot at -1, which releaseSlot treats as nothing to release.
      if (id != 0L) {
         // Pins the lowest id still marked invalid, or this snapshot's own id if none is.
         final BitmaskHolder bits = this.getInvalid();
         long lowerBound = bits.lowerBound;
         final long[] belowBound = bits.belowBound;
         if (belowBound != null) {
            id = belowBound[0];
         } else {
            // Example: lowerBound 100 with lowerBits binary 1000 pins 103; with only bit 0 of
            // upperBits set, it pins 164.
            final long lower = bits.lowerBits;
            if (lower != 0L) {
               id = Long.numberOfTrailingZeros(lower) + lowerBound;
            } else {
               final long upper = bits.upperBits;
               if (upper != 0L) {
                  lowerBound += 64L;
                  id = Long.numberOfTrailingZeros(upper) + lowerBound;
               }
            }
         }
         synchronized (SnapshotRegistry.lock) {
            pinned = SnapshotRegistry.pinningTable.pin(id);
         }
      } else {
         pinned = -1;
      }
      this.slot = pinned;
   }

   public void advanceGlobalSnapshot() {
      SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.clear(this.getId());
   }

   public BitmaskHolder getInvalid() {
      return this.invalid;
   }

   public abstract void apply();

   public abstract r50 getReadObserver();

   public abstract r50 getWriteObserver();

   public int getWriteCount() {
      return 0;
   }

   public final void releaseSlot() {
      // Resetting slot to -1 makes a second call do nothing, so the pin is released at most once.
      final int slot = this.slot;
      if (slot >= 0) {
         SnapshotRegistry.releasePin(slot);
         this.slot = -1;
      }
   }

   public abstract boolean isReadOnly();

   public final void dispose() {
      synchronized (SnapshotRegistry.lock) {
         this.advanceGlobalSnapshot();
         this.release();
      }
   }

   public final Snapshot popFromPool() {
      final ThreadLocalSlot current = SnapshotRegistry.current;
      final Snapshot previous = (Snapshot)current.get();
      current.set(this);
      return previous;
   }

   public abstract void recordModified();

   public abstract void registerApplyObserver(ReadObserved observer);

   public abstract void restore();

   public abstract void close();

   public void release() {
      this.releaseSlot();
   }

   public void setInvalid(BitmaskHolder invalid) {
      this.invalid = invalid;
   }

   /**
    * Throws unless a subclass overrides it; getWriteCount reports 0 by default.
    */
   public void setWriteCount(int count) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract Snapshot withReadObserver(r50 observer);

   public void setId(long id) {
      this.id = id;
   }

   public long getId() {
      return this.id;
   }

   public static void recycle(Snapshot snapshot) {
      SnapshotRegistry.current.set(snapshot);
   }
}
