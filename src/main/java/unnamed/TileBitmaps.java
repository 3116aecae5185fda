package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.fan.cameratransfer.R;

/** The texture tile a styled surface repeats (res/drawable/surface_tile, a plain grey placeholder), decoded once. */
public final class TileBitmaps {
    private static Bitmap tile;

    private TileBitmaps() {
    }

    public static synchronized Bitmap load(Context context) {
        if (tile == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            tile = BitmapFactory.decodeResource(context.getResources(), R.drawable.surface_tile, options);
        }
        return tile;
    }
}
