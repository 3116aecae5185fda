/*
 * Packs six single-argument callbacks into one Function, chosen by the kind fixed at construction,
 * with payload holding each one's captured object. The no-argument constructor yields kind 5,
 * which falls to the default branch. Each branch casts both the argument and payload to the types
 * it expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LambdaWrapper implements Function {

    public final int kind;
    public Object payload;

    public LambdaWrapper() {
        this.kind = 5;
    }

    public LambdaWrapper(int kind, Object param) {
        this.kind = kind;
        this.payload = param;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) o;
                ((Disposable) payload).cancel();
                return Unit.instance;

            case 1:
                String s = (String) o;
                s.getClass();
                MutableCell cell = (MutableCell) payload;
                VectorPathBuilder holder = GalleryComposables.ChipShape;
                AbstractCollection filteredValue;

                // Toggles membership: a present string is removed, and an absent one is appended
                // to a fresh LinkedHashSet that keeps the old order, e.g. {a,b} plus c gives
                // {a,b,c}.
                if (((Set) cell.getValue()).contains(s)) {
                    filteredValue = SetFactory.without(s, (Set) cell.getValue());
                } else {
                    Set newSet = (Set) cell.getValue();
                    newSet.getClass();
                    LinkedHashSet linkedSet = new LinkedHashSet(MapUtils.capacityFor(newSet.size() + 1));
                    linkedSet.addAll(newSet);
                    linkedSet.add(s);
                    filteredValue = linkedSet;
                }

                cell.setValue(filteredValue);
                return Unit.instance;

            case 2:
                BitmaskHolder bytecode = (BitmaskHolder) o;
                long id;
                // The id is read and incremented under the shared lock, so two callers in this
                // block cannot receive the same id.
                synchronized (SnapshotRegistry.lock) {
                    id = SnapshotRegistry.nextId++;
                }
                Function frame = (Function) payload;
                return new ReadOnlySnapshotState(id, bytecode, frame);

            case 3:
                DrawScope drawScope = (DrawScope) o;
                drawScope.getClass();
                Bitmap image = (Bitmap) payload;
                drawScope.drawImage(new BitmapImageSource(image), ImageQuality.DEFAULT_QUALITY);
                return Unit.instance;

            case 4:
                DrawScope renderScope = (DrawScope) o;
                renderScope.getClass();
                AppGlobals.drawRenderNode(renderScope, (ComposeRecomposer) this.payload);
                return Unit.instance;

            default:
                // Unboxing throws if the argument is null; a null controller is simply skipped.
                boolean flag = (Boolean) o;
                TouchController controller = (TouchController) payload;
                if (controller != null) {
                    controller.pressed = flag;
                }

                return Unit.instance;
        }
    }
}
