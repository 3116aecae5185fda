package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.List;

/**
 * The viewer's page (kind 1): the photo of items at the page fitted into the page, centred on
 * black: its preview once PreviewFetcher has it, its thumbnail until then; the placeholder while
 * the photo has no picture.
 */
public final class ItemsBody implements Function4 {
    public final int kind;
    public final List items;

    public ItemsBody(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object page, Object c, Object changed) {
        cq composer = (cq) c;
        SamplePhoto photo = (SamplePhoto) items.get((Integer) page);
        Bitmap bitmap = GalleryComposables.rememberPreview(photo, composer);
        Brush fitted = bitmap == null ? null : (alpha, size, paint) -> {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.DECAL, Shader.TileMode.DECAL);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - bitmap.getWidth() * scale) / 2f, (height - bitmap.getHeight() * scale) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        };
        LayoutFunctions.layout(fitted != null ? ModifierChains.backgroundBrush(SizeModifiers.fillMaxSize, fitted) : SizeModifiers.fillMaxSize,
                BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c1, ch) -> {
                    composer.startReplaceGroup(fitted == null ? 0 : 1);
                    if (fitted == null) {
                        LayoutFunctions.layout(SizeModifiers.size(ModifierCompanion.INSTANCE, 120f), BoxPolicies.measurePolicy(ControlSessionChecker.CENTER), (c2, ch2) -> {
                            GalleryComposables.showPlaceholder(composer, 0);
                            return Unit.INSTANCE;
                        }, composer);
                    }
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer);
        return Unit.INSTANCE;
    }
}
